package flc.picture.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import flc.picture.callback.ResultCallback;
import flc.picture.databinding.ActivityImageDetailBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Saves the shown picture with its overlay as a JPEG in the public pictures folder. The picture
 * is drawn when the thread is made, on the main thread; the file is written when it runs, and
 * callback gets Boolean.TRUE or FALSE.
 */
public class ImageDetailSaveThread extends Thread {

    private final Context context;
    private final Bitmap picture;
    private final ResultCallback callback;

    public ImageDetailSaveThread(ImageDetailActivity activity, ResultCallback callback) {
        this(ImageDetailActivity.contextOf(activity),
                (View) ((ActivityImageDetailBinding) ImageDetailActivity.bindingOf(activity)).ivEffect.getParent(), callback);
    }

    protected ImageDetailSaveThread(Context context, View frame, ResultCallback callback) {
        this.context = context;
        this.callback = callback;
        picture = Bitmap.createBitmap(Math.max(1, frame.getWidth()), Math.max(1, frame.getHeight()), Bitmap.Config.ARGB_8888);
        frame.draw(new Canvas(picture));
    }

    @Override
    public void run() {
        boolean saved;
        try {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            try (OutputStream out = new FileOutputStream(new File(dir, System.currentTimeMillis() + ".jpg"))) {
                saved = picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
        } catch (Exception e) {
            saved = false;
        }
        callback.context = context;
        callback.onResult(saved);
    }
}
