/*
 * Packs an object into an encrypted envelope and unpacks one back to plain text. encryptData
 * serializes the body to pretty-printed JSON and encrypts that text with a key from AESUtils. It
 * then encrypts that AES key with the caller's RSA public key and returns both results as the
 * fields encrypted and requestData. decryptString reverses this: it takes the envelope as JSON
 * text, recovers the AES key with the RSA private key, and then decrypts requestData.
 */
package cn.torrerio.api.common.utils;

import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JSONEncryptUtils {

    private static final Logger LOGGER = LoggerFactory.getLogger(JSONEncryptUtils.class);


    /**
     * Any exception from serialization or from either encryption step is logged and becomes a null
     * return instead of being thrown.
     */
    public static JSONObject encryptData(Object body, String publicKey) {
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            String result = objectMapper.writerWithDefaultPrettyPrinter()
                    .writeValueAsString(body);
            String aesKey = AESUtils.getKey();
            String encrypted = RSAUtils.encryptedByPublicKey(aesKey,publicKey);
            String requestData = AESUtils.encrypt(result, aesKey);
            JSONObject map = new JSONObject();
            map.put("encrypted",encrypted);
            map.put("requestData",requestData);
            LOGGER.error("加密后参数：{}",map.toJSONString());
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            LOGGER.error("对数据进行加密出现异常："+e.getMessage());
        }
        return null;
    }

    public static String decryptString(String requestData, String privateKey) {
        LOGGER.error("解密密前参数：{}",requestData);
        if (requestData == null || requestData.equals("")){
            throw new RuntimeException("参数【requestData】不合法异常！");
        }
        // The envelope must be a flat JSON object whose values read as strings, the shape
        // encryptData produces; any keys other than requestData and encrypted are ignored.
        Map<String, String> map = new Gson()
                .fromJson(requestData, (new TypeToken<Map<String, String>>() {
                }).getType());
        String data = map.get("requestData");
        String encrypted = map.get("encrypted");

        if (StringUtils.isEmpty(data) || StringUtils.isEmpty(encrypted)){
            throw new RuntimeException("参数【requestData】缺失异常！");
        }

        String content = null;
        String aesKey = null;
        // The AES key must come out of the RSA layer before the payload can be decrypted. Each
        // stage wraps its failure in a RuntimeException whose message names that stage.
        try {
            aesKey = RSAUtils.decryptByPrivateKey(encrypted, privateKey);
        } catch (Exception e) {
            throw new RuntimeException("参数【aseKey】解析异常！");
        }

        try {
            content = AESUtils.decrypt(data, aesKey);
        } catch (Exception e) {
            throw new RuntimeException("参数【content】解析异常！");
        }
        if (StringUtils.isEmpty(content) || StringUtils.isEmpty(aesKey)){
            throw new RuntimeException("参数【requestData】解析参数空指针异常!");
        }

        return content;
    }
}
