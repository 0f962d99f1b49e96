/*
 * Holds one request with a code, a phone number, a location, device details and a loan type.
 * deviceType is final with an initializer, so it always carries 0.
 */
package com.welbera.mobile.renririo2.model.http.reqbean;

import com.welbera.mobile.renririo2.model.http.pojo.LocationInfo;

public class IntelligentBean {

    public static class ReqOcrIdcard {
        public String spCode = "";
        /*   Android认证device_type=0 iOS认证=1 */
        public final int deviceType = 0;
        public String phoneNum = "";
        public LocationInfo location;

        /*  设备IMEI码 */
        public String deviceImei = "";

        public int deviceOperator;

        public int deviceNetType;

        public String deviceName = "";

        public int loanType;

    }
}
