/*
 * Stand-in for the maker's SDK (stark.common.basic), which no registry serves: keeps an object
 * as JSON in the app's preferences, under the name of its type.
 */
package stark.common.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class SPUtil {

    private static final Gson GSON = new Gson();

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("stk_sp", Context.MODE_PRIVATE);
    }

    public static Object getObject(Context context, Type type) {
        String json = prefs(context).getString(type.toString(), null);
        return json == null ? null : GSON.fromJson(json, type);
    }

    public static void putObject(Context context, Object object, Type type) {
        prefs(context).edit().putString(type.toString(), GSON.toJson(object, type)).apply();
    }
}
