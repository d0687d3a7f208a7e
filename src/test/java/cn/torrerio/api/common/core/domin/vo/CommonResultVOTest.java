/*
 * Checks how CommonResultVO builds success and error results, and the JSON that Jackson writes for
 * them: code, msg and data, with data null on an error.
 */
package cn.torrerio.api.common.core.domin.vo;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import cn.torrerio.api.common.core.domin.enums.MessageEnum;
import cn.torrerio.api.common.core.domin.enums.StatusCodeEnum;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

class CommonResultVOTest {

    @Test
    void successAndErrorResultsCarryTheirCodes() throws Exception {
        CommonResultVO<String> success = CommonResultVO.success("数据");
        CommonResultVO<String> error = CommonResultVO.error(StatusCodeEnum.SYSTEMERR.getCode(), MessageEnum.MSG_70002.getMessge());

        assertThat(success.isSuccess()).isTrue();
        assertThat(error.isError()).isTrue();
        // The expected text fixes the field order code, msg, data, so the test also pins the order
        // in which Jackson writes them.
        assertThat(new ObjectMapper().writeValueAsString(success))
                .isEqualTo("{\"code\":\"10000\",\"msg\":\"success\",\"data\":\"数据\"}");
        assertThat(new ObjectMapper().writeValueAsString(error))
                .isEqualTo("{\"code\":\"40001\",\"msg\":\"操作失败!\",\"data\":null}");
    }

    @Test
    void errorRefusesTheSuccessCodeAndCopiesNoData() {
        // error refuses the success code, whether that code is passed directly or comes inside a
        // successful result.
        assertThatThrownBy(() -> CommonResultVO.error(StatusCodeEnum.SUCCESS.getCode(), "x"))
                .isInstanceOf(IllegalArgumentException.class).hasMessage("code 必须是错误的！");
        assertThatThrownBy(() -> CommonResultVO.error(CommonResultVO.success()))
                .isInstanceOf(IllegalArgumentException.class);

        CommonResultVO<Object> failed = CommonResultVO.interfaceFail();
        failed.setData("数据");
        // Turning a failed result into an error keeps its code and message, 30002 here, but leaves
        // data null even though the failed result had data set.
        CommonResultVO<Object> copy = CommonResultVO.error(failed);
        assertThat(copy.getCode()).isEqualTo("30002");
        assertThat(copy.getMsg()).isEqualTo("请求错误");
        assertThat(copy.getData()).isNull();
    }
}
