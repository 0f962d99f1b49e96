/*
 * Holds the app's shared constants and a few mutable static fields that work as process-wide state
 * for the inventory screens. The constants include task codes, car-type codes for creating an
 * application, step numbers, login modes, user types and activity request codes. The mutable
 * fields keep their values across activities until something reassigns them. cacheInventoryInfoMap
 * turns the loaded InventoryInfo list into inventoryInfoMap, so a record can be looked up by car
 * number.
 */
package com.welbera.mobile.renririo2.common.constants;

import com.welbera.mobile.renririo2.model.dao.entity.InventoryInfo;
import com.welbera.mobile.renririo2.model.http.pojo.InventoryCardInfo;
import com.welbera.mobile.renririo2.view.activity.other.InventoryActivity;

import java.util.HashMap;
import java.util.List;

/**
 * Description: 常量类
 */
public class Constants {

    /**
     * 任务编号 + 判断 ocr 识别页面 显示什么界面
     */
    public static String taskid = "";
    /**
     * 上传证件类型
     */
    public static String photoid = "";

    /**
     * 经纬度定位类型
     */
    public static int locationType;


    /**
     * 任务编号-上传正面照
     */
    public final static String APP_TASK_CODE_1_001 = "1_001";
    /**
     * 任务编号-上传反面照
     */
    public final static String APP_TASK_CODE_1_002 = "1_002";

    /**
     * 任务编号-回绝确认
     */
    public final static String APP_TASK_CODE_1_003 = "1_003";

    public final static String APP_TASK_CODE_1_004 = "1_004";

    /**
     * 任务编号-上传授权书
     */
    public final static String APP_TASK_CODE_1_005 = "1_005";

    /**
     * 任务编号-确认放款
     */
    public final static String APP_TASK_CODE_1_006 = "1_006";

    /**
     * 任务编号-上传提车照片
     */
    public final static String APP_TASK_CODE_1_007 = "1_007";

    /**
     * 任务编号-客户信息录入
     */
    public final static String APP_TASK_CODE_1_008 = "1_008";

    /**
     * 任务编号-车贷审批表上传
     */
    public final static String APP_TASK_CODE_1_009 = "1_009";

    /**
     * 任务编号-征信授权书上传
     */
    public final static String APP_TASK_CODE_1_010 = "1_010";

    /**
     * 任务编号-上传车辆照片
     */
    public final static String APP_TASK_CODE_1_011 = "1_011";

    /**
     * 任务编号-注册信息上传
     */
    public final static String APP_TASK_CODE_1_012 = "1_012";

    /**
     * 任务编号-上传保单
     */
    public final static String APP_TASK_CODE_1_013 = "1_013";

    /**
     * 任务编号-提车资料上传
     */
    public final static String APP_TASK_CODE_1_014 = "1_014";

    /**
     * 任务编号-打印合同
     */
    public final static String APP_TASK_CODE_2_0a1 = "2_0a1";

    /**
     * 任务编号 -申请书上传
     */
    public final static String APP_TASK_CODE_1_015 = "1_015";

    /**
     * 任务编号 -等待回绝确认
     */
    public final static String APP_TASK_CODE_1_016 = "1_016";

    /**
     * 任务编号 -客户放弃订单
     */
    public final static String APP_TASK_CODE_1_017 = "1_017";

    /**
     * 任务编号 -合同录入
     */
    public final static String APP_TASK_CODE_1_018 = "1_018";

    /**
     * 任务编号 -上传登记证书
     */
    public final static String APP_TASK_CODE_1_019 = "1_019";

    /**
     * 任务编号 -上传保证金
     */
    public final static String APP_TASK_CODE_1_020 = "1_020";


    /**
     * 创建流程——申请新车展业
     */
    public final static String CREATE_APPLY_NEW_CAR = "1";

    /**
     * 创建流程——申请二手车展业
     */
    public final static String CREATE_APPLY_OLD_CAR = "2";

    /**
     * 创建流程——全部车辆
     */
    public final static String CREATE_APPLY_ALL_CAR = "3";


    /**
     * 压缩图片大小
     */
    public static final int compressSize = 200;

    /**
     * 总流程第一步：贷款审批通知
     */
    public static final int STEP_APPROVAL_NOTICE = 51;

    /**
     * 总流程第二步：合同录入
     */
    public static final int STEP_INPUT_CONTRACT = 52;

