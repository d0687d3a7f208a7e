/*
 * Implements the HTTP helpers on one injected Apache HttpClient, which every method casts to
 * CloseableHttpClient before executing. Each method builds or receives a request, executes it,
 * reads the body only on status 200, and closes the response in finally or try-with-resources.
 * Failure handling differs by method: the byte and header GET variants and the form, JSON-envelope
 * and raw-string POSTs return null on other statuses, the JSON string POSTs return an empty
 * string, and doGet(HttpGet) and sendRequest throw AppException with the status code and URL.
 */
package cn.torrerio.api.common.service.impl;

import cn.torrerio.api.common.core.ex.AppException;
import cn.torrerio.api.common.service.HttpClientService;

import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Charsets;

import java.io.IOException;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.Header;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class HttpClientServiceImpl implements HttpClientService {
    Logger logger = LoggerFactory.getLogger(HttpClientServiceImpl.class);

    /**
     * Must be a CloseableHttpClient at runtime; every call casts it, so any other HttpClient bean
     * fails with ClassCastException on first use.
     */
    @Autowired
    private HttpClient httpClient;

    /**
     * Sends a GET with an optional single header that replaces any same-named one, and decodes a
     * 200 body as UTF-8; any other status gives null.
     */
    @Override
    public String doGet(String url, Header header) throws IOException {
        CloseableHttpResponse response = null;
        try {
            HttpGet httpGet = new HttpGet(url);
            if (header != null) {
                httpGet.setHeader(header);
            }
            response = ((CloseableHttpClient) httpClient).execute(httpGet);
            if (response != null && HttpStatus.SC_OK == response.getStatusLine().getStatusCode()) {
                byte[] result = EntityUtils.toByteArray(response.getEntity());
                if (result != null) {
                    String resultStr = new String(result, "UTF-8");
                    logger.info(",vre:[{}]", result.length, resultStr);
                    return resultStr;
                }
            }
            return null;
        } finally {
            if (response != null) {
                response.close();
            }
        }
    }

    /**
     * Returns the raw 200 body bytes, or null for any other status, without setting any headers.
     */
    @Override
    public byte[] doGet(String url) throws IOException {
        CloseableHttpResponse response = null;
        try {
            HttpGet httpGet = new HttpGet(url);
            response = ((CloseableHttpClient) httpClient).execute(httpGet);
            if (response != null && HttpStatus.SC_OK == response.getStatusLine().getStatusCode()) {
                return EntityUtils.toByteArray(response.getEntity());
            }
            return null;
        } finally {
            if (response != null) {
                response.close();
            }
        }
    }

    /**
     * Unlike the other GETs, a non-200 status raises AppException naming the code and URI. Bytes
     * are read inside try so they survive closing the response and are decoded as UTF-8
     * afterwards; the initial empty string comes back only when no bytes were read.
     */
    @Override
    public String doGet(HttpGet httpGet) throws IOException {
        String responseStr = "";
        CloseableHttpResponse response = null;
        byte[] resultByte = null;

        try {
            response = ((CloseableHttpClient) httpClient).execute(httpGet);
            if (response != null && HttpStatus.SC_OK == response.getStatusLine().getStatusCode()) {
                resultByte = EntityUtils.toByteArray(response.getEntity());
            } else {
                if (response != null) {
                    throw new AppException("httpGet请求失败，响应码：" + response.getStatusLine().getStatusCode() + "，请求URL：" + httpGet.getURI());
                } else {
                    throw new AppException("http请求失败，无响应");
                }
            }
        } finally {
            if (response != null) {
                response.close();
            }
        }
        if (resultByte != null) {
            responseStr = StringUtils.toEncodedString(resultByte, Charsets.UTF_8);
        }
        return responseStr;
    }

    /**
     * Form POST defaulting to UTF-8 for parameter encoding.
     */
    @Override
    public byte[] doPost(String url, List<NameValuePair> postParams) throws IOException {
        return doPost(url, postParams, "utf-8");
    }

    @Override
    public byte[] doPost(String url, List<NameValuePair> postParams, String charset) throws IOException {
        CloseableHttpResponse response = null;
        try {
            HttpPost httpPost = new HttpPost(url);
            // Params are sent as application/x-www-form-urlencoded in the given charset, e.g.
            // name=a b and id=1 become name=a+b&id=1.
            httpPost.setEntity(new UrlEncodedFormEntity(postParams, charset));
            response = ((CloseableHttpClient) httpClient).execute(httpPost);
            if (response != null && HttpStatus.SC_OK == response.getStatusLine().getStatusCode()) {
                return EntityUtils.toByteArray(response.getEntity());
            }
            return null;
        } finally {
            if (response != null) {
                response.close();
            }
        }
    }

    /**
     * Delegates to sendRequest, so a non-200 reply throws rather than returning null; charset is
     * used only to decode the reply.
     */
    @Override
    public String doPost(HttpPost httpPost, String charset) throws IOException {
        return sendRequest(httpPost, charset);
    }

    /**
     * Wraps the payload in an envelope object with keys head, an empty object, and data, e.g.
     * {"id":1} is posted as head {} plus data {"id":1}; a null payload is sent as an empty data
     * object. Returns 200 body bytes or null.
     */
    @Override
    public byte[] doPostWithJson(String url, JSONObject datajsonObject) throws IOException {
        CloseableHttpResponse response = null;
        try {
            HttpPost httpPost = new HttpPost(url);
            JSONObject jsonObject = new JSONObject();
            JSONObject headjsonObject = new JSONObject();
            jsonObject.put("head", headjsonObject);
            jsonObject.put("data", datajsonObject == null ? new JSONObject() : datajsonObject);
            StringEntity stringEntity = new StringEntity(jsonObject.toJSONString(), "utf-8");
            stringEntity.setContentEncoding(new BasicHeader("Content-Type", "application/json"));
            httpPost.setEntity(stringEntity);
            response = ((CloseableHttpClient) httpClient).execute(httpPost);
            if (response != null && HttpStatus.SC_OK == response.getStatusLine().getStatusCode()) {
                return EntityUtils.toByteArray(response.getEntity());
            }
            return null;
        } finally {
            if (response != null) {
                response.close();
            }
        }
    }

    /**
     * Posts the string body with no explicit charset or content type, so the entity library's
     * defaults apply; returns 200 body bytes or null.
     */
    @Override
    public byte[] doPostWithString(String url, String postParam) throws IOException {
        CloseableHttpResponse response = null;
        try {
            HttpPost httpPost = new HttpPost(url);
            StringEntity stringEntity = new StringEntity(postParam);
            httpPost.setEntity(stringEntity);
            response = ((CloseableHttpClient) httpClient).execute(httpPost);
            if (response != null && HttpStatus.SC_OK == response.getStatusLine().getStatusCode()) {
                return EntityUtils.toByteArray(response.getEntity());
            }
            return null;
        } finally {
            if (response != null) {
                response.close();
            }
        }
    }

    /**
     * Goes to the five-argument overload with no authorization and no request config, not to the
     * Header overload.
     */
    @Override
    public String doPostWithString(String url, String postParam, String charset) throws IOException {
        return doPostWithString(url, postParam, charset, null, null);
    }

    /**
     * A blank url returns an empty string without sending anything. The charset, defaulting to
     * UTF-8, both encodes the request body and decodes the reply, e.g. GBK is used in both
     * directions. Non-200 replies also yield an empty string, and try-with-resources closes the
     * response.
     */
    @Override
    public String doPostWithString(final String url, final String postParam, final String charset, final Header header) throws IOException {
        logger.info("url :[{}],postParam:[{}],charset:[{}],header:[{}]", url, postParam, charset, header);
        if (StringUtils.isBlank(url)) {
            return "";
        }
        String charsetStr = charset;
        if (StringUtils.isBlank(charsetStr)) {
            charsetStr = "UTF-8";
        }
        HttpPost httpPost = new HttpPost(url);
        // addHeader appends rather than replaces, so a passed Content-Type header is sent
        // alongside this JSON one.
        httpPost.addHeader("Content-Type", "application/json");
        if (header != null) {
            httpPost.addHeader(header);
        }
        StringEntity stringEntity = new StringEntity(postParam, charsetStr);
        stringEntity.setContentEncoding(new BasicHeader("Content-Type", "application/json"));
        httpPost.setEntity(stringEntity);
        try (
                CloseableHttpResponse response = ((CloseableHttpClient) httpClient).execute(httpPost);
        ) {
            if (response != null && HttpStatus.SC_OK == response.getStatusLine().getStatusCode()) {
                byte[] result = EntityUtils.toByteArray(response.getEntity());
                if (result != null) {
                    logger.info("result.length :[{}],charset:[{}]", result.length, charsetStr);
                    return new String(result, charsetStr);
                }
            }
        }
        return "";
    }

    @Override
    public String doPostWithString(String url, String postParam, String charset, String authorization) throws IOException {
        return doPostWithString(url, postParam, charset, authorization, null);
    }

    /**
     * Same flow as the Header overload, with an Authorization header added only when the value is
     * non-blank. A supplied RequestConfig, such as timeouts, replaces the client defaults for this
     * request alone. A blank url or a non-200 reply gives an empty string.
     */
    @Override
    public String doPostWithString(String url, String postParam, String charset, String authorization, RequestConfig requestConfig) throws IOException {
        logger.info("url :[{}],postParam:[{}],charset:[{}]", url, postParam, charset);
        if (StringUtils.isBlank(url)) {
            return "";
        }
        String charsetStr = charset;
        if (StringUtils.isBlank(charsetStr)) {
            charsetStr = "UTF-8";
        }
        HttpPost httpPost = new HttpPost(url);
        httpPost.addHeader("Content-Type", "application/json");
        if (StringUtils.isNotBlank(authorization)) {
            httpPost.addHeader("Authorization", authorization);
        }
        if (requestConfig != null) {
            httpPost.setConfig(requestConfig);
        }
        StringEntity stringEntity = new StringEntity(postParam, charsetStr);
        stringEntity.setContentEncoding(new BasicHeader("Content-Type", "application/json"));
        httpPost.setEntity(stringEntity);
        try (
                CloseableHttpResponse response = ((CloseableHttpClient) httpClient).execute(httpPost);
        ) {
            if (response != null && HttpStatus.SC_OK == response.getStatusLine().getStatusCode()) {
                byte[] result = EntityUtils.toByteArray(response.getEntity());
                if (result != null) {
                    String resultStr = new String(result, charsetStr);
                    logger.info("result.length :[{}],charset:[{}],vre:[{}]", result.length, charsetStr, resultStr);
                    return resultStr;
                }
            }
        }
        return "";
    }

    /**
     * On 200 the body is decoded with the charset from the response's Content-Type, falling back
     * to acceptCharset, or UTF-8 when that is blank, only when the response names none. Any other
     * status throws AppException with the code and URI, and the response is closed in finally
     * either way.
     */
    @Override
    public String sendRequest(HttpEntityEnclosingRequestBase httpEntityEnclosingRequestBase, String acceptCharset) throws IOException {
        CloseableHttpResponse response = null;
        try {
            response = ((CloseableHttpClient) httpClient).execute(httpEntityEnclosingRequestBase);
            if (response != null && HttpStatus.SC_OK == response.getStatusLine().getStatusCode()) {
                return EntityUtils.toString(response.getEntity(), StringUtils.isNotBlank(acceptCharset) ? acceptCharset : "UTF-8");
            } else {
                if (response != null) {
                    throw new AppException("http请求失败，响应码：" + response.getStatusLine().getStatusCode() + "，请求URL：" + httpEntityEnclosingRequestBase.getURI());
                } else {
                    throw new AppException("http请求失败，无响应，请求URL：" + httpEntityEnclosingRequestBase.getURI());
                }
            }
        } finally {
            if (response != null) {
                response.close();
            }
        }
    }
}
