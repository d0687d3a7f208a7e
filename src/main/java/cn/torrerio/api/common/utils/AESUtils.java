/*
 * Encrypts and decrypts text with AES in GCM mode under a Base64 key. encrypt draws a fresh
 * 12-byte IV for each call and returns Base64 of the IV followed by the ciphertext and its 128-bit
 * tag. decrypt splits that layout apart again, so both methods depend on the same IV_LENGTH and
 * TAG_LENGTH. getKey makes a random 128-bit key in the Base64 form both methods take.
 */
package cn.torrerio.api.common.utils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加解密工具类，密钥与密文均为Base64字符串，密文前12字节为随机IV
 */
public class AESUtils {

    private static final String TRANSFORMATION = "AES/GCM/NoPadding";

    private static final int IV_LENGTH = 12;

    private static final int TAG_LENGTH = 128;

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 生成新的随机AES密钥
     */
    public static String getKey() throws Exception {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        keyGenerator.init(128, RANDOM);
        return Base64.getEncoder().encodeToString(keyGenerator.generateKey().getEncoded());
    }

    public static String encrypt(String content, String key) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        // GCM needs a distinct IV for each message under one key, so every call draws a new one
        // rather than keeping one in a field.
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new GCMParameterSpec(TAG_LENGTH, iv));
        byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(ByteBuffer.allocate(iv.length + encrypted.length).put(iv).put(encrypted).array());
    }

    public static String decrypt(String data, String key) throws Exception {
        byte[] bytes = Base64.getDecoder().decode(data);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // The IV is read from the first 12 bytes and only the bytes after it are decrypted.
        // doFinal checks the tag and throws if the data or the key does not match.
        cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new GCMParameterSpec(TAG_LENGTH, bytes, 0, IV_LENGTH));
        return new String(cipher.doFinal(bytes, IV_LENGTH, bytes.length - IV_LENGTH), StandardCharsets.UTF_8);
    }

    private static SecretKeySpec secretKey(String key) {
        return new SecretKeySpec(Base64.getDecoder().decode(key), "AES");
    }
}
