/*
 * Persists push messages and answers queries over them. Most queries are limited to the alias read
 * from SPUtils under SPConstants.PUSH_ALIAS, so they follow whichever value is stored there.
 * queryAllData and getPushMessage ignore that alias. getMessageCount counts rows with ReadStatus
 * 0, updateData sets it to 1, and clearReadMessage removes the rows with 1.
 */
package com.welbera.mobile.renririo2.model.dao.utils;

import com.welbera.mobile.renririo2.common.constants.SPConstants;
import com.welbera.mobile.renririo2.common.utilcode.SPUtils;
import com.welbera.mobile.renririo2.core.CheryApplication;
import com.welbera.mobile.renririo2.model.dao.PushMessageDao;
import com.welbera.mobile.renririo2.model.dao.entity.PushMessage;

import java.util.List;

public class MessageUtils {

    private static PushMessageDao mDao = CheryApplication.getInstance().getDaoSession()
            .getPushMessageDao();

    public static long insertData(PushMessage message) {
        return mDao.insert(message);
    }


    public static void deleteData(PushMessage message) {
        mDao.delete(message);
    }


    /**
     * 消息设置成已读
     * @param message
     */
    public static void updateData(PushMessage message) {
        // Marks the newest stored row with the same notification id, not the object passed in; if
        // no such row exists the lookup returns null and this call throws.
        PushMessage pushMessage = getPushMessage(message.getNotificationId());
        pushMessage.setReadStatus(1);
        mDao.update(pushMessage);
    }

    /**
     * 获取未读消息数量
     * @return
     */
    public static int getMessageCount() {
        return (int) mDao.queryBuilder()
                .where(PushMessageDao.Properties.Alias.eq(SPUtils.getInstance().getString(SPConstants.PUSH_ALIAS)))
                .where(PushMessageDao.Properties.ReadStatus.eq(0)).count();
    }

    /**
     * 根据通知id获取消息详情
     *
     * @return
     */
    public static PushMessage getPushMessage(long notificationId) {
        // When several rows share a notification id, descending id order makes the first element
        // the most recently inserted one.
        List<PushMessage> list = mDao.queryBuilder()
                .where(PushMessageDao.Properties.NotificationId.eq(notificationId))
                .orderDesc(PushMessageDao.Properties.Id)
                .build().list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }


    /**
     * 查询全部消息
     *
     * @return
     */
    public static List<PushMessage> queryAllData() {
        return mDao.loadAll();
    }


    /**
     * 查询当前登录用户消息
     *
     * @return
     */
    public static List<PushMessage> queryLastUserData() {
       // Descending id order with limit 1 returns at most one row, the newest for the current
       // alias; queryNewData relies on this.
       return mDao.queryBuilder()
                .where(PushMessageDao.Properties.Alias.eq(SPUtils.getInstance().getString(SPConstants.PUSH_ALIAS)))
                .limit(1)
                .orderDesc(PushMessageDao.Properties.Id)
                .list();
    }


    /**
     * 查询当前登录用户最新的消息
     * @return
     */
    public static PushMessage queryNewData() {
        List<PushMessage> list = queryLastUserData();
        if (list != null && list.size() > 0) {
            return list.get(list.size() - 1);
        }
        return null;
    }

    /**
     * 获取消息分页数据
     *
     * @param page     当前页码从1开始
     * @param size     每页条目数量
     * @return
     */
    public static List<PushMessage> getPageList(int page, int size) {
        // The offset skips earlier pages: page 3 with size 20 skips 40 rows and returns rows 41 to
        // 60, newest first.
        return mDao.queryBuilder()
                .where(PushMessageDao.Properties.Alias.eq(SPUtils.getInstance().getString(SPConstants.PUSH_ALIAS)))
                .offset((page - 1) * size)
                .limit(size)
                .orderDesc(PushMessageDao.Properties.Id)
                .list();
    }

    /**
     * 获取消息分页数据
     *
     * @param page 当前页码从1开始，每页20条
     * @return
     */
    public static List<PushMessage> getPageList(int page) {
        return getPageList(page, 20);
    }


    /**
     * 删除已读数据
     */
    public static void clearReadMessage() {
        List<PushMessage>  list = mDao.queryBuilder()
                .where(PushMessageDao.Properties.Alias.eq(SPUtils.getInstance().getString(SPConstants.PUSH_ALIAS)))
                .where(PushMessageDao.Properties.ReadStatus.eq(1))
                .list();
        // Deletes the matched rows in one transaction; an empty list deletes nothing.
        mDao.deleteInTx(list);
    }
}
