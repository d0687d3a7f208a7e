package cn.torrerio.api.common.core.domin.entity;

import java.security.SecureRandom;
import java.util.Base64;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class Audience {
    /**
     * An absent property injects the empty string given after the colon, which applyDefaults
     * treats as blank and replaces.
     */
    @Value("${base64Secret:}")
    private String base64Secret;
    @Value("${expiresSecond:}")
    private String expiresSecond;

    public String getBase64Secret() {
        return base64Secret;
    }

    public void setBase64Secret(String base64Secret) {
        this.base64Secret = base64Secret;
    }

    public String getExpiresSecond() {
        return expiresSecond;
    }

    public void setExpiresSecond(String expiresSecond) {
        this.expiresSecond = expiresSecond;
    }

    /**
     * Calling applyDefaults here means an instance made with new, outside the container, starts
     * with defaults instead of nulls.
     */
    public Audience(){
        applyDefaults();
    }

    // property injection runs after the constructor, so blank values are replaced again afterwards
    @PostConstruct
    private void applyDefaults(){
        // with no secret set, each instance makes its own random one, so no secret stands in the code
        if (StringUtils.isBlank(this.base64Secret)) {
            byte[] secret = new byte[32];
            new SecureRandom().nextBytes(secret);
            this.base64Secret = Base64.getEncoder().encodeToString(secret);
        }
        this.expiresSecond = StringUtils.isBlank(this.expiresSecond) ? String.valueOf(180000) : this.expiresSecond;
    }
}
