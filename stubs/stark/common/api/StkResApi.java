/*
 * Each call runs request on a new thread. resolve appends the params in insertion order with
 * URL-encoded values, after swapping the scheme and host for the HOST_PROPERTY value when it is
 * set. On a 200 reply, Gson parses the body's data field into the requested type. Any other status
 * or an exception gives success false, with the body's message or the exception's. deliver posts
 * the result to the main looper and drops it if the owner is destroyed by then.
 */
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import stark.common.base.a;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResSetBean;
import stark.common.bean.StkTagResBean;

/**
 * Stand-in for the maker's resource API client (not served). A call asks the server over HTTP off
 * the main thread and answers on the main thread, unless the owner is destroyed by then. The
 * system property HOST_PROPERTY (e.g. http://127.0.0.1:8080) replaces the host of the URLs the app
 * names.
 */
public class StkResApi {

    public static final String HOST_PROPERTY = "stk.api.host";
    private static final Gson GSON = new Gson();

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        return params;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params, a<List<StkResBean>> callback) {
        request(owner, url, params, new TypeToken<List<StkResBean>>() {}.getType(), callback);
    }

    public static void getTagResourceSetsList(LifecycleOwner owner, String url, String keyword, Map<String, String> params, a<StkResSetBean> callback) {
        Map<String, String> query = new LinkedHashMap<>(params);
        query.put("keyword", keyword);
        request(owner, url, query, StkResSetBean.class, callback);
    }

    public static void getChildTagList(LifecycleOwner owner, String url, a<List<StkTagResBean>> callback) {
        request(owner, url, Collections.emptyMap(), new TypeToken<List<StkTagResBean>>() {}.getType(), callback);
    }

    private static <T> void request(LifecycleOwner owner, String url, Map<String, String> params, Type type, a<T> callback) {
        new Thread(() -> {
            boolean success;
            String msg;
            T data = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(resolve(url, params)).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(10000);
                success = connection.getResponseCode() == HttpURLConnection.HTTP_OK;
                try (InputStream in = success ? connection.getInputStream() : connection.getErrorStream()) {
                    JsonObject body = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                    msg = body.get("message").getAsString();
                    data = success ? GSON.fromJson(body.get("data"), type) : null;
                }
            } catch (Exception e) {
                success = false;
                msg = e.getMessage();
            }
            deliver(owner, callback, success, msg, data);
        }).start();
    }

    private static <T> void deliver(LifecycleOwner owner, a<T> callback, boolean success, String msg, T data) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                callback.onResult(success, msg, data);
            }
        });
    }

    private static String resolve(String url, Map<String, String> params) throws Exception {
        String host = System.getProperty(HOST_PROPERTY);
        StringBuilder builder = new StringBuilder(host == null ? url : url.replaceFirst("^https?://[^/]+", Matcher.quoteReplacement(host)));
        char separator = '?';
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.append(separator).append(param.getKey()).append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
            separator = '&';
        }
        return builder.toString();
    }
}
