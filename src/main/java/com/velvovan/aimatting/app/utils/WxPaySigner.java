/*
 * Both helpers are stateless. createNonceStr returns a fresh 32-character hex string from a random
 * UUID, and sign hashes the parameters together with the given key.
 */
package com.velvovan.aimatting.app.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * WeChat Pay MD5 signature.
 */
public class WxPaySigner {

    public static String createNonceStr() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * MD5 of "k1=v1&k2=v2&...&key=KEY" over the non-empty parameters sorted by key, upper-case hex.
     */
    public static String sign(Map<String, String> params, String key) {
        StringBuilder sb = new StringBuilder();
        // TreeMap sorts by natural String order, so any Map gives the same string; a null key in
        // params throws NullPointerException here.
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            // Null or empty values and any existing sign entry are skipped. For example, {b=2,
            // a=1, c=, sign=X} with key K hashes "a=1&b=2&key=K".
            if (e.getValue() != null && !e.getValue().isEmpty() && !e.getKey().equals("sign")) {
                sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        sb.append("key=").append(key);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02X prints each byte as two upper-case hex digits, giving 32 characters for the
                // 16-byte digest.
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
