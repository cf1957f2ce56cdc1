/*
 * Stand-in for the maker's SDK (lib.common.core.protocol), which no registry serves: the
 * agreement dialog's agree button.
 */
package lib.common.core.protocol;

import android.app.Dialog;
import android.content.DialogInterface;

public class PositiveClickListener implements DialogInterface.OnClickListener {

    private final ProtocolHelper mHelper;

    public PositiveClickListener(ProtocolHelper helper, ProtocolHelper.Listener listener) {
        mHelper = helper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        mHelper.agree(((Dialog) dialog).getContext());
    }
}
