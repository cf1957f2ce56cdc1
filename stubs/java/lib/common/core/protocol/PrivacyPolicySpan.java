/*
 * Stand-in for the maker's SDK (lib.common.core.protocol), which no registry serves: the
 * 《隐私政策》 link of the agreement dialog.
 */
package lib.common.core.protocol;

import android.text.style.ClickableSpan;
import android.view.View;

public class PrivacyPolicySpan extends ClickableSpan {

    private final ProtocolHelper.Listener mListener;

    public PrivacyPolicySpan(ProtocolHelper helper, ProtocolHelper.Listener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View widget) {
        mListener.onPrivacyPolicy();
    }
}
