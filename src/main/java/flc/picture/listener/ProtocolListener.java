/*
 * Implements ProtocolHelper.Listener for one given activity. Each callback acts on that activity:
 * the two links open in BaseWebviewActivity, and a refusal finishes the screen.
 */
package flc.picture.listener;

import android.app.Activity;

import lib.common.core.protocol.ProtocolHelper;

import stark.common.basic.base.BaseWebviewActivity;

/**
 * The start's answers to the agreement dialog: the links open their pages, a refusal leaves.
 */
public class ProtocolListener implements ProtocolHelper.Listener {

    public static final String PRIVACY_POLICY_URL = "https://api.feedback.example/privacy/YOUR_APP_ID";
    public static final String USER_AGREEMENT_URL = "https://api.feedback.example/agreement/YOUR_APP_ID";

    /**
     * Held for the listener's lifetime. It serves both as the launch context for the web pages and
     * as the screen finished on refusal.
     */
    private final Activity activity;

    public ProtocolListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrivacyPolicy() {
        BaseWebviewActivity.open(activity, PRIVACY_POLICY_URL);
    }

    @Override
    public void onUserAgreement() {
        BaseWebviewActivity.open(activity, USER_AGREEMENT_URL);
    }

    @Override
    public void onDisagree() {
        // finish closes only this activity; nothing here records the refusal.
        activity.finish();
    }
}
