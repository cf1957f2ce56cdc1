/*
 * Stand-in for a permission helper of the maker's SDK, which no registry serves, under the name
 * the code gives it: i_2.B lists the permissions not yet granted.
 */
package d.b.k;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class k_2 {

    public static class i_2 {
        public static ArrayList<String> B(Activity activity, String[] permissions) {
            ArrayList<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            return missing;
        }
    }
}
