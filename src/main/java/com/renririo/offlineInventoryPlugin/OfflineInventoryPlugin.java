/*
 * Exposes an `inventory` method that uni-app script can call off the UI thread with a JSON
 * parameter object. It writes the request URL, business type and user credentials into static
 * application state. It then opens `InventoryActivity` with a mode number chosen from `busType`
 * and `pdType`.
 */
package com.renririo.offlineInventoryPlugin;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.welbera.mobile.renririo2.core.CheryApplication;
import com.welbera.mobile.renririo2.model.dao.entity.UserInfo;
import com.welbera.mobile.renririo2.model.dao.utils.UserInfoUtils;
import com.welbera.mobile.renririo2.model.http.ApiClient;
import com.welbera.mobile.renririo2.view.activity.other.InventoryActivity;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.common.UniModule;

public class OfflineInventoryPlugin extends UniModule {
    @UniJSMethod(uiThread = false)
    public void inventory(JSONObject params) {
        // The method runs only when the hosting instance has an Activity context; otherwise it
        // does nothing.
        if(mUniSDKInstance != null && mUniSDKInstance.getContext() instanceof Activity){
            try{
                String requestUrl = params.getString("requestUrl");
                String token = params.getString("token");
                String checkTaskId = params.getString("checkTaskId");
                String busType = params.getString("busType");
                String pdType = params.getString("pdType");
                String userName = params.getString("userName");
                String loginName = params.getString("loginName");
                // Escaped slashes are unescaped and a trailing slash is appended, so "a\/b"
                // becomes "a/b/".
                ApiClient.bussinessUrl = requestUrl.replace("\\/", "/")+"/";
                ApiClient.busType = busType;
                // The static context is assigned before `CheryApplication.getInstance()` is
                // called.
                CheryApplication.mContext = mUniSDKInstance.getContext();
                CheryApplication.getInstance();
                UserInfo info = new UserInfo();
                info.setUserName(userName);
                info.setLoginName(loginName);
                info.setToken(token);
                UserInfoUtils.saveLoginData(info);

                Activity activity = (Activity) mUniSDKInstance.getContext();
                // `BJD` gives mode 1 for `PD-1` and 2 otherwise. `BJZ` and `BEZ` give 3, `BED`
                // gives 4, and `SD` gives 5 for `PD-1` and 6 otherwise. Any other `busType` opens
                // nothing.
                if(busType.equals("BJD")){
                    if(pdType.equals("PD-1")){
                        InventoryActivity.actionStart(activity,1,checkTaskId);
                    }else {
                        InventoryActivity.actionStart(activity,2,checkTaskId);
                    }
                }else if(busType.equals("BJZ") || busType.equals("BEZ")){
                    InventoryActivity.actionStart(activity,3,checkTaskId);
                }else if(busType.equals("BED")){
                    InventoryActivity.actionStart(activity,4,checkTaskId);
                }else if(busType.equals("SD")){
                    if(pdType.equals("PD-1")){
                        InventoryActivity.actionStart(activity,5,checkTaskId);
                    }else {
                        InventoryActivity.actionStart(activity,6,checkTaskId);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
