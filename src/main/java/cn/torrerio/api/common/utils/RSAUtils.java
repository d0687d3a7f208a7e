/*
 * Encrypts text with an RSA public key and decrypts it with the matching private key, both using
 * OAEP padding with SHA-256 and MGF1. Keys arrive as Base64 of their X.509 or PKCS#8 encodings.
 * Text is read and written as UTF-8, and ciphertext travels as Base64.
 */
package cn.torrerio.api.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * RSA加解密工具类，公钥为X.509、私钥为PKCS#8的Base64字符串，密文为Base64字符串
 */
public class RSAUtils {

    /**
     * Both methods must use this same transformation, because OAEP decryption fails on data that
     * was padded another way.
     */
    private static final String TRANSFORMATION = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding";

    public static String encryptedByPublicKey(String data, String publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey))));
        return Base64.getEncoder().encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }

    public static String decryptByPrivateKey(String data, String privateKey) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKey))));
        return new String(cipher.doFinal(Base64.getDecoder().decode(data)), StandardCharsets.UTF_8);
    }
}
