package flc.picture.activity;

import android.widget.Toast;

import flc.picture.callback.ResultCallback;

/**
 * Tells the user, on the main thread, whether the picture was saved.
 */
public class ImageDetailSaveNotifier implements Runnable {

    private final ResultCallback callback;
    private final Boolean saved;

    public ImageDetailSaveNotifier(ResultCallback callback, Boolean saved) {
        this.callback = callback;
        this.saved = saved;
    }

    @Override
    public void run() {
        Toast.makeText(callback.context, saved ? "保存成功，已存入相册" : "保存失败", Toast.LENGTH_SHORT).show();
    }
}
