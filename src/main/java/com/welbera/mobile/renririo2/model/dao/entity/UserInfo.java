/*
 * Mutable holder for the stored user: a nullable Long id, eleven Strings and an int userType, with
 * getters and setters that only read and write the fields.
 */
package com.welbera.mobile.renririo2.model.dao.entity;

/**
 * The logged-in user (one row, see UserInfoUtils).
 */
public class UserInfo {

    private Long id;
    private String userName;
    private String loginName;
    /**
     * Stored exactly as given; nothing here trims it or adds a prefix.
     */
    private String token;
    private String headImage;
    private String idCard;
    /**
     * province, city, county, town and detailAddress are five separate strings, and nothing here
     * checks that they agree with each other.
     */
    private String province;
    private String city;
    private String county;
    private String town;
    private String detailAddress;
    private String spCode;
    /**
     * Primitive, so it reads 0 when built with the empty constructor.
     */
    private int userType;

    /**
     * Thirteen arguments in field order; the eleven String parameters can be swapped without a
     * compile error.
     */
    public UserInfo(Long id, String userName, String loginName, String token, String headImage, String idCard, String province, String city, String county, String town, String detailAddress, String spCode, int userType) {
        this.id = id;
        this.userName = userName;
        this.loginName = loginName;
        this.token = token;
        this.headImage = headImage;
        this.idCard = idCard;
        this.province = province;
        this.city = city;
        this.county = county;
        this.town = town;
        this.detailAddress = detailAddress;
        this.spCode = spCode;
        this.userType = userType;
    }

    public UserInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLoginName() {
        return this.loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getHeadImage() {
        return this.headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getIdCard() {
        return this.idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getProvince() {
        return this.province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return this.county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getTown() {
        return this.town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getDetailAddress() {
        return this.detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getSpCode() {
        return this.spCode;
    }

    public void setSpCode(String spCode) {
        this.spCode = spCode;
    }

    public int getUserType() {
        return this.userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
