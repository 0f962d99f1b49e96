package com.welbera.mobile.renririo2.common.constants;

/**
 * @desc sharedPreference存储的key
 */
public class SPConstants {

    /**
     * 当前sqlite数据库版本
     */
    public static final String SQLITE_VERSION = "sqlite_version";

    /**
     * 登录账户
     */
    public static final String LOGIN_NAME = "loginName";

    /**
     * 消息总线-账户JPush_Id
     */
    public static final String ACCOUNT_COUNT = "account_count";

    /**
     * 消息总线-消息个数
     */
    public static final String MESSAGE_COUNT = "message_count";

    /**
     * 用户登录方式
     */
    public static final String LOGIN_MODE = "login_mode";

    /**
     * 人脸识别是否开启
     */
    public static final String FACE_IS_ENABLE = "face_is_enable";

    /**
     * 指纹识别是否开启
     */
    public static final String FINGER_IS_ENABLE = "finger_is_enable";

    /**
     * 退出(session失效情况下)
     */
    public static final String LOGOUT = "logout";

    /**
     * JPush 推送过来的的message
     */
    public static final String PUSH_MESSAGE = "push_message";

    /**
     * 极光别名
     */
    public static final String PUSH_ALIAS = "push_alias";

    /**
     * 设置别名--用于在登录的时候向极光注册别名使用
     */
    public static final String SET_ALIAS = "set_alias";

}
