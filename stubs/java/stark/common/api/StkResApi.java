/*
 * Stand-in for the maker's SDK (stark.common), which no registry serves: calls the resource
 * server over HTTP and answers on the main thread with the beans the callers cast to. The hosts
 * written in the callers are replaced by the setting stk.res.server (a system property, for
 * example http://localhost:8080), which points the calls at the stand-in server of stubs/server.
 */
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stark.common.base.ResultCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class StkResApi {

    private static final Gson GSON = new Gson();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Type TAG_LIST = new TypeToken<List<StkTagResBean>>() {
    }.getType();
    private static final Type RES_LIST = new TypeToken<List<StkResBean>>() {
    }.getType();

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, String> params, ResultCallback callback) {
        get(owner, url, params, TAG_LIST, callback);
    }

    public static void getChildTagAndResource(LifecycleOwner owner, String url, Map<String, String> params, ResultCallback callback) {
        get(owner, url, params, TAG_LIST, callback);
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params, ResultCallback callback) {
        get(owner, url, params, RES_LIST, callback);
    }

    private static void get(final LifecycleOwner owner, final String url, final Map<String, String> params,
                            final Type type, final ResultCallback callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                boolean success = false;
                String msg;
                Object data = null;
                try {
                    StringBuilder query = new StringBuilder();
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        query.append(query.length() == 0 ? '?' : '&').append(entry.getKey()).append('=')
                                .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
                    }
                    String server = System.getProperty("stk.res.server");
                    String target = server == null ? url : url.replaceFirst("^https?://[^/]+", server);
                    HttpURLConnection connection = (HttpURLConnection) new URL(target + query).openConnection();
                    InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
                    JsonObject body = GSON.fromJson(new InputStreamReader(in, "UTF-8"), JsonObject.class);
                    in.close();
                    msg = body.has("msg") ? body.get("msg").getAsString() : "";
                    if (body.get("code").getAsInt() == 0) {
                        JsonElement json = body.get("data");
                        data = GSON.fromJson(json, type);
                        success = true;
                    }
                } catch (Exception e) {
                    msg = e.toString();
                }
                final boolean result = success;
                final String message = msg;
                final Object answer = data;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                            callback.onResult(result, message, answer);
                        }
                    }
                });
            }
        });
    }
}
