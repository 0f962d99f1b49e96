package com.megvii.livenesslib.util;

/**
 * Stand-in for the megvii liveness SDK's detection settings (a device SDK no registry serves):
 * keeps the number of actions the liveness screen asks for.
 */
public class IDetection {
    private static int actionNum;

    public static void setActionNum(int num) {
        actionNum = num;
    }

    public static int getActionNum() {
        return actionNum;
    }
}
