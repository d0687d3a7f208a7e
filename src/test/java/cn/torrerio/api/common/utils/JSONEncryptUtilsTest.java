/*
 * Round-trips payloads through JSONEncryptUtils.encryptData and decryptString with a fresh
 * 2048-bit RSA pair, then checks the failures. An unusable public key yields null. A corrupted
 * wrapped key, a mismatched key, a missing field or empty input each throw with a message naming
 * the bad parameter. It also checks that neither the plaintext nor a private key reaches console
 * output or ZdyjkKeyDO.toString.
 */
package cn.torrerio.api.common.utils;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import cn.torrerio.api.common.core.domin.entity.api.ZdyjkKeyDO;

import com.alibaba.fastjson.JSONObject;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@ExtendWith(OutputCaptureExtension.class)
class JSONEncryptUtilsTest {

    private static String publicKey;
    private static String privateKey;

    /**
     * Generated once for the whole class; the keys are passed as Base64 text of the X.509 public
     * and PKCS#8 private encodings.
     */
    @BeforeAll
    static void keys() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keyPair = generator.generateKeyPair();
        publicKey = Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded());
        privateKey = Base64.getEncoder().encodeToString(keyPair.getPrivate().getEncoded());
    }

    @Test
    void encryptsAPayloadAndDecryptsItBackWithoutLoggingIt(CapturedOutput output) {
        JSONObject sent = JSONEncryptUtils.encryptData(Map.of("name", "张三"), publicKey);

        assertThat(sent.getString("requestData")).doesNotContain("张三");
        assertThat(JSONObject.parseObject(JSONEncryptUtils.decryptString(sent.toJSONString(), privateKey)))
                .isEqualTo(JSONObject.parseObject("{\"name\":\"张三\"}"));
        // Captured stdout and stderr must not contain the plaintext, so neither call prints it.
        assertThat(output).doesNotContain("张三");
    }

    @Test
    void aKeyRecordPrintsNoPrivateKey() {
        ZdyjkKeyDO keys = new ZdyjkKeyDO();
        keys.setLocalpublickey(publicKey);
        keys.setLocalprivatekey(privateKey);
        // The same private key sits in both private fields, so one doesNotContain check covers
        // both.
        keys.setRemoteprivatekey(privateKey);

        assertThat(keys.toString()).contains(publicKey).doesNotContain(privateKey);
    }

    @Test
    void aBadPublicKeyGivesNull() {
        assertThat(JSONEncryptUtils.encryptData(Map.of("a", 1), "bm90IGEga2V5")).isNull();
    }

    @Test
    void aTamperedOrIncompletePayloadIsRefused() {
        JSONObject sent = JSONEncryptUtils.encryptData(Map.of("a", 1), publicKey);
        JSONObject otherKey = JSONEncryptUtils.encryptData(Map.of("a", 1), publicKey);

        JSONObject wrongKey = new JSONObject(sent);
        // Dropping the first four characters corrupts the wrapped key, so decryption must fail at
        // the key step.
        wrongKey.put("encrypted", sent.getString("encrypted").substring(4));
        assertThatThrownBy(() -> JSONEncryptUtils.decryptString(wrongKey.toJSONString(), privateKey))
                .hasMessage("参数【aseKey】解析异常！");

        JSONObject wrongData = new JSONObject(sent);
        // A wrapped key from a second encryption unwraps but fails on this content, which relies
        // on each call using its own key.
        wrongData.put("encrypted", otherKey.getString("encrypted"));
        assertThatThrownBy(() -> JSONEncryptUtils.decryptString(wrongData.toJSONString(), privateKey))
                .hasMessage("参数【content】解析异常！");

        sent.remove("encrypted");
        assertThatThrownBy(() -> JSONEncryptUtils.decryptString(sent.toJSONString(), privateKey))
                .hasMessage("参数【requestData】缺失异常！");
        assertThatThrownBy(() -> JSONEncryptUtils.decryptString("", privateKey))
                .hasMessage("参数【requestData】不合法异常！");
    }
}
