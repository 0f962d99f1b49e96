/*
 * Carries one contract's data (workflow instance, customer identity, bank accounts, vehicle
 * details, GPS installation, witness and loan amounts) as plain fields with getters and setters,
 * and moves it between Android components through Parcelable. An instance is built one of three
 * ways: empty and then filled by setters, through the all-field constructor, or rebuilt from a
 * Parcel by CREATOR, which calls the protected Parcel constructor. writeToParcel and that
 * constructor share one fixed field sequence that is not the declaration order, because
 * usedCarSeller comes last in both. No method validates, parses or derives a value, so what a
 * getter returns is what was last stored.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Fields default to null, except idType, cooperateModel and loanType, which are ints and start at
 * 0. Nothing in the class marks a field as required, so a received object may lack any of them.
 */
public class ContractInfo implements Parcelable {

    /** 流程实例号 */
    private String instanceId;
    private String taskNo;
    /** 客户编号 */
    private String customerId;
    /** 客户名称 */
    private String customerName;
    /**
     * custId and custName are stored apart from customerId and customerName. No setter copies one
     * pair into the other, so code that reads one pair does not see values set on the other.
     */
    private String custId;
    private String custName;
    /** 证件类型 */
    private int idType;
    /** 证件号码 */
    private String idNo;
    /**
     * Like the other strings, these four are carried exactly as given; the class attaches no
     * format or meaning to them.
     */
    private String tkname;
    private String shcAcctname;
    private String shcAcctno;
    private String shcBankname;
    /** 放款银行账户 */
    private String paymentAccount;
    /**
     * paymentNo is independent of paymentAccount above; neither setter updates the other.
     */
    private String paymentNo;
    /** 账户名 */
    private String accountName;
    /** 扣款账号 */
    private String repaymentAccount;
    /** 扣款银行 */
    private String repaymentBank;
    private String bankOrgan;
    /** VIN码 */
    private String vin;
    private String labelType;
    /** 发动机号 */
    private String carEngineNo;
    /** 品牌ID */
    private String carMakeid;
    /** 品牌 */
    private String carMake;
    /** 车系ID */
    private String carModelid;
    /** 车系 */
    private String carModel;
    /** 车型ID */
    private String carTrimid;
    /** 车型 */
    private String carTrim;
    /**
     * These six strings alternate id and name in the same layout as the car* group above, but they
     * are separate storage: setting carMakeid leaves fldMakeid untouched, and the reverse.
     */
    private String fldMakeid;
    private String fldMake;
    private String fldModelid;
    private String fldModel;
    private String fldTrimid;
    private String fldTrim;
    /** 年款 */
    private String carYear;
    /** 颜色 */
    private String color;
    /** 合作模式 */
    private int cooperateModel;
    /** 借款类型 */
    private int loanType;
    private String ticketId;
    private String ticketName;
    private String ticketCity;
    private String kpfId;
    private String kpfName;
    /**
     * applyInstallProvince is a field of its own, separate from gpsInstallProvince below; nothing
     * here keeps the two equal.
     */
    private String applyInstallProvince;
    /** GPS供应商 */
    private String gpsSupplier;
    /** GPS安装地区(省) */
    private String gpsInstallProvince;
    /** GPS安装地区(市) */
    private String gpsInstallCity;
    private String detailAddress;
    /** 安装时间 */
    private String installTime;
    /** 对象名称 */
    private String transObject;
    /** 对象ID */
    private String transObjectId;
    /** 收款人 */
    private String payeeName;
    /**
     * openTicketDate, paymentDate and installTime are all plain Strings. No date parsing or
     * formatting happens in this class, so the text format is whatever the setter or the sender
     * supplied.
     */
    private String openTicketDate;
    /** 车型ID */
    private String modelid;
    /** 车型名称 */
    private String model;
    /** 见证人ID */
    private String witnessId;
    /** 见证人 */
    private String witnessName;
    /** 合同编号 */
    private String contractNo;
    private String paymentDate;
    private String anxindai;
    private String usedCarSeller;
    /** 借款金额 */
    private String loanAmount;
    /**
     * Amounts are kept as String, like loanAmount. Nothing here converts or rounds them, so any
     * arithmetic needs parsing by the caller, and an empty or unparsable value reaches that caller
     * unchanged.
     */
    private String carAppAmount;
    private String loanTips;
    /**
     * isElect is a String, not a boolean, so any text set here, including null, round-trips
     * through the parcel as is, and comparisons must be made on the string.
     */
    private String isElect;
    /** 车辆类型 */
    private String carTypeId;

