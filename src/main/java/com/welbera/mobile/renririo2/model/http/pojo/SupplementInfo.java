/*
 * Carries one applicant's supplementary details as 26 strings plus one int, and moves them between
 * Android components as a Parcelable. Most details come as a pair, a ...Code field and a plain
 * field, and each half of a pair is set on its own. writeToParcel writes the strings and then the
 * int in a fixed order. The Parcel constructor, reached through CREATOR, reads them back in that
 * same order, so both lists must change together. The no-argument constructor and the setters fill
 * an instance by hand instead.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class SupplementInfo implements Parcelable {

    private String workingUnit;
    private String unitAddress;
    private String unitPostCode;
    private String unitPost;
    /**
     * Each ...Code field sits next to a plain field of the same stem. The two are stored apart and
     * no setter updates its partner, so callers must keep a pair consistent themselves.
     */
    private String unitTitleCode;
    private String unitTitle;
    private String unitNatrueCode;
    private String unitNatrue;
    private String unitCareerCode;
    private String unitCareer;
    private String unitInformationCode;
    private String unitInformation;
    private String careerExpCode;
    private String careerExp;
    private String workingLifeCode;
    private String workingLife;
    private String localAccountsCode;
    private String localAccounts;
    private String houseOwnershipCode;
    private String houseOwnership;
    /**
     * Address parts from province down to houseDetailAddress are separate strings with no checks,
     * so any of them may be null or empty.
     */
    private String province;
    private String city;
    private String district;
    private String township;
    private String houseAddress;
    private String houseDetailAddress;
    /**
     * The only non-string field; it is 0 when built with the no-argument constructor, and it is
     * the last value both written to and read from the parcel.
     */
    private int borrowedType;

    /**
     * Android rebuilds instances through this public static field. createFromParcel hands the
     * parcel to the protected constructor, and newArray returns an array of the given size that
     * holds only nulls.
     */
    public static final Creator<SupplementInfo> CREATOR = new Creator<SupplementInfo>() {
        @Override
        public SupplementInfo createFromParcel(Parcel source) {
            return new SupplementInfo(source);
        }

        @Override
        public SupplementInfo[] newArray(int size) {
            return new SupplementInfo[size];
        }
    };

    /**
     * Leaves every string null and borrowedType 0. Parcel.writeString accepts null and readString
     * gives null back, so an empty instance survives a round trip unchanged.
     */
    public SupplementInfo(){}

    /**
     * Reads fields strictly in the sequence writeToParcel writes them: 26 strings, with the code
     * before the label in each pair, then one int. Inserting a field in only one of the two
     * methods shifts every later value. For example, an extra readString after unitAddress would
     * take the unitPostCode value and push unitPost's value into unitPostCode.
     */
    protected SupplementInfo(Parcel in) {
        workingUnit = in.readString();
        unitAddress = in.readString();
        unitPostCode = in.readString();
        unitPost = in.readString();
        unitTitleCode = in.readString();
        unitTitle = in.readString();
        unitNatrueCode = in.readString();
        unitNatrue = in.readString();
        unitCareerCode = in.readString();
        unitCareer = in.readString();
        unitInformationCode = in.readString();
        unitInformation = in.readString();
        careerExpCode = in.readString();
        careerExp = in.readString();
        workingLifeCode = in.readString();
        workingLife = in.readString();
        localAccountsCode = in.readString();
        localAccounts = in.readString();
        houseOwnershipCode = in.readString();
        houseOwnership = in.readString();
        province = in.readString();
        city = in.readString();
        district = in.readString();
        township = in.readString();
        houseAddress = in.readString();
        houseDetailAddress = in.readString();
        // Must stay last to match the final writeInt in writeToParcel.
        borrowedType = in.readInt();
    }

    public String getWorkingUnit() {
        return workingUnit;
    }

    public void setWorkingUnit(String workingUnit) {
        this.workingUnit = workingUnit;
    }

    public String getUnitAddress() {
        return unitAddress;
    }

    public void setUnitAddress(String unitAddress) {
        this.unitAddress = unitAddress;
    }

    public String getUnitPost() {
        return unitPost;
    }

    public void setUnitPost(String unitPost) {
        this.unitPost = unitPost;
    }

    public String getUnitTitle() {
        return unitTitle;
    }

    public void setUnitTitle(String unitTitle) {
        this.unitTitle = unitTitle;
    }

    public String getUnitNatrue() {
        return unitNatrue;
    }

    public void setUnitNatrue(String unitNatrue) {
        this.unitNatrue = unitNatrue;
    }

    public String getUnitCareer() {
        return unitCareer;
    }

    public void setUnitCareer(String unitCareer) {
        this.unitCareer = unitCareer;
    }

    public String getUnitInformation() {
        return unitInformation;
    }

    public void setUnitInformation(String unitInformation) {
        this.unitInformation = unitInformation;
    }

    public String getCareerExp() {
        return careerExp;
    }

    public void setCareerExp(String careerExp) {
        this.careerExp = careerExp;
    }

    public String getWorkingLife() {
        return workingLife;
    }

    public void setWorkingLife(String workingLife) {
        this.workingLife = workingLife;
    }

    public String getLocalAccounts() {
        return localAccounts;
    }

    public void setLocalAccounts(String localAccounts) {
        this.localAccounts = localAccounts;
    }

    public String getHouseOwnership() {
        return houseOwnership;
    }

    public void setHouseOwnership(String houseOwnership) {
        this.houseOwnership = houseOwnership;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getTownship() {
        return township;
    }

    public void setTownship(String township) {
        this.township = township;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public String getHouseDetailAddress() {
        return houseDetailAddress;
    }

    public void setHouseDetailAddress(String houseDetailAddress) {
        this.houseDetailAddress = houseDetailAddress;
    }

    public int getBorrowedType() {
        return borrowedType;
    }

    public void setBorrowedType(int borrowedType) {
        this.borrowedType = borrowedType;
    }

    /**
     * The ...Code accessors follow the plain ones but change only their own field; for example,
     * setUnitPostCode leaves unitPost as it was.
     */
    public String getUnitPostCode() {
        return unitPostCode;
    }

    public void setUnitPostCode(String unitPostCode) {
        this.unitPostCode = unitPostCode;
    }

    public String getUnitTitleCode() {
        return unitTitleCode;
    }

    public void setUnitTitleCode(String unitTitleCode) {
        this.unitTitleCode = unitTitleCode;
    }

    public String getUnitNatrueCode() {
        return unitNatrueCode;
    }

    public void setUnitNatrueCode(String unitNatrueCode) {
        this.unitNatrueCode = unitNatrueCode;
    }

    public String getUnitInformationCode() {
        return unitInformationCode;
    }

    public void setUnitInformationCode(String unitInformationCode) {
        this.unitInformationCode = unitInformationCode;
    }

    public String getCareerExpCode() {
        return careerExpCode;
    }

    public void setCareerExpCode(String careerExpCode) {
        this.careerExpCode = careerExpCode;
    }

    public String getWorkingLifeCode() {
        return workingLifeCode;
    }

    public void setWorkingLifeCode(String workingLifeCode) {
        this.workingLifeCode = workingLifeCode;
    }

    public String getLocalAccountsCode() {
        return localAccountsCode;
    }

    public void setLocalAccountsCode(String localAccountsCode) {
        this.localAccountsCode = localAccountsCode;
    }

    public String getHouseOwnershipCode() {
        return houseOwnershipCode;
    }

    public void setHouseOwnershipCode(String houseOwnershipCode) {
        this.houseOwnershipCode = houseOwnershipCode;
    }

    public String getUnitCareerCode() {
        return unitCareerCode;
    }

    public void setUnitCareerCode(String unitCareerCode) {
        this.unitCareerCode = unitCareerCode;
    }

    /**
     * Returns 0 because no field is a file descriptor, which is the only content flag Parcelable
     * defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Starts the fixed sequence with workingUnit, matching the first readString in the Parcel
        // constructor.
        dest.writeString(this.workingUnit);
        dest.writeString(this.unitAddress);
        dest.writeString(this.unitPostCode);
        dest.writeString(this.unitPost);
        dest.writeString(this.unitTitleCode);
        dest.writeString(this.unitTitle);
        dest.writeString(this.unitNatrueCode);
        dest.writeString(this.unitNatrue);
        dest.writeString(this.unitCareerCode);
        dest.writeString(this.unitCareer);
        dest.writeString(this.unitInformationCode);
        dest.writeString(this.unitInformation);
        dest.writeString(this.careerExpCode);
        dest.writeString(this.careerExp);
        dest.writeString(this.workingLifeCode);
        dest.writeString(this.workingLife);
        dest.writeString(this.localAccountsCode);
        dest.writeString(this.localAccounts);
        dest.writeString(this.houseOwnershipCode);
        dest.writeString(this.houseOwnership);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeString(this.township);
        dest.writeString(this.houseAddress);
        dest.writeString(this.houseDetailAddress);
        // Written after all the strings; the Parcel constructor reads it with readInt at the same
        // position.
        dest.writeInt(this.borrowedType);
    }
}
