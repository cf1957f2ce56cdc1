/*
 * Stand-in for the maker's SDK (lib.common.core.protocol), which no registry serves: the
 * 《用户协议》 link of the agreement dialog.
 */
package lib.common.core.protocol;

import android.text.style.ClickableSpan;
import android.view.View;

public class UserAgreementSpan extends ClickableSpan {

    private final ProtocolHelper.Listener mListener;

    public UserAgreementSpan(ProtocolHelper helper, ProtocolHelper.Listener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View widget) {
        mListener.onUserAgreement();
    }
}
