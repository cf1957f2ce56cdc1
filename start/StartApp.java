/*
 * The start of a program on this machine (README): starts the stand-in server, launches the
 * module's launcher activity under Robolectric, lets it load, writes a PNG of the window (and of
 * a dialog over it) and prints the texts on screen. Run: mvn -q test -pl MODULE -Dtest=StartApp
 */
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * NATIVE graphics mode makes draw() paint real pixels, so the saved PNG shows the rendered screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The server starts before the activity is built, so requests made while the screen is
        // created can reach it.
        System.out.println("stand-in server: " + StandInServer.start());
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's launcher entry picks the activity; a package without one gives null, and
        // the next line then fails.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, post-create, resume and visible, so the window has a
        // laid-out decor view.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // About 3 s in all (60 × 50 ms): each pass runs the queued main-thread tasks, and the
        // sleep lets background threads post their results.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        System.out.println("started " + launcher.getName() + ", texts on screen:");
        show(activity.getWindow().getDecorView(), app.getPackageName());
        // The latest dialog Robolectric recorded; it is captured only while it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("and in the dialog over it:");
            show(dialog.getWindow().getDecorView(), app.getPackageName() + "-dialog");
        }
    }

    private static void show(View root, String name) throws Exception {
        printTexts(root);
        // The bitmap takes the root's laid-out size; a width or height of 0 makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file name comes from the package name, so a later run overwrites the earlier PNG.
        File png = new File("target/start-" + name + ".png").getAbsoluteFile();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png);
    }

    private static void printTexts(View view) {
        // A hidden view hides its whole subtree, so none of its texts are printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
