/*
 * Hashes a string with SHA-1 and returns the digest as lowercase hex text.
 */
package com.galsavik.zhizhuan.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-1 摘要，密码在提交前用它加密
 */
public class SHA1Util {

    /**
     * 返回 UTF-8 字节的 SHA-1 摘要，40 位小写十六进制
     */
    public static String encode(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            // A null str throws here.
            byte[] bytes = digest.digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                // Masking gives 0 to 255, so a byte of -1 prints as "ff". The 20 digest bytes give
                // 40 characters.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-1, so this path is not expected.
            throw new IllegalStateException(e);
        }
    }
}
