/*
 * Holds marriage, spouse, co-borrower and first and second guarantor details as public string
 * fields and renders them all in toString. The class has no accessors or behaviour beyond that.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

/**
 * 担保人信息
 */
public class Guarantor {

    /**
     * Every field starts as "", so toString prints '' rather than null for anything never
     * assigned; assigning null directly makes it print null.
     */
    public String rId = "";//对象ID
    public String marriageCode = "";//婚姻状况代码
    public String marriageName = "";//婚姻状况名称

    public String spouseId = "";//配偶证件信息
    public String spouseName = "";//配偶姓名
    public String spousePhone = "";//配偶手机号
    public String spouseMonthlyIncome = "";//配偶月收入

    public String coborrowerFlag = "";//是否有共借人
    public String coborrowerRelation = "";//共借人关系
    public String coborrowerName = "";//共借人名称
    public String coborrowerId = "";//共借人证件号码
    public String coborrowerPhone = "";//共借人手机号

    public String guarantorFirstFlag = "";//第一担保人
    public String guarantorFirstRelation = "";//第一担保人关系
    public String guarantorFirstName = "";//第一担保人名称
    public String guarantorFirstId = "";//第一担保人证件号码
    public String guarantorFirstPhone = "";//第一担保人手机号

    public String guarantorSecondFlag = "";//第二担保人
    public String guarantorSecondRelation = "";//第二担保人关系
    public String guarantorSecondName = "";//第二担保人名称
    public String guarantorSecondId = "";//第二担保人证件号码
    public String guarantorSecondPhone = "";//第二担保人手机号

    /**
     * The output labels the object ReqGuarantor and prints rId under the key instanceId, so text
     * searches of this output need those names; all twenty-two fields appear in declaration order,
     * for example rId "7" gives ReqGuarantor{instanceId='7', marriageCode='', ...}.
     */
    @Override
    public String toString() {
        return "ReqGuarantor{" +
                "instanceId='" + rId + '\'' +
                ", marriageCode='" + marriageCode + '\'' +
                ", marriageName='" + marriageName + '\'' +
                ", spouseId='" + spouseId + '\'' +
                ", spouseName='" + spouseName + '\'' +
                ", spousePhone='" + spousePhone + '\'' +
                ", spouseMonthlyIncome='" + spouseMonthlyIncome + '\'' +
                ", coborrowerFlag='" + coborrowerFlag + '\'' +
                ", coborrowerRelation='" + coborrowerRelation + '\'' +
                ", coborrowerName='" + coborrowerName + '\'' +
                ", coborrowerId='" + coborrowerId + '\'' +
                ", coborrowerPhone='" + coborrowerPhone + '\'' +
                ", guarantorFirstFlag='" + guarantorFirstFlag + '\'' +
                ", guarantorFirstRelation='" + guarantorFirstRelation + '\'' +
                ", guarantorFirstName='" + guarantorFirstName + '\'' +
                ", guarantorFirstId='" + guarantorFirstId + '\'' +
                ", guarantorFirstPhone='" + guarantorFirstPhone + '\'' +
                ", guarantorSecondFlag='" + guarantorSecondFlag + '\'' +
                ", guarantorSecondRelation='" + guarantorSecondRelation + '\'' +
                ", guarantorSecondName='" + guarantorSecondName + '\'' +
                ", guarantorSecondId='" + guarantorSecondId + '\'' +
                ", guarantorSecondPhone='" + guarantorSecondPhone + '\'' +
                '}';
    }
}
