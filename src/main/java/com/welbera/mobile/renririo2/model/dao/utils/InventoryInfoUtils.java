/*
 * Stores and queries vehicle inventory check records, scoped per task and per logged-in user by
 * storing the task id joined to the current login name in CheckTaskId. getInventoryData first runs
 * removeDuplication, so each car number appears once per task, keeping the record with the highest
 * id and reinserting it under a new id. Reads swallow exceptions, log them and return an empty
 * list. The two filters keep rows by InventoryStatus code, and the second admits two more codes
 * than the first.
 */
package com.welbera.mobile.renririo2.model.dao.utils;

import android.util.Log;

import com.welbera.mobile.renririo2.common.constants.Constants;
import com.welbera.mobile.renririo2.core.CheryApplication;
import com.welbera.mobile.renririo2.model.dao.InventoryInfoDao;
import com.welbera.mobile.renririo2.model.dao.entity.InventoryInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class InventoryInfoUtils {

  private static InventoryInfoDao inventoryInfoDao = CheryApplication.getInstance().getDaoSession().getInventoryInfoDao();


  /**
   * 保存盘点车辆信息
   *
   * @param inventoryInfo
   */
  public static void saveInventoryInfo(InventoryInfo inventoryInfo) {
    inventoryInfoDao.save(inventoryInfo);
  }

  /**
   * 获取全部盘点车辆信息
   *
   * @return
   */
  public static List<InventoryInfo> getInventoryInfo() {
    List<InventoryInfo> list = new ArrayList<>();
    try {
      list = inventoryInfoDao.loadAll();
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
  public static List<InventoryInfo> getInventoryData(String taskid) {
    // Duplicates are merged first, so the returned list holds one row per car number for this
    // task.
    removeDuplication(taskid);
    // The task key is taskid followed by the login name, e.g. task "T9" for user "amy" is matched
    // as "T9amy"; rows must have been saved with the same joined key to be found.
    String loginName = UserInfoUtils.getUserInfo() != null ? UserInfoUtils.getUserInfo().getLoginName() : "";
    List<InventoryInfo> list = new ArrayList<>();
    try {
      list = inventoryInfoDao.queryBuilder().where(InventoryInfoDao.Properties.CheckTaskId.eq(taskid +
          loginName)).list();
    } catch (Exception e) {
      Log.d("UserInfoUtils", e.getMessage());
    }
    return list;
  }


  /**
   * 去重
   */
  public static void removeDuplication(String taskid) {
    String loginName = UserInfoUtils.getUserInfo() != null ? UserInfoUtils.getUserInfo().getLoginName() : "";
    String taskId = taskid + loginName;

    QueryBuilder<InventoryInfo> qb = inventoryInfoDao.queryBuilder();

    // Only this task's rows are merged; other tasks may hold the same car number.
    qb.where(InventoryInfoDao.Properties.CheckTaskId.eq(taskId), new WhereCondition.StringCondition("CAR_NUMBER IN " +
            "(SELECT CAR_NUMBER FROM INVENTORY_INFO WHERE CHECK_TASK_ID=? GROUP BY CAR_NUMBER HAVING count(*)>1) " +
            "ORDER BY _ID ASC",
        taskId));
    // Only rows whose car number occurs more than once for this task come back, oldest id first.
    List<InventoryInfo> csRepeat = qb.list();
    if (csRepeat.isEmpty()) {
      return;
    }

    // For each car number, the map ends up holding the row with the highest id, and every
    // duplicate row, that one included, is deleted in the loop. Example: car A at ids 3, 7 and 9
    // leaves the id-9 row in the map and none of the three in the table.
    Map<String, InventoryInfo> csMap = new HashMap<>();
    for (InventoryInfo info : csRepeat) {
      String key = info.getCarNumber();
      // 如果已经存在
      if (csMap.containsKey(key)) {
        InventoryInfo oldInfo = csMap.get(key);
        // 且新的Id大于原来的Id，则替换
        if (info.getId() > oldInfo.getId()) {
          csMap.put(key, info);
        }
      } else {
        csMap.put(key, info);
      }

      // 删除
      inventoryInfoDao.delete(info);
    }

    // 迭代插入剩余的数据
    for (String key : csMap.keySet()) {
      // With its id cleared, the surviving row from the example is inserted again under a newly
      // assigned id rather than 9.
      InventoryInfo info = csMap.get(key);
      info.setId(null); // 清空id，重新设置id
      inventoryInfoDao.insert(info);
    }
  }


  /**
   * 搜索车辆信息
   *
   * @return
   */
  public static List<InventoryInfo> getInventorySelectData(String carNumber) {
    // The scope comes from the shared Constants.taskid, not from a parameter, so this searches
    // whichever task that field currently holds.
    String loginName = UserInfoUtils.getUserInfo() != null ? UserInfoUtils.getUserInfo().getLoginName() : "";
    List<InventoryInfo> list = new ArrayList<>();
    try {
      list = inventoryInfoDao.queryBuilder()
          .where(InventoryInfoDao.Properties.CarNumber.eq(carNumber),
              InventoryInfoDao.Properties.CheckTaskId.eq(Constants.taskid + loginName))
          .list();
    } catch (Exception e) {
      Log.d("UserInfoUtils", e.getMessage());
    }
    return list;
  }

  /**
   * 清除盘点车辆信息
   */
  public static void clearInventoryInfo() {
    // Removes rows of every task and user, not only the current one.
    inventoryInfoDao.deleteAll();
  }


  /**
   * 根据盘点状态 来过滤下 所有数据
   *
   * @param list
   * @return
   */

  public static List<InventoryInfo> getUseCheckData(List<InventoryInfo> list) {
    List<InventoryInfo> mList = new ArrayList<>();
    for (int i = 0; i < list.size(); i++) {
      // Keeps statuses S1 and E1 only; getUseCheckDataWithUploaded also keeps S2 and E2. A null status
      // throws.
      if (list.get(i).getInventoryStatus().equals("S1") || list.get(i).getInventoryStatus().equals("E1")) {
        mList.add(list.get(i));
      }
    }
    return mList;
  }

  public static List<InventoryInfo> getUseCheckDataWithUploaded(List<InventoryInfo> list) {
    List<InventoryInfo> mList = new ArrayList<>();
    for (int i = 0; i < list.size(); i++) {
      if (list.get(i).getInventoryStatus().equals("S1") || list.get(i).getInventoryStatus().equals("E1")
          || list.get(i).getInventoryStatus().equals("S2") || list.get(i).getInventoryStatus().equals("E2")) {
        mList.add(list.get(i));
      }
    }
    return mList;
  }

}
