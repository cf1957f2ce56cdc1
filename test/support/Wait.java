/*
 * Helpers for Robolectric tests that wait for asynchronous work and read toasts. until polls a
 * condition and calls idle between checks, which sleeps real time and then advances the main
 * looper by the same span so posted and delayed messages run. toast returns the latest toast's
 * text, searching a custom toast view when present.
 */
package support;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the main looper, and the clock, until the answers of the stand-in server have arrived. */
public final class Wait {

    public static void until(BooleanSupplier condition) {
        // At most 200 rounds of 25 ms, about 5 s of wall and looper time, ending early once the
        // condition holds.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle(25);
        }
        // Rechecks so a condition met during the final idle still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    public static void idle(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Runs only main-looper tasks due within the slept span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The text of the latest toast; utilcodex's toasts carry it in their own view. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : text(toast.getView());
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            // Depth-first; the first descendant TextView wins, and null results when none exists.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = text(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
