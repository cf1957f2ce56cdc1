package flc.picture.activity;

import android.view.View;

import flc.picture.callback.ResultCallback;
import flc.picture.databinding.ActivityMakeBinding;

/**
 * Saves the picked picture with its overlay, as ImageDetailSaveThread does.
 */
public class MakeSaveThread extends ImageDetailSaveThread {

    public MakeSaveThread(MakeActivity activity, ResultCallback callback) {
        super(MakeActivity.contextOf(activity),
                (View) ((ActivityMakeBinding) MakeActivity.bindingOf(activity)).ivEffect.getParent(), callback);
    }
}
