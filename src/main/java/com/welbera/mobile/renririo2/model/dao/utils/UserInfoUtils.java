/*
 * Keeps the logged-in user as the only row of the user table and reads fields from it.
 * saveLoginData replaces any previous row, and later updates load that row, change some fields and
 * save it back. getUserInfo swallows load errors and returns null, and the small getters turn a
 * missing user into an empty string or 0. The inventory utilities build their task keys from this
 * login name.
 */
package com.welbera.mobile.renririo2.model.dao.utils;

import android.util.Log;

import com.welbera.mobile.renririo2.core.CheryApplication;
import com.welbera.mobile.renririo2.model.dao.UserInfoDao;
import com.welbera.mobile.renririo2.model.dao.entity.UserInfo;
import com.welbera.mobile.renririo2.model.http.reqbean.UserBean;

import java.util.List;

public class UserInfoUtils {

  private static UserInfoDao userDao = CheryApplication.getInstance().getDaoSession().getUserInfoDao();

  /**
   * 插入登录人员信息
   *
   * @param userInfo
   */
  public static void saveLoginData(UserInfo userInfo) {
    // The head image is blanked at each login and is set again only through saveHeadImage.
    userInfo.setHeadImage("");
    userDao.deleteAll();
    userDao.save(userInfo);
  }

  /**
   * 获取登录人员信息
   *
   * @return
   */
  public static UserInfo getUserInfo() {
    UserInfo userInfo = null;
    try {
      List<UserInfo> list = userDao.loadAll();
      if (list.size() > 0) {
        userInfo = list.get(0);
      }
    } catch (Exception e) {
      Log.d("UserInfoUtils", e.getMessage());
    }

    return userInfo;
  }


  /**
   * 更新本地资料（只更新部分数据）
   */
  public static void savePerfectInfo(UserBean.ReqPerfect perfectInfo) {
    // Requires a stored user: if getUserInfo returns null, the first setter throws.
    UserInfo userInfo = getUserInfo();
    userInfo.setUserName(perfectInfo.userName);
    userInfo.setIdCard(perfectInfo.idCard);
    userInfo.setProvince(perfectInfo.province);
    userInfo.setCity(perfectInfo.city);
    userInfo.setCounty(perfectInfo.county);
    userInfo.setTown(perfectInfo.town);
    userInfo.setDetailAddress(perfectInfo.detailAddress);
    userDao.save(userInfo);
  }


  public static String getLoginName() {
    UserInfo userInfo = getUserInfo();
    return userInfo != null ? userInfo.getLoginName() : "";
  }

  public static String getSpCode() {
    UserInfo userInfo = getUserInfo();
    return userInfo != null ? userInfo.getSpCode() : "";
  }


  /**
   * 清除登录人员信息
   */
  public static void clearUserInfo() {
    // Afterwards getUserInfo returns null and the getters fall back to their defaults.
    userDao.deleteAll();
  }


  /**
   * 保存头像
   *
   * @param headImage
   */
  public static void saveHeadImage(String headImage) {
    // No-op when no user is stored.
    UserInfo userInfo = getUserInfo();
    if (userInfo != null) {
      userInfo.setHeadImage(headImage);
      userDao.save(userInfo);
    }
  }

  public static String getHeadImage() {
    UserInfo userInfo = getUserInfo();
    return userInfo != null ? userInfo.getHeadImage() : "";
  }

    /*
        获取用户类型
     */
    public static int getUserType() {
        UserInfo userInfo = getUserInfo();
        return userInfo != null ? userInfo.getUserType() : 0;
    }



}
