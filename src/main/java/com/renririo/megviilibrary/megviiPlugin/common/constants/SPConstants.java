/*
 * Holds key strings for stored settings and state, such as the login name, unread counts, login
 * mode, biometric switches and push data. Callers find their entries by these exact strings, so
 * changing a value changes which entry is read.
 */
package com.renririo.megviilibrary.megviiPlugin.common.constants;

public class SPConstants {

    /**
     * 数据库版本
     */
    public final static String SQLITE_VERSION = "sqlite_version";

    /**
     * 登出标记
     */
    public final static String LOGOUT = "logout";
    // 用户登录的登录名
    public final static String LOGIN_NAME = "loginName";
    // 存储信箱里未读消息的数量
    public final static String MESSAGE_COUNT = "message_count";
    // 存储帐户管理菜单的未读消息的数量
    public final static String ACCOUNT_COUNT = "account_count";
    // 用户登录设置
    public final static String LOGIN_MODE = "login_mode";
    // 人脸识别是否启用
    public final static String FACE_IS_ENABLE = "face_is_enable";
    // 指纹识别是否启用
    public final static String FINGER_IS_ENABLE = "finger_is_enable";
    // 推送消息的别名
    public final static String PUSH_ALIAS = "push_alias";
    // 保存推送消息
    public final static String PUSH_MESSAGE = "push_message";

    /**
     * A separate key from PUSH_ALIAS, because the two strings differ.
     */
    public final static String SET_ALIAS = "set_alias";

}
