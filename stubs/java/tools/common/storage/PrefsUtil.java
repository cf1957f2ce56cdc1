/*
 * Stand-in for the maker's storage helper (tools.common.storage), which no registry serves: keeps
 * a list of strings in the app's preferences.
 */
package tools.common.storage;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public class PrefsUtil {

    private static final String NAME = "prefs_util";

    /** The list kept under key, or null when there is none. */
    public static ArrayList<String> getList(Context context, String key) {
        String json = context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(json);
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
            return list;
        } catch (JSONException e) {
            return null;
        }
    }

    public static void putList(Context context, String key, List<String> list) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit()
                .putString(key, new JSONArray(list).toString()).apply();
    }
}
