/*
 * Stores and queries records of vehicles not yet inventoried, using the same task-plus-login-name
 * key in CheckTaskId as the inventory records. Unlike the inventory version, getInventoryData
 * returns rows as stored, without merging duplicate car numbers. Reads log any exception and
 * return an empty list. getUseCheckData keeps only rows whose NotLoanStatus is U.
 */
package com.welbera.mobile.renririo2.model.dao.utils;

import android.util.Log;

import com.welbera.mobile.renririo2.common.constants.Constants;
import com.welbera.mobile.renririo2.core.CheryApplication;
import com.welbera.mobile.renririo2.model.dao.InventoryNoPdInfoDao;
import com.welbera.mobile.renririo2.model.dao.entity.InventoryNoPdInfo;

import java.util.ArrayList;
import java.util.List;

public class InventoryNoPdInfoUtils {

    /**
     * Fetched once when the class is first loaded, so the application's DaoSession must already
     * exist by then.
     */
    private static InventoryNoPdInfoDao inventoryNoPdInfoDao = CheryApplication.getInstance().getDaoSession().getInventoryNoPdInfoDao();


    /**
     * 保存未盘点车辆信息
     *
     * @param inventoryInfo
     */
    public static void saveInventoryNoPdInfo(InventoryNoPdInfo inventoryInfo) {
        inventoryNoPdInfoDao.save(inventoryInfo);
    }

    /**
     * 获取全部未盘点车辆信息
     *
     * @return
     */
    public static List<InventoryNoPdInfo> getInventoryInfo() {
        List<InventoryNoPdInfo> list = new ArrayList<>();
        try {
            list = inventoryNoPdInfoDao.loadAll();
        } catch (Exception e) {
            Log.d("UserInfoUtils", e.getMessage());
        }

        return list;
    }


    /**
     * 根据任务id获取盘点车辆信息
     *
     * @param taskid
     * @return
     */
    public static List<InventoryNoPdInfo> getInventoryData(String taskid) {
        // The key joins the task id and the login name, e.g. task "T9" and login "amy" give
        // "T9amy".
        String loginName = UserInfoUtils.getUserInfo() != null ? UserInfoUtils.getUserInfo().getLoginName() : "";
        List<InventoryNoPdInfo> list = new ArrayList<>();
        try {
            list = inventoryNoPdInfoDao.queryBuilder().where(InventoryNoPdInfoDao.Properties.CheckTaskId.eq(taskid +
                    loginName)).list();
        } catch (Exception e) {
            Log.d("UserInfoUtils", e.getMessage());
        }
        return list;
    }


    /**
     * 搜索车辆信息
     *
     * @return
     */
    public static List<InventoryNoPdInfo> getInventorySelectData(String carNumber) {
        // Uses the shared Constants.taskid, so results follow whichever task that field holds, not
        // one passed in.
        String loginName = UserInfoUtils.getUserInfo() != null ? UserInfoUtils.getUserInfo().getLoginName() : "";
        List<InventoryNoPdInfo> list = new ArrayList<>();
        try {
            list = inventoryNoPdInfoDao.queryBuilder()
                    .where(InventoryNoPdInfoDao.Properties.CarNumber.eq(carNumber),
                            InventoryNoPdInfoDao.Properties.CheckTaskId.eq(Constants.taskid + loginName))
                    .list();
        } catch (Exception e) {
            Log.d("UserInfoUtils", e.getMessage());
        }
        return list;
    }

    /**
     * 根据盘点状态 来过滤下 所有数据
     *
     * @param list
     * @return
     */

    public static List<InventoryNoPdInfo> getUseCheckData(List<InventoryNoPdInfo> list) {
        List<InventoryNoPdInfo> mList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // The input list must not be null, and a row with a null NotLoanStatus throws here.
            if (list.get(i).getNotLoanStatus().equals("U")) {
                mList.add(list.get(i));
            }
        }
        return mList;
    }

    /**
     * 清除未盘点车辆信息
     */
    public static void clearInventoryNoPdInfo() {
        // Clears rows for all tasks and users.
        inventoryNoPdInfoDao.deleteAll();
    }

}
