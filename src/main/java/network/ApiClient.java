/*
 * Sends one synchronous HTTP request to ApiConfig.baseUrl plus a path and reports the result
 * through a ResponseCallback on the caller's thread. Status 200 calls onResponse with the body.
 * Any other status calls onError with the server's body. When any step throws, onError gets -1 and
 * the exception message.
 */
package network;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import util.AppUtils;

/**
 * One blocking HTTP call to the backend, made on the caller's thread.
 */
public class ApiClient {

    public interface ResponseCallback {
        void onResponse(int code, String response);

        void onError(int code, String response);
    }

    /**
     * params go in the query for a GET and in the body for a POST. 200 gives onResponse, any other
     * code or a failure onError.
     */
    public static void request(String params, String path, boolean post, ResponseCallback callback) {
        try {
            String address = ApiConfig.baseUrl + path;
            // For a GET, params become the query string: params "a=1" with path "x" give baseUrl +
            // "x?a=1". Empty params add no "?".
            if (!post && !params.isEmpty()) {
                address += "?" + params;
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (post) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(params.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            // Statuses of 400 and up deliver their body through the error stream, which can be
            // null, hence the check below.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                AppUtils.copy(in, body);
            }
            String response = body.toString("UTF-8");
            if (code == 200) {
                callback.onResponse(code, response);
            } else {
                callback.onError(code, response);
            }
        } catch (Exception e) {
            // String.valueOf turns a null message into the text "null", so onError never receives
            // a null string here.
            callback.onError(-1, String.valueOf(e.getMessage()));
        }
    }
}
