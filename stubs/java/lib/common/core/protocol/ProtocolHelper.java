/*
 * Stand-in for the maker's SDK (lib.common.core.protocol), which no registry serves: remembers
 * that the user agreed (sp_config / isFirst, which the start reads), and hands the dialog's links
 * and refusal to the app's Listener.
 */
package lib.common.core.protocol;

import android.content.Context;

public class ProtocolHelper {

    public interface Listener {
        void onPrivacyPolicy();

        void onUserAgreement();

        void onDisagree();
    }

    void agree(Context context) {
        context.getSharedPreferences("sp_config", Context.MODE_PRIVATE).edit().putBoolean("isFirst", false).apply();
    }
}
