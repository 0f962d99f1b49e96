/*
 * Request codes passed to startActivityForResult, so results from the liveness, bank-card and
 * ID-card screens can be told apart.
 */
package com.renririo.megviilibrary.megviiPlugin.common.constants;

public class Constants {

    /**
     * 跳到活体检测界面
     */
    public static final int PAGE_INTO_LIVENESS = 41;
    /**
     * 跳到银行卡识别界面
     */
    public static final int PAGE_INTO_BANKCARD = 42;

    /**
     * 跳到身份证扫描识别界面
     */
    public static final int PAGE_INTO_IDCARDSCAN = 100;

}
