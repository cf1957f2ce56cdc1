/*
 * Covers the picture app's home screen, which opens with an agreement dialog that agree() accepts.
 * After agreeing, the grid shows ten categories. A tile tap stores its BZBean in
 * CategoryHolder.selected and starts CategoryActivity, and the set and like buttons start their
 * screens. Other tests follow the dialog's two links to the web page activity, and check that a
 * second start after agreeing shows no new dialog and that refusing finishes the activity. They
 * also check that a tile tap with no network only toasts, and that create goes through the
 * "XPermission" fragment's storage request before MakeActivity.
 */
package flc.picture;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import flc.picture.activity.CategoryActivity;
import flc.picture.activity.HomeActivity;
import flc.picture.activity.LikeActivity;
import flc.picture.activity.MakeActivity;
import flc.picture.activity.SetActivity;
import flc.picture.listener.ProtocolListener;
import flc.picture.util.CategoryHolder;
import flc.picture.util.PermissionFragment;
import stark.common.basic.base.BaseWebviewActivity;
import support.Wait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeActivityTest extends PictureTest {

    private static HomeActivity start() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Presses the positive button of the latest dialog, then idles briefly so the agreement's
     * effects run before the caller's checks.
     */
    private static void agree() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Wait.idle(10);
    }

    @Test
    public void agreeingShowsTheCategoriesWhoseTapsAndButtonsOpenTheirScreens() {
        HomeActivity activity = start();
        // The agreement dialog is already showing right after setup, before anything is tapped.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        agree();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        assertEquals(10, grid.getAdapter().getItemCount());
        View tile = grid.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("动漫", ((TextView) tile.findViewById(R.id.tvName)).getText().toString());
        // getCreatedFromResId tells which resource the tile background came from; position 1 must
        // use cat_anime.
        assertEquals(R.drawable.cat_anime, shadowOf(((ImageView) tile.findViewById(R.id.imageView)).getBackground()).getCreatedFromResId());
        ShadowActivity shadow = shadowOf(activity);
        tile.performClick();
        assertEquals(CategoryActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // The tapped tile's BZBean reaches CategoryActivity through the static
        // CategoryHolder.selected, not the intent. Its parmater field holds the category key.
        assertEquals("OQ3xlMxa", CategoryHolder.selected.parmater);

        activity.findViewById(R.id.sz).performClick();
        assertEquals(SetActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.like).performClick();
        assertEquals(LikeActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAgreementShowsOnlyUntilAgreedToAndItsLinksOpenTheirPages() {
        HomeActivity activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // findLinks searches the dialog's view tree for the first TextView with ClickableSpans.
        // Two spans are expected: the privacy policy first, the user agreement second.
        TextView message = findLinks((ViewGroup) dialog.getWindow().getDecorView());
        ClickableSpan[] links = links(message);
        assertEquals(2, links.length);
        // Calling onClick directly runs each span's handler without a touch event.
        links[0].onClick(message);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(ProtocolListener.PRIVACY_POLICY_URL, page.getStringExtra("url"));
        links[1].onClick(message);
        assertEquals(ProtocolListener.USER_AGREEMENT_URL, shadowOf(activity).getNextStartedActivity().getStringExtra("url"));

        agree();
        // After agreeing, a new start adds no dialog, so the shown count stays at one: the dialog
        // from the first start.
        start();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void refusingTheAgreementLeaves() {
        HomeActivity activity = start();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Wait.idle(10);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutANetworkACategoryTapOnlyToasts() {
        HomeActivity activity = start();
        agree();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the tile tap must toast and start no activity.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ((RecyclerView) activity.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("当前网络不可用", Wait.toast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void createAsksForStorageThenOpensMake() {
        HomeActivity activity = start();
        agree();
        activity.findViewById(R.id.create).performClick();
        // The permission request goes through a fragment added under tag "XPermission", whose
        // onRequestPermissionsResult is then fed a grant by hand.
        PermissionFragment fragment = (PermissionFragment) activity.getFragmentManager().findFragmentByTag("XPermission");
        assertNotNull(fragment);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        // A granted result for WRITE_EXTERNAL_STORAGE makes the fragment's callback start
        // MakeActivity.
        fragment.onRequestPermissionsResult(PermissionFragment.REQUEST_CODE,
                new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(MakeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Under API 23 the click asks again, since the app itself still has not been granted the
        // permission. After the grant below, the click goes straight to MakeActivity.
        onApi(23, () -> activity.findViewById(R.id.create).performClick());
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.create).performClick();
        assertEquals(MakeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Returns every ClickableSpan over the whole text, or an empty array when the text is not
     * Spanned, so callers can check length without a null check.
     */
    private static ClickableSpan[] links(TextView view) {
        CharSequence text = view.getText();
        return text instanceof Spanned ? ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class) : new ClickableSpan[0];
    }

    /**
     * Searches depth first, so a ViewGroup child is searched before its later siblings. The first
     * TextView with at least one link wins, and null is returned when there is none.
     */
    private static TextView findLinks(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            TextView found = child instanceof ViewGroup ? findLinks((ViewGroup) child)
                    : child instanceof TextView && links((TextView) child).length > 0 ? (TextView) child : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
