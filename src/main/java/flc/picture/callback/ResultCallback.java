package flc.picture.callback;

import android.content.Context;

/**
 * The outcome of a save. context is the screen that saved, set before onResult, so the notifier
 * can tell the user.
 */
public abstract class ResultCallback {

    public Context context;

    public abstract void onResult(Object result);
}
