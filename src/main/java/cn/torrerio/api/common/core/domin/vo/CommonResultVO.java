/*
 * Generic response envelope carrying a string code, a message and an optional payload, built
 * mostly through static factories. Success factories set code "10000" from StatusCodeEnum.SUCCESS
 * and message "success". Error factories set another StatusCodeEnum code with its message, or a
 * caller's code. Success is derived only from the code, so a later setCode can turn a result into
 * a failure. isSuccess and isError are marked JsonIgnore so Jackson does not emit them as
 * properties.
 */
package cn.torrerio.api.common.core.domin.vo;

import cn.torrerio.api.common.core.domin.enums.StatusCodeEnum;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import org.springframework.util.Assert;

/**
 * 通用结果返回对象
 */
public class CommonResultVO<T> implements Serializable {

    /**
     * @see cn.torrerio.api.common.core.domin.enums.StatusCodeEnum
     */
    private String code;

    /**
     * 消息
     */
    private String msg;

    /**
     * 结果
     * */
    private T data;

    /*********************错误**************************/
    /**
     * 带数据的失败
     *
     * @param result 结果
     * @param <T>    响应集合
     * @return 错误结果
     */
    public static <T> CommonResultVO<T> error(CommonResultVO<?> result) {
        // Copies only code and message and drops the source's data. Because it delegates to
        // error(String,String), passing a successful result trips the assertion there.
        return error(result.getCode(), result.getMsg());
    }

    /**
     * 带消息的失败
     *
     * @param code    错误码
     * @param message 错误消息
     * @param <T>     响应集合
     * @return 错误结果
     */
    public static <T> CommonResultVO<T> error(String code, String message) {
        // Spring's Assert throws IllegalArgumentException when the code equals "10000". A null
        // code passes, since equals on the SUCCESS code returns false.
        Assert.isTrue(!StatusCodeEnum.SUCCESS.getCode().equals(code), "code 必须是错误的！");
        CommonResultVO<T> result = new CommonResultVO<>();
        result.setCode(code);
        result.setMsg(message);
        return result;
    }

    /**
     * 缺少请求参数
     *
     * @param <T> 响应集合
     * @return 错误结果
     */
    public static <T> CommonResultVO<T> missingResultError() {
        CommonResultVO<T> result = new CommonResultVO<>();
        result.setCode(StatusCodeEnum.PARAMISEMPTY.getCode());
        result.setMsg(StatusCodeEnum.PARAMISEMPTY.getMessage());
        return result;
    }

    /**
     * 无效参数
     *
     * @param <T> 响应集合
     * @return 错误结果
     */
    public static <T> CommonResultVO<T> checkError() {
        CommonResultVO<T> result = new CommonResultVO<>();
        result.setCode(StatusCodeEnum.PARAMINVALID.getCode());
        result.setMsg(StatusCodeEnum.PARAMINVALID.getMessage());
        return result;
    }

    /**
     * 请求接口失败
     *
     * @param <T> 响应集合
     * @return 错误
     */
    public static <T> CommonResultVO<T> interfaceFail() {
        CommonResultVO<T> result = new CommonResultVO<>();
        result.setCode(StatusCodeEnum.DOHTTPREQUESTERR.getCode());
        result.setMsg(StatusCodeEnum.DOHTTPREQUESTERR.getMessage());
        return result;
    }

    /****************************************************************/
    /**
     * 带数据成功
     *
     * @param data 数据
     * @param <T>  响应集合
     * @return 成功结果
     */
    public static <T> CommonResultVO<T> success(T data) {
        CommonResultVO<T> result = new CommonResultVO<>();
        result.setCode(StatusCodeEnum.SUCCESS.getCode());
        // Assigns the field directly, so a null argument still yields a success result, with null
        // data.
        result.data = data;
        result.setMsg("success");
        return result;
    }

    /**
     * 成功
     *
     * @param <T> 结果响应集合
     * @return 响应结果集
     */
    public static <T> CommonResultVO<T> success() {
        CommonResultVO<T> result = new CommonResultVO<>();
        result.setCode(StatusCodeEnum.SUCCESS.getCode());
        result.setMsg("success");
        return result;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @JsonIgnore
    public boolean isSuccess() {
        // Compares from the constant side, so a null code gives false instead of throwing, and a
        // freshly constructed result counts as an error.
        return StatusCodeEnum.SUCCESS.getCode().equals(code);
    }

    @JsonIgnore
    public boolean isError() {
        return !isSuccess();
    }

    /**
     * Leaves all fields null, so the instance reports isError until a success code is set.
     */
    public CommonResultVO() {
    }

    @Override
    public String toString() {
        return "CommonResultVO{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
