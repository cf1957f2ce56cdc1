/*
 * Stand-in for the maker's SDK (lib.common.core.protocol), which no registry serves: the
 * agreement dialog's refuse button.
 */
package lib.common.core.protocol;

import android.content.DialogInterface;

public class NegativeClickListener implements DialogInterface.OnClickListener {

    private final ProtocolHelper.Listener mListener;

    public NegativeClickListener(ProtocolHelper helper, ProtocolHelper.Listener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        mListener.onDisagree();
    }
}
