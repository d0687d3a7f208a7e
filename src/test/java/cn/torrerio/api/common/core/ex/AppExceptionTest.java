/*
 * Checks that each AppException subclass builds its message from a fixed prefix and its arguments
 * and carries a fixed code. For example, EntityNotFoundException for ServiceInfoDO, field id and a
 * null value gives ServiceInfoDO:id=null with code 71.
 */
package cn.torrerio.api.common.core.ex;

import static org.assertj.core.api.Assertions.assertThat;

import cn.torrerio.api.common.core.domin.entity.service.ServiceInfoDO;

import org.junit.jupiter.api.Test;

class AppExceptionTest {

    @Test
    void eachExceptionCarriesItsCodeAndMessage() {
        assertThat(new EntityNotFoundException(ServiceInfoDO.class, "id", null))
                .isInstanceOf(RuntimeException.class)
                .hasMessage("ServiceInfoDO:id=null").extracting(AppException::getCode).isEqualTo(71);
        assertThat(new EntityExistsException(ServiceInfoDO.class, "重复"))
                .hasMessage("ServiceInfoDO:重复").extracting(AppException::getCode).isEqualTo(72);
        assertThat(new EntityException(ServiceInfoDO.class, "x"))
                .hasMessage("ServiceInfoDO:x").extracting(AppException::getCode).isEqualTo(70);
        // This IllegalArgumentException is the one in this package, which shadows java.lang's; the
        // extracting call compiles only because it is an AppException, here with code 52.
        assertThat(new IllegalArgumentException("id"))
                .hasMessage("非法参数:id").extracting(AppException::getCode).isEqualTo(52);
        assertThat(new MissingArgumentException("id"))
                .hasMessage("缺失参数:id").extracting(AppException::getCode).isEqualTo(54);
        assertThat(new UserInformationAccessException("token"))
                .hasMessage("缺失用户信息:token").extracting(AppException::getCode).isEqualTo(2);
    }
}
