/*
 * Request holders for login, switching login, password change, real-name check, registration,
 * profile completion, account listing and account management. ReqLogin and ReqSwitchSpLogin carry
 * the same set of device fields, each with deviceType fixed at 0 by a final initializer. The other
 * holders carry only user-entered strings or small int filters. Several classes implement
 * Serializable, while ReqSwitchSpLogin, ReqModifyPwd, ReqQueryAccounts and ReqManage do not.
 */
package com.welbera.mobile.renririo2.model.http.reqbean;

import com.welbera.mobile.renririo2.model.http.pojo.LocationInfo;

import java.io.Serializable;

public class UserBean {
    /**
     * Credentials and the device identifiers start empty, while manufacturer, osVersion, model,
     * mac and power stay null until set.
     */
    public static class ReqLogin implements Serializable {
        public String loginName = "";
        public String password = "";
        public String smsCode = "";
        /*   设备IMEI码 */
        public String deviceImei = "";
        /*   设备名称 */
        public String deviceName = "";
        /*   设备类型 */
        public final int deviceType = 0;
        /**
         * deviceOperator and deviceNetType are plain ints, so they read as 0 when the caller never
         * fills them.
         */
        public int deviceOperator;

        public int deviceNetType;

        public LocationInfo location;

        public String manufacturer;

        public String osVersion;

        public String model;
        /*   mac地址 */
        public String mac;

        public String power;
    }


    /**
     * Unlike ReqLogin, every string here, including loginName and both sp codes, starts null
     * rather than empty.
     */
    public static class ReqSwitchSpLogin {
        public String loginName;
        public String oldSpCode;
        public String newSpCode;
        /*   设备类型 */
        public final int deviceType = 0;
        /*   设备IMEI码 */
        public String deviceImei;
        /*   设备名称 */
        public String deviceName;

        public int deviceOperator;

        public int deviceNetType;
        public String manufacturer;
        public String osVersion;
        public String model;


        public LocationInfo location;

        /*   mac地址 */
        public String mac;
        public String power;
    }
    /**
     * Holds the old and new password as two separate strings; no check here compares them.
     */
    public static class ReqModifyPwd {
        /*   旧密码 */
        public String password = "";
        public String newPassword = "";
    }

    public static class ReqRealNameAuth implements Serializable {
        /*   手机号 */
        public String loginName = "";
        /*   姓名 */
        public String userName = "";
        /*   身份证号 */
        public String idCard = "";
    }

    /**
     * Keeps pwd, pwdAgain and password as three independent fields. Nothing in this class copies
     * or compares them, so the caller decides which ones are filled.
     */
    public static class ReqRegister implements Serializable {
        /*   手机号 */
        public String loginName = "";
        /*   姓名 */
        public String userName = "";
        /*   身份证号 */
        public String idCard = "";
        /*   经销商code/地址 */
        public String dealerCode = "";

        public String dealerName = "";
        /*   省 */
        public String province = "";
        /*   市 */
        public String city = "";
        /*   区 */
        public String county = "";
        /*   乡镇 */
        public String town = "";
        /*   详细地址 */
        public String detailAddress = "";
        /*   密码 */
        public String pwd = "";
        /*   确认密码 */
        public String pwdAgain = "";
        /*   密码 */
        public String password = "";

        /*   手机验证码 */
        public String smsCode = "";

    }

    /**
     * Carries the same identity and address fields as ReqRegister, without dealerName, the
     * password fields or smsCode.
     */
    public static class ReqPerfect implements Serializable {
        /*   手机号 */
        public String loginName = "";
        /*   姓名 */
        public String userName = "";
        /*   身份证号 */
        public String idCard = "";
        /*   经销商code/地址 */
        public String dealerCode = "";
        /*   省 */
        public String province = "";
        /*   市 */
        public String city = "";
        /*   区 */
        public String county = "";
        /*   乡镇 */
        public String town = "";
        /*   详细地址 */
        public String detailAddress = "";
    }

    /**
     * Has a page number starting at 1 but no page size field, unlike most list requests here.
     */
    public static class ReqQueryAccounts {
        /*   -1 查询全部 --是否授权（或开户）--OEM和消金:2已授权 4 未授权 */
        public int status = -1;
        /*   名称、身份证、手机号 */
        public String keyword = "";
        public int page = 1;
    }

    /**
     * operate defaults to 0, which matches none of the values listed above it, so the caller must
     * set it. spRole is a String, not an int.
     */
    public static class ReqManage {
        /*   1 解除绑定 2变更业务归属 */
        public int operate;
        /*   手机号 */
        public String loginName = "";
        /*   变更后经销商code */
        public String dealCode = "";
        /*   0－workbench账号 1－DMS账号（员工端角色） */
        public String spRole = "";
    }
}
