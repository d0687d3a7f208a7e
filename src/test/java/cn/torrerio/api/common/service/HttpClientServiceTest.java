/*
 * Checks the GET and POST helpers of HttpClientService against the recording server: what each one
 * sends, how it reads a 200 answer, and what it returns on a non-200 status or a blank URL. The
 * helpers differ on failure. Some return null, some return empty text, and doGet with an HttpGet
 * or doPost with an HttpPost throw an AppException that names the status and URL.
 */
package cn.torrerio.api.common.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import cn.torrerio.api.common.CallerContextTest;
import cn.torrerio.api.common.core.ex.AppException;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicNameValuePair;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class HttpClientServiceTest extends CallerContextTest {

    @Autowired
    private HttpClientService httpClientService;

    @Test
    void getsAndPostsThroughTheCallersClient() throws Exception {
        SERVER.answer = "内容";

        // The header passed to doGet reaches the server as Authorization.
        assertThat(httpClientService.doGet(SERVER.url("/get"), new BasicHeader("Authorization", "t1"))).isEqualTo("内容");
        assertThat(SERVER.method + " " + SERVER.path + " " + SERVER.authorization).isEqualTo("GET /get t1");

        byte[] posted = httpClientService.doPost(SERVER.url("/form"), List.of(new BasicNameValuePair("a", "值")));
        assertThat(new String(posted, StandardCharsets.UTF_8)).isEqualTo("内容");
        // doPost sends the pairs as a form body, with the value URL-encoded from its UTF-8 bytes.
        assertThat(SERVER.body).isEqualTo("a=%E5%80%BC");
    }

    @Test
    void aNon200AnswerGivesNullOrEmptyText() throws Exception {
        SERVER.status = 500;

        // With status 500, doGet and doPostWithJson return null, as does doPostWithString without
        // a charset; the forms that take a charset return empty text.
        assertThat(httpClientService.doGet(SERVER.url("/a"), null)).isNull();
        assertThat(httpClientService.doGet(SERVER.url("/a"))).isNull();
        assertThat(httpClientService.doPostWithJson(SERVER.url("/a"), null)).isNull();
        assertThat(httpClientService.doPostWithString(SERVER.url("/a"), "x")).isNull();
        assertThat(httpClientService.doPostWithString(SERVER.url("/a"), "x", "UTF-8")).isEmpty();
        assertThat(httpClientService.doPostWithString(SERVER.url("/a"), "x", "UTF-8", new BasicHeader("k", "v"))).isEmpty();
    }

    @Test
    void aNon200AnswerThrowsFromDoGetOfHttpGetAndFromSendRequest() {
        SERVER.status = 404;

        assertThatThrownBy(() -> httpClientService.doGet(new HttpGet(SERVER.url("/missing"))))
                .isInstanceOf(AppException.class)
                .hasMessage("httpGet请求失败，响应码：404，请求URL：" + SERVER.url("/missing"));
        assertThatThrownBy(() -> httpClientService.doPost(new HttpPost(SERVER.url("/missing")), null))
                .isInstanceOf(AppException.class)
                .hasMessage("http请求失败，响应码：404，请求URL：" + SERVER.url("/missing"));
    }

    @Test
    void doPostWithJsonWrapsTheDataInTheEnvelope() throws Exception {
        httpClientService.doPostWithJson(SERVER.url("/json"), JSONObject.parseObject("{\"k\":\"v\"}"));
        // doPostWithJson puts the object under data beside an empty head object; a null object
        // gives an empty data object rather than null.
        assertThat(JSONObject.parseObject(SERVER.body))
                .isEqualTo(JSONObject.parseObject("{\"head\":{},\"data\":{\"k\":\"v\"}}"));

        httpClientService.doPostWithJson(SERVER.url("/json"), null);
        assertThat(JSONObject.parseObject(SERVER.body)).isEqualTo(JSONObject.parseObject("{\"head\":{},\"data\":{}}"));
    }

    @Test
    void aBlankUrlGivesEmptyTextWithoutARequest() throws Exception {
        // A blank URL, one made only of spaces included, gives empty text before any request is
        // made, so the server records no method.
        assertThat(httpClientService.doPostWithString(" ", "x", "UTF-8", "t")).isEmpty();
        assertThat(httpClientService.doPostWithString("", "x", "UTF-8", new BasicHeader("k", "v"))).isEmpty();
        assertThat(SERVER.method).isNull();
    }

    @Test
    void authorizationIsSentOnlyWhenNotBlank() throws Exception {
        SERVER.answer = "好";

        // With a null charset the body still arrives as the server reads it back in UTF-8, and the
        // non-blank token is sent as Authorization.
        assertThat(httpClientService.doPostWithString(SERVER.url("/s"), "体", null, "Bearer t")).isEqualTo("好");
        assertThat(SERVER.authorization).isEqualTo("Bearer t");
        assertThat(SERVER.body).isEqualTo("体");

        // A token of only spaces sends no Authorization header; the method check shows the request
        // itself was still made.
        httpClientService.doPostWithString(SERVER.url("/s"), "体", "UTF-8", " ");
        assertThat(SERVER.method).isEqualTo("POST");
        assertThat(SERVER.authorization).isNull();
    }
}
