package com.kernal.smartvision.ocr;

/**
 * Stand-in for the kernal SDK's developer-code holder (not served). The vendor issues this code;
 * none is made here, and the stand-in engine (VinParseInfo) checks no licence.
 */
public class Devcode {
    public static String devcode = "";
}
