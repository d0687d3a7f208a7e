/*
 * Checks the Audience bean's secret and expiry. With no properties set, the caller's context gives
 * a secret that decodes to 32 bytes, differs from a newly constructed Audience's secret, and comes
 * with an expiry of 180000. With base64Secret and expiresSecond set, the values are taken exactly
 * as given.
 */
package cn.torrerio.api.common.core.domin.entity;

import static org.assertj.core.api.Assertions.assertThat;

import cn.torrerio.api.common.CallerContextTest;

import java.util.Base64;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

class AudienceTest extends CallerContextTest {

    @Autowired
    private Audience audience;

    @Test
    void absentPropertiesGiveTheDefaultsAndASecretOfItsOwn() {
        assertThat(Base64.getDecoder().decode(audience.getBase64Secret())).hasSize(32);
        assertThat(audience.getBase64Secret()).isNotEqualTo(new Audience().getBase64Secret());
        assertThat(audience.getExpiresSecond()).isEqualTo("180000");
    }

    @Test
    void propertiesAreTakenWhenSet() {
        // ApplicationContextRunner builds a small context holding only Audience, so the properties
        // set here do not touch the shared test context.
        new ApplicationContextRunner().withUserConfiguration(Audience.class)
                .withPropertyValues("base64Secret=c2VjcmV0", "expiresSecond=60")
                .run(context -> {
                    assertThat(context.getBean(Audience.class).getBase64Secret()).isEqualTo("c2VjcmV0");
                    assertThat(context.getBean(Audience.class).getExpiresSecond()).isEqualTo("60");
                });
    }
}