    /**
     * Leaves every String null and every int 0, and callers fill fields through the setters. A
     * field that is never set is written to a Parcel as null (or 0) and read back the same way.
     */
    public ContractInfo() {
    }

    public String getInstanceId() {
        return instanceId;
    }

    /**
     * Every setter in the class stores the argument as given, with no null, length or format
     * check.
     */
    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    /**
     * Returns 0 both when the id type was set to 0 and when it was never set, because the field is
     * a primitive int.
     */
    public int getIdType() {
        return idType;
    }

    public void setIdType(int idType) {
        this.idType = idType;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getTkname() {
        return tkname;
    }

    public void setTkname(String tkname) {
        this.tkname = tkname;
    }

    public String getShcAcctname() {
        return shcAcctname;
    }

    public void setShcAcctname(String shcAcctname) {
        this.shcAcctname = shcAcctname;
    }

    public String getShcAcctno() {
        return shcAcctno;
    }

    public void setShcAcctno(String shcAcctno) {
        this.shcAcctno = shcAcctno;
    }

    public String getShcBankname() {
        return shcBankname;
    }

    public void setShcBankname(String shcBankname) {
        this.shcBankname = shcBankname;
    }

    public String getPaymentAccount() {
        return paymentAccount;
    }

    public void setPaymentAccount(String paymentAccount) {
        this.paymentAccount = paymentAccount;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getRepaymentAccount() {
        return repaymentAccount;
    }

    public void setRepaymentAccount(String repaymentAccount) {
        this.repaymentAccount = repaymentAccount;
    }

    public String getRepaymentBank() {
        return repaymentBank;
    }

    public void setRepaymentBank(String repaymentBank) {
        this.repaymentBank = repaymentBank;
    }

    public String getBankOrgan() {
        return bankOrgan;
    }

    public void setBankOrgan(String bankOrgan) {
        this.bankOrgan = bankOrgan;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getLabelType() {
        return labelType;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    public String getCarEngineNo() {
        return carEngineNo;
    }

    public void setCarEngineNo(String carEngineNo) {
        this.carEngineNo = carEngineNo;
    }

    public String getCarMakeid() {
        return carMakeid;
    }

    public void setCarMakeid(String carMakeid) {
        this.carMakeid = carMakeid;
    }

    public String getCarMake() {
        return carMake;
    }

    public void setCarMake(String carMake) {
        this.carMake = carMake;
    }

    public String getCarModelid() {
        return carModelid;
    }

    public void setCarModelid(String carModelid) {
        this.carModelid = carModelid;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getCarTrimid() {
        return carTrimid;
    }

    public void setCarTrimid(String carTrimid) {
        this.carTrimid = carTrimid;
    }

    public String getCarTrim() {
        return carTrim;
    }

    public void setCarTrim(String carTrim) {
        this.carTrim = carTrim;
    }

    public String getFldMakeid() {
        return fldMakeid;
    }

    public void setFldMakeid(String fldMakeid) {
        this.fldMakeid = fldMakeid;
    }

    public String getFldMake() {
        return fldMake;
    }

    public void setFldMake(String fldMake) {
        this.fldMake = fldMake;
    }

    public String getFldModelid() {
        return fldModelid;
    }

    public void setFldModelid(String fldModelid) {
        this.fldModelid = fldModelid;
    }

    public String getFldModel() {
        return fldModel;
    }

    public void setFldModel(String fldModel) {
        this.fldModel = fldModel;
    }

    public String getFldTrimid() {
        return fldTrimid;
    }

    public void setFldTrimid(String fldTrimid) {
        this.fldTrimid = fldTrimid;
    }

    public String getFldTrim() {
        return fldTrim;
    }

    public void setFldTrim(String fldTrim) {
        this.fldTrim = fldTrim;
    }

    public String getCarYear() {
        return carYear;
    }

    public void setCarYear(String carYear) {
        this.carYear = carYear;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Same as getIdType: 0 can also mean the value was never set.
     */
    public int getCooperateModel() {
        return cooperateModel;
    }

    public void setCooperateModel(int cooperateModel) {
        this.cooperateModel = cooperateModel;
    }

    /**
     * As with the other int getters, an unset loan type reads as 0.
     */
    public int getLoanType() {
        return loanType;
    }

    public void setLoanType(int loanType) {
        this.loanType = loanType;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public String getTicketCity() {
        return ticketCity;
    }

    public void setTicketCity(String ticketCity) {
        this.ticketCity = ticketCity;
    }

    public String getKpfId() {
        return kpfId;
    }

    public void setKpfId(String kpfId) {
        this.kpfId = kpfId;
    }

    public String getKpfName() {
        return kpfName;
    }

    public void setKpfName(String kpfName) {
        this.kpfName = kpfName;
    }

    public String getApplyInstallProvince() {
        return applyInstallProvince;
    }

    public void setApplyInstallProvince(String applyInstallProvince) {
        this.applyInstallProvince = applyInstallProvince;
    }

    public String getGpsSupplier() {
        return gpsSupplier;
    }

    public void setGpsSupplier(String gpsSupplier) {
        this.gpsSupplier = gpsSupplier;
    }

    public String getGpsInstallProvince() {
        return gpsInstallProvince;
    }

    public void setGpsInstallProvince(String gpsInstallProvince) {
        this.gpsInstallProvince = gpsInstallProvince;
    }

    public String getGpsInstallCity() {
        return gpsInstallCity;
    }

    public void setGpsInstallCity(String gpsInstallCity) {
        this.gpsInstallCity = gpsInstallCity;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getInstallTime() {
        return installTime;
    }

    public void setInstallTime(String installTime) {
        this.installTime = installTime;
    }

    public String getTransObject() {
        return transObject;
    }

    public void setTransObject(String transObject) {
        this.transObject = transObject;
    }

    public String getTransObjectId() {
        return transObjectId;
    }

    public void setTransObjectId(String transObjectId) {
        this.transObjectId = transObjectId;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getOpenTicketDate() {
        return openTicketDate;
    }

    public void setOpenTicketDate(String openTicketDate) {
        this.openTicketDate = openTicketDate;
    }

    public String getModelid() {
        return modelid;
    }

    public void setModelid(String modelid) {
        this.modelid = modelid;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getWitnessId() {
        return witnessId;
    }

    public void setWitnessId(String witnessId) {
        this.witnessId = witnessId;
    }

    public String getWitnessName() {
        return witnessName;
    }

    public void setWitnessName(String witnessName) {
        this.witnessName = witnessName;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getAnxindai() {
        return anxindai;
    }

    public void setAnxindai(String anxindai) {
        this.anxindai = anxindai;
    }

    public String getUsedCarSeller() {
        return usedCarSeller;
    }

    public void setUsedCarSeller(String usedCarSeller) {
        this.usedCarSeller = usedCarSeller;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public String getCarAppAmount() {
        return carAppAmount;
    }

    public void setCarAppAmount(String carAppAmount) {
        this.carAppAmount = carAppAmount;
    }

    public String getLoanTips() {
        return loanTips;
    }

    public void setLoanTips(String loanTips) {
        this.loanTips = loanTips;
    }

    public String getIsElect() {
        return isElect;
    }

    public void setIsElect(String isElect) {
        this.isElect = isElect;
    }

    public String getCarTypeId() {
        return carTypeId;
    }

    public void setCarTypeId(String carTypeId) {
        this.carTypeId = carTypeId;
    }

    /**
     * Assigns each argument to the field of the same name, in declaration order, where
     * usedCarSeller sits between anxindai and loanAmount rather than at the end as in the parcel
     * order. Almost all parameters are String, so two arguments passed in swapped order still
     * compile and each lands silently in the other's field. Check positions against this list when
     * calling.
     */
    public ContractInfo(String instanceId, String taskNo, String customerId, String customerName, String custId, String custName, int idType, String idNo, String tkname, String shcAcctname, String shcAcctno, String shcBankname, String paymentAccount, String paymentNo, String accountName, String repaymentAccount, String repaymentBank, String bankOrgan, String vin, String labelType, String carEngineNo, String carMakeid, String carMake, String carModelid, String carModel, String carTrimid, String carTrim, String fldMakeid, String fldMake, String fldModelid, String fldModel, String fldTrimid, String fldTrim, String carYear, String color, int cooperateModel, int loanType, String ticketId, String ticketName, String ticketCity, String kpfId, String kpfName, String applyInstallProvince, String gpsSupplier, String gpsInstallProvince, String gpsInstallCity, String detailAddress, String installTime, String transObject, String transObjectId, String payeeName, String openTicketDate, String modelid, String model, String witnessId, String witnessName, String contractNo, String paymentDate, String anxindai, String usedCarSeller, String loanAmount, String carAppAmount, String loanTips, String isElect, String carTypeId) {
        this.instanceId = instanceId;
        this.taskNo = taskNo;
        this.customerId = customerId;
        this.customerName = customerName;
        this.custId = custId;
        this.custName = custName;
        this.idType = idType;
        this.idNo = idNo;
        this.tkname = tkname;
        this.shcAcctname = shcAcctname;
        this.shcAcctno = shcAcctno;
        this.shcBankname = shcBankname;
        this.paymentAccount = paymentAccount;
        this.paymentNo = paymentNo;
        this.accountName = accountName;
        this.repaymentAccount = repaymentAccount;
        this.repaymentBank = repaymentBank;
        this.bankOrgan = bankOrgan;
        this.vin = vin;
        this.labelType = labelType;
        this.carEngineNo = carEngineNo;
        this.carMakeid = carMakeid;
        this.carMake = carMake;
        this.carModelid = carModelid;
        this.carModel = carModel;
        this.carTrimid = carTrimid;
        this.carTrim = carTrim;
        this.fldMakeid = fldMakeid;
        this.fldMake = fldMake;
        this.fldModelid = fldModelid;
        this.fldModel = fldModel;
        this.fldTrimid = fldTrimid;
        this.fldTrim = fldTrim;
        this.carYear = carYear;
        this.color = color;
        this.cooperateModel = cooperateModel;
        this.loanType = loanType;
        this.ticketId = ticketId;
        this.ticketName = ticketName;
        this.ticketCity = ticketCity;
        this.kpfId = kpfId;
        this.kpfName = kpfName;
        this.applyInstallProvince = applyInstallProvince;
        this.gpsSupplier = gpsSupplier;
        this.gpsInstallProvince = gpsInstallProvince;
        this.gpsInstallCity = gpsInstallCity;
        this.detailAddress = detailAddress;
        this.installTime = installTime;
        this.transObject = transObject;
        this.transObjectId = transObjectId;
        this.payeeName = payeeName;
        this.openTicketDate = openTicketDate;
        this.modelid = modelid;
        this.model = model;
        this.witnessId = witnessId;
        this.witnessName = witnessName;
        this.contractNo = contractNo;
        this.paymentDate = paymentDate;
        this.anxindai = anxindai;
        this.usedCarSeller = usedCarSeller;
        this.loanAmount = loanAmount;
        this.carAppAmount = carAppAmount;
        this.loanTips = loanTips;
        this.isElect = isElect;
        this.carTypeId = carTypeId;
    }

    /**
     * Rebuilds an object by reading values in exactly the sequence writeToParcel writes them. A
     * Parcel holds no field names, so each read takes the next value by position, and any field
     * that is added, removed or moved must be changed the same way in both methods.
     */
    protected ContractInfo(Parcel in) {
        instanceId = in.readString();
        taskNo = in.readString();
        customerId = in.readString();
        customerName = in.readString();
        custId = in.readString();
        custName = in.readString();
        // This readInt matches the writeInt for idType. Reading it as a string instead would
        // consume the wrong data and misalign every field after it.
        idType = in.readInt();
        idNo = in.readString();
        tkname = in.readString();
        shcAcctname = in.readString();
        shcAcctno = in.readString();
        shcBankname = in.readString();
        paymentAccount = in.readString();
        paymentNo = in.readString();
        accountName = in.readString();
        repaymentAccount = in.readString();
        repaymentBank = in.readString();
        bankOrgan = in.readString();
        vin = in.readString();
        labelType = in.readString();
        carEngineNo = in.readString();
        carMakeid = in.readString();
        carMake = in.readString();
        carModelid = in.readString();
        carModel = in.readString();
        carTrimid = in.readString();
        carTrim = in.readString();
        fldMakeid = in.readString();
        fldMake = in.readString();
        fldModelid = in.readString();
        fldModel = in.readString();
        fldTrimid = in.readString();
        fldTrim = in.readString();
        carYear = in.readString();
        color = in.readString();
        // cooperateModel and then loanType, both ints, in the same two positions as in
        // writeToParcel.
        cooperateModel = in.readInt();
        loanType = in.readInt();
        ticketId = in.readString();
        ticketName = in.readString();
        ticketCity = in.readString();
        kpfId = in.readString();
        kpfName = in.readString();
        applyInstallProvince = in.readString();
        gpsSupplier = in.readString();
        gpsInstallProvince = in.readString();
        gpsInstallCity = in.readString();
        detailAddress = in.readString();
        installTime = in.readString();
        transObject = in.readString();
        transObjectId = in.readString();
        payeeName = in.readString();
        openTicketDate = in.readString();
        modelid = in.readString();
        model = in.readString();
        witnessId = in.readString();
        witnessName = in.readString();
        contractNo = in.readString();
        paymentDate = in.readString();
        anxindai = in.readString();
        loanAmount = in.readString();
        carAppAmount = in.readString();
        loanTips = in.readString();
        isElect = in.readString();
        carTypeId = in.readString();
        // usedCarSeller is read last, matching its write after carTypeId rather than its
        // declaration slot. If the writer moved it back after anxindai while this read stayed
        // last, the seller text would land in loanAmount, loanAmount's value in carAppAmount, and
        // so on, ending with carTypeId's value in usedCarSeller.
        usedCarSeller = in.readString();
    }

    /**
     * Writes each field as a positional value in the fixed parcel sequence. flags is unused
     * because every field is a String or an int. writeString accepts null, so unset strings are
     * written as null and come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(instanceId);
        dest.writeString(taskNo);
        dest.writeString(customerId);
        dest.writeString(customerName);
        dest.writeString(custId);
        dest.writeString(custName);
        dest.writeInt(idType);
        dest.writeString(idNo);
        dest.writeString(tkname);
        dest.writeString(shcAcctname);
        dest.writeString(shcAcctno);
        dest.writeString(shcBankname);
        dest.writeString(paymentAccount);
        dest.writeString(paymentNo);
        dest.writeString(accountName);
        dest.writeString(repaymentAccount);
        dest.writeString(repaymentBank);
        dest.writeString(bankOrgan);
        dest.writeString(vin);
        dest.writeString(labelType);
        dest.writeString(carEngineNo);
        dest.writeString(carMakeid);
        dest.writeString(carMake);
        dest.writeString(carModelid);
        dest.writeString(carModel);
        dest.writeString(carTrimid);
        dest.writeString(carTrim);
        dest.writeString(fldMakeid);
        dest.writeString(fldMake);
        dest.writeString(fldModelid);
        dest.writeString(fldModel);
        dest.writeString(fldTrimid);
        dest.writeString(fldTrim);
        dest.writeString(carYear);
        dest.writeString(color);
        dest.writeInt(cooperateModel);
        dest.writeInt(loanType);
        dest.writeString(ticketId);
        dest.writeString(ticketName);
        dest.writeString(ticketCity);
        dest.writeString(kpfId);
        dest.writeString(kpfName);
        dest.writeString(applyInstallProvince);
        dest.writeString(gpsSupplier);
        dest.writeString(gpsInstallProvince);
        dest.writeString(gpsInstallCity);
        dest.writeString(detailAddress);
        dest.writeString(installTime);
        dest.writeString(transObject);
        dest.writeString(transObjectId);
        dest.writeString(payeeName);
        dest.writeString(openTicketDate);
        dest.writeString(modelid);
        dest.writeString(model);
        dest.writeString(witnessId);
        dest.writeString(witnessName);
        dest.writeString(contractNo);
        dest.writeString(paymentDate);
        dest.writeString(anxindai);
        dest.writeString(loanAmount);
        dest.writeString(carAppAmount);
        dest.writeString(loanTips);
        dest.writeString(isElect);
        dest.writeString(carTypeId);
        // Written last to match the final read in the Parcel constructor.
        dest.writeString(usedCarSeller);
    }

    @Override
    public int describeContents() {
        // 0 because no field written here is a file descriptor.
        return 0;
    }

    /**
     * Parcelable requires this public static field named CREATOR. Android uses it to rebuild
     * instances, for example when the object is read back from an Intent extra or a Bundle.
     */
    public static final Creator<ContractInfo> CREATOR = new Creator<ContractInfo>() {
        @Override
        public ContractInfo createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which consumes the values in the order
            // writeToParcel produced them.
            return new ContractInfo(in);
        }

        @Override
        public ContractInfo[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // expects for typed array reads.
            return new ContractInfo[size];
        }
    };
}
