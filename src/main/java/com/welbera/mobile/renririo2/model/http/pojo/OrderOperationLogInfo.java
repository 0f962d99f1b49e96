/*
 * Describes one operation-log entry: the application it belongs to plus device, network and
 * location facts captured when an action with a given task code happens. The fields are public and
 * mutable, and clone lets one filled-in template be copied and changed per action.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

public class OrderOperationLogInfo implements Cloneable {
    /**
     * Every field defaults to an empty string instead of null, so toString and any string joining
     * never print "null" for unset values.
     */
    public String location = "";//位置
    public String applicationId = "";//申请号
    public String equipmentType = "";//设备类型(1:Android,2:Ios)
    public String equipmentId = "";//设备号
    public String deviceOperator = "";//运营商
    public String deviceNetType = "";//网络类型
    public String osVersion = "";//系统版本号
    public String taskCode = "";//动作编码
    public String model = "";//设备型号
    public String manufacturer = "";//厂商
    public String power = "";//电量
    public String mac = "";//MAC

    @Override
    public String toString() {
        return "OrderOperationLogInfo{" +
                "location='" + location + '\'' +
                ", applicationId='" + applicationId + '\'' +
                ", equipmentType='" + equipmentType + '\'' +
                ", equipmentId='" + equipmentId + '\'' +
                ", deviceOperator='" + deviceOperator + '\'' +
                ", deviceNetType='" + deviceNetType + '\'' +
                ", osVersion='" + osVersion + '\'' +
                ", taskCode='" + taskCode + '\'' +
                ", model='" + model + '\'' +
                ", manufacturer='" + manufacturer + '\'' +
                ", power='" + power + '\'' +
                ", mac='" + mac + '\'' +
                '}';
    }

    @Override
    public OrderOperationLogInfo clone() {
        OrderOperationLogInfo info = null;
        try {
            info = (OrderOperationLogInfo) super.clone();
        } catch (CloneNotSupportedException ignore) {
        }
        return info;
    }
}
