/*
 * Thin wrappers over java.util's basic Base64 codec; decoding throws IllegalArgumentException on
 * malformed input, line breaks included.
 */
package com.prinerel.saturn.cfca;

/**
 * Base64编解码
 */
public class Base64 {

    public static byte[] encodeBase64(byte[] data) {
        return java.util.Base64.getEncoder().encode(data);
    }

    public static byte[] decodeBase64(String data) {
        return java.util.Base64.getDecoder().decode(data);
    }
}
