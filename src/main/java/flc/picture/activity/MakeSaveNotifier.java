package flc.picture.activity;

import flc.picture.callback.ResultCallback;

/**
 * Tells the user, on the main thread, whether the made picture was saved.
 */
public class MakeSaveNotifier extends ImageDetailSaveNotifier {

    public MakeSaveNotifier(ResultCallback callback, Boolean saved) {
        super(callback, saved);
    }
}
