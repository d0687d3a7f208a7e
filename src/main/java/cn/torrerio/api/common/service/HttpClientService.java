/*
 * Declares blocking HTTP GET and POST helpers over Apache HttpClient request types, with overloads
 * taking a URL plus form pairs, JSON, a raw string body, a header or authorization value, or a
 * prebuilt request. Byte-array variants hand back raw response bodies; String variants return
 * decoded text using a caller-chosen charset. Every method may throw IOException from the
 * transport.
 */
package cn.torrerio.api.common.service;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.NameValuePair;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;

public interface HttpClientService {

    String doGet(String url, Header header) throws IOException;

    byte[] doGet(String url) throws IOException;

    String doGet(HttpGet httpget) throws IOException;

    byte[] doPost(String url, List<NameValuePair> postParams) throws IOException;

    byte[] doPost(String url, List<NameValuePair> postParams, String charset) throws IOException;

    String doPost(HttpPost httpPost, String charset) throws IOException;

    byte[] doPostWithJson(String url, JSONObject jsonObject) throws IOException;

    byte[] doPostWithString(String url, String postParam) throws IOException;

    String doPostWithString(String url, String postParam, String charset) throws IOException;

    String doPostWithString(String url, String postParam, String charset, Header header) throws IOException;

    String doPostWithString(String url, String postParam, String charset, String authorization) throws IOException;

    String doPostWithString(String url, String postParam, String charset, String authorization, RequestConfig requestConfig) throws IOException;

    /**
     * Executes any entity-carrying request the caller built, such as a POST; acceptCharset names
     * the charset for decoding the reply.
     */
    String sendRequest(HttpEntityEnclosingRequestBase httpEntityEnclosingRequestBase, String acceptCharset) throws IOException;
}
