/*
 * Launches the bank-card, ID-card and liveness capture screens for result, each under its own
 * request code from Constants, and defines key strings used with their results. Each launcher
 * reads the device model and compares it with a fixed model list to derive a camera flag. The
 * flag's polarity differs: the bank-card path defaults to true and turns false on a match, while
 * the liveness path defaults to false and turns true on a match.
 */
package com.renririo.megviilibrary.utils;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.DeviceUtils;
import com.renririo.megviilibrary.megviiPlugin.common.constants.Constants;
import com.megvii.bankcardlib.BankCardScanActivity;
import com.megvii.demo.activity.IDCardDetectActivity;
import com.megvii.demo.utils.Configuration;
import com.megvii.livenesslib.LivenessActivity;
import com.megvii.livenesslib.util.IDetection;

/**
 * 人脸识别工具类
 */
public class FaceUtils {

    public static final String ID_CARD_IMG = "idcardimg_bitmap";
    public static final String IMAGE_BEST = "image_best";
    public static final String IMAGE_ENV = "image_env";
    public static final String IMAGE_ACTION1 = "image_action1";
    public static final String IMAGE_ACTION2 = "image_action2";
    public static final String IMAGE_ACTION3 = "image_action3";
    public static final String ID_CARD_SIDE = "side";
    public final static String BANK_NUM = "bankNum";
    public static final String RESULT = "result";
    public static final String DELTA = "delta";
    public static final String FILE_PATH = "filePath";
    public static final String IS_VERTICAL = "isvertical";
    /**
     * Models are matched with equals, so the match is exact and case-sensitive.
     */
    private static final String[] cameraDevices = {"KFAPWI"};

    public static void startBankOcr(Activity activity) {
        String model = DeviceUtils.getModel();
        boolean hasCameraSoftEncodeClass = true;
        for (String cameraDevice : cameraDevices) {
            // The loop does not stop at the first match; a duplicate entry only sets the same
            // value again.
            if (cameraDevice.equals(model)) {
                hasCameraSoftEncodeClass = false;
            }
        }

        boolean isUseSingleThread = true;
        boolean vertical = false;
        // Arguments are positional: orientation, single-thread use, camera flag, then request code
        // 42, under which the activity receives the result.
        BankCardScanActivity.startForResult(activity, vertical, isUseSingleThread, hasCameraSoftEncodeClass, Constants.PAGE_INTO_BANKCARD);
    }

    public static void startIdcardOcr(Activity activity, int side) {
        String model = DeviceUtils.getModel();
        boolean hasCameraSoftEncodeClass = true;
        for (String cameraDevice : cameraDevices) {
            if (cameraDevice.equals(model)) {
                hasCameraSoftEncodeClass = false;
            }
        }
        // The ID-card path also excludes a second model, checked apart from the shared list.
        if ("M621C".equals(DeviceUtils.getModel())) {
            hasCameraSoftEncodeClass = false;
        }
        // The settings are written through Configuration before the intent is sent, so they are
        // already stored when the scan screen starts.
        Configuration.setIsVertical(activity, true);
        // Side 0 selects card type 1; any other value, including negatives, selects type 2.
        if (side == 0) {
            Configuration.setCardType(activity, 1);
        } else {
            Configuration.setCardType(activity, 2);
        }

        Intent intent = new Intent(activity, IDCardDetectActivity.class);
        activity.startActivityForResult(intent, Constants.PAGE_INTO_IDCARDSCAN);
    }

    public static void startLiveness(Activity activity, int actionNum) {
        String model = DeviceUtils.getModel();
        // Inverted default: the flag is true only for the listed models.
        boolean hasCameraSoftEncodeClass = false;
        for (String cameraDevice : cameraDevices) {
            if (cameraDevice.equals(model)) {
                hasCameraSoftEncodeClass = true;
            }
        }
        // The action count goes through a static setter, so it also stays in place for any later
        // liveness launch until it is set again.
        IDetection.setActionNum(actionNum);
        LivenessActivity.startForResult(activity, hasCameraSoftEncodeClass, Constants.PAGE_INTO_LIVENESS);
    }
}