    /**
     * 总流程第三步：打印合同
     */
    public static final int STEP_PRINT_CONTRACT = 53;

    /**
     * 总流程第四步：上传合同
     */
    public static final int STEP_UPLOAD_CONTRACT = 54;

    /**
     * 登录方式-指纹登录
     */
    public static final int LOGIN_MODE_FINGER = 0;

    /**
     * 登录方式-人脸识别登录
     */
    public static final int LOGIN_MODE_FACE = 1;



    /**
     * 人脸识别最大允许错误次数
     */
    public static int FACE_AUTH_FAIL_NUM = 5;

    /**
     * 延时时间
     */
    public static final int delayMillis = 300;

    /**
     * 指纹失败延时时间
     */
    public static final int fingerFailDelayMillis = 500;

    /**
     * 最多可上传图片数
     */
    public static final int imageLimit = 21;

    /**
     * 用户类型-主用户
     */
    public static final int USER_TYPE_MAIN = 1;

    /**
     * 用户类型-子用户（非催收人员调单）
     */
    public static final int USER_TYPE_SUB = 2;

    /**
     * 用户类型-1级内/外部主任
     */
    public static final int USER_TYPE_SUB_1 = 3;

    /**
     * 用户类型-催收经理
     */
    public static final int USER_TYPE_COLLECTION_MANAGER = 4;

    /**
     * 用户类型-家访经理
     */
    public static final int USER_TYPE_HOME_VISIT_MANAGER = 5;

    /**
     * User type values jump from 5 to 10 here, so codes 6 to 9 are not defined in this class.
     */
    public final static int USER_TYPE_SUB_10 = 10;

    public final static int USER_TYPE_SUB_11 = 11;

    /**
     * intent code ---- 活体检测页面
     */
    public final static int PAGE_INTO_LIVENESS = 41;

    /**
     * intent code ---- 银行卡识别
     */
    public final static int PAGE_INTO_BANKCARD = 42;

    /**
     * intent code ---- 身份证识别
     */
    public final static int PAGE_INTO_IDCARDSCAN = 100;

    /**
     * Static and never cleared here, so entries stay for the life of the process until a caller
     * removes them; the key is an Integer and the value is an array of remark strings.
     */
    public static HashMap<Integer, String[]> remarkMap = new HashMap<>();//异常车辆照片备注缓存
    /**
     * Shares the static lifetime of remarkMap: the class never removes a cached reason type.
     */
    public static HashMap<Integer, String> reasonTypeChangedMap = new HashMap<>();//正常车辆、未找到车辆、异常车辆变更时原因类型缓存
    /**
     * A static boolean that starts as false until some caller sets it.
     */
    public static boolean submitflag;//调单提交,用于相册点击返回事件--【true正常返回，false取消】
    /**
     * Null until a caller assigns it; a static field, so the reference outlives any single method
     * call that reads it.
     */
    public static InventoryActivity inventoryActivity;//调单界面
    public static InventoryCardInfo inventoryCardInfo;//调单界面数据
    /**
     * A separate field from inventoryCardInfo even though the types match; setting one does not
     * update the other.
     */
    public static InventoryCardInfo getInventoryCardInfo;//调单界面数据
    public static List<InventoryInfo> inventoryInfoList;//调单界面数据库数据
    /**
     * Filled only by cacheInventoryInfoMap and keyed by car number; starts empty.
     */
    public static HashMap<String, InventoryInfo> inventoryInfoMap = new HashMap<>();//调单界面调单缓存数据

    /**
     * desc 调单数据Map（车牌号,调单数据数据库实体）
     *
     * @param inventoryInfoList 调单数据数据库实体列表
     */

    public static void cacheInventoryInfoMap(List<InventoryInfo> inventoryInfoList) {
        // Clearing first makes the map mirror only the list passed in, so car numbers from an
        // earlier call do not linger.
        inventoryInfoMap.clear();
        // An empty list leaves the map empty, and a null list throws NullPointerException after
        // the map has already been cleared.
        for (InventoryInfo inventoryInfo : inventoryInfoList) {
            // Duplicate car numbers overwrite each other in list order: for records A then B that
            // both have the same plate, the map keeps B. A null car number is stored under
            // HashMap's null key.
            inventoryInfoMap.put(inventoryInfo.getCarNumber(), inventoryInfo);
        }
    }
}
