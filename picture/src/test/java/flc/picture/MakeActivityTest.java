/*
 * Robolectric tests for the screen that builds a picture. The screen asks for an image with an
 * ACTION_PICK request under code 200, turns the returned URI into a file path, shows the image and
 * hides the chooser panel. It then lays a filter overlay on the image and saves it to the public
 * Pictures directory. Gallery, documentsProvider and picture set up the sources a URI can point
 * at, and pick answers the pending request and checks the result. The first pick needs no album
 * click, as the activity issues the request itself on start.
 */
package flc.picture;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import flc.picture.activity.MakeActivity;
import support.Wait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class MakeActivityTest extends PictureTest {

    /** A gallery that answers the _data column of a picked image. */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance; the test sets it before the
         * query that reads it.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Whatever the URI or projection, the cursor has one _data column and one row holding
            // path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * Creates the directory if needed and writes a real 40 by 30 PNG, so the activity has
     * something it can decode.
     */
    private static File picture(File dir, String name) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Makes the authority a documents provider, so the picked URIs count as documents. */
    private static void documentsProvider(MakeActivity activity, String authority) {
        // Registrations add up, so after both calls in the first test both authorities count as
        // document providers.
        ResolveInfo provider = new ResolveInfo();
        provider.providerInfo = new ProviderInfo();
        provider.providerInfo.authority = authority;
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), provider);
    }

    /**
     * Takes the next pending start-for-result, so a pick request must be outstanding. Checks it is
     * ACTION_PICK with code 200 and answers RESULT_OK with uri as data. Afterwards imagePath must
     * equal expectedPath, the image view must hold a drawable and the chooser layout must be gone.
     */
    private static void pick(MakeActivity activity, Uri uri, String expectedPath) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        assertEquals(200, request.requestCode);
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals(expectedPath, activity.imagePath);
        assertNotNull(((ImageView) activity.findViewById(R.id.ivImage)).getDrawable());
        assertEquals(View.GONE, activity.findViewById(R.id.layoutChoose).getVisibility());
    }

    @Test
    public void aPickedFileContentOrDocumentUriIsShown() throws Exception {
        MakeActivity activity = Robolectric.buildActivity(MakeActivity.class).setup().get();
        File file = picture(activity.getCacheDir(), "file.png");
        pick(activity, Uri.fromFile(file), file.getPath());

        Gallery.path = picture(activity.getCacheDir(), "content.png").getPath();
        Robolectric.setupContentProvider(Gallery.class, "gallery.test");
        activity.findViewById(R.id.album).performClick();
        pick(activity, Uri.parse("content://gallery.test/images/7"), Gallery.path);

        // The test expects the document id primary:DCIM/document.png to resolve to this file under
        // the external storage root.
        File document = picture(new File(Environment.getExternalStorageDirectory(), "DCIM"), "document.png");
        documentsProvider(activity, "com.android.externalstorage.documents");
        activity.findViewById(R.id.album).performClick();
        pick(activity, DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:DCIM/document.png"),
                document.getPath());

        documentsProvider(activity, "com.android.providers.downloads.documents");
        activity.findViewById(R.id.album).performClick();
        // For the downloads authority a raw: id carries the absolute path, which is expected back
        // unchanged.
        pick(activity, DocumentsContract.buildDocumentUri("com.android.providers.downloads.documents", "raw:" + document.getPath()),
                document.getPath());
    }

    @Test
    public void anOverlayIsLaidOnThePickedPictureAndSaved() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MakeActivity activity = Robolectric.buildActivity(MakeActivity.class).setup().get();
        File file = picture(activity.getCacheDir(), "made.png");
        pick(activity, Uri.fromFile(file), file.getPath());

        activity.findViewById(R.id.menu).performClick();
        Wait.idle(10);
        RecyclerView filters = activity.findViewById(R.id.recyclerView);
        // Position 1 lays effect_01 over the picked image.
        filters.findViewHolderForAdapterPosition(1).itemView.performClick();
        ImageView effect = activity.findViewById(R.id.ivEffect);
        assertEquals(R.drawable.effect_01, shadowOf(effect.getDrawable()).getCreatedFromResId());

        String[] storage = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // With storage denied and the API pretended to be 23, the save click starts a permission
        // request for result. After the grant, a second click saves and exactly one file appears.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(storage);
        onApi(23, () -> activity.findViewById(R.id.save).performClick());
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        activity.findViewById(R.id.save).performClick();
        Wait.until(() -> "保存成功，已存入相册".equals(Wait.toast()));
        assertEquals(1, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles().length);
    }
}
