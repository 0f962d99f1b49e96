package kernal.sun.misc;

import java.util.Base64;

/**
 * Stand-in for the kernal SDK's bundled BASE64Encoder (not served): hands on to java.util.Base64.
 */
public class BASE64Encoder {
    public String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }
}
