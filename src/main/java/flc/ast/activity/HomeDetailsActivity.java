/*
 * Shows one image whose address arrives in the static tmpUrl, and lets the user bookmark it,
 * download it, or choose a desktop or lock-screen preview. initView sets the status bar, creates
 * the in-memory bookmark list and resets both flags. initData merges the stored list from SPUtil
 * and selects the bookmark control when tmpUrl is already in it. Each toggle saves the whole list
 * and broadcasts the wallpaperCollectionSuccess action. Downloads run after StkPermissionHelper
 * grants access, and Downloader reports back to mCallback.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import flc.ast.R;
import flc.ast.bean.WallpaperBean;
import flc.ast.databinding.ActivityHomeDetailsBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;

public class HomeDetailsActivity extends BaseNoModelActivity<ActivityHomeDetailsBinding> implements View.OnClickListener {

    /**
     * Address of the shown image, set by the caller before start. It must be non-null because
     * equals is called on it in initData and onClick.
     */
    public static String tmpUrl;
    /**
     * Broadcast action sent after each bookmark toggle, with the extra
     * "wallpaperCollectionSuccess" set to "1".
     */
    public static final String wallpaperCollectionSuccess = "sample.broadcast.wallpaperCollection";

    /**
     * True while tmpUrl is not bookmarked, so the next toggle adds it; false once it is, so the
     * next toggle removes it.
     */
    private boolean isCollection;
    /**
     * Alternating download gate: a click while true clears it and requests permission; a click
     * while false sets it back and only shows a toast.
     */
    private boolean isDownload;
    /**
     * Whole bookmark list held in memory and written back to SPUtil after every toggle.
     */
    private List<WallpaperBean> wallpaperCollectionBeans;
    /**
     * Only the last sheet built is kept here for onDestroy to dismiss.
     */
    private Dialog mDialogWallpaper;

    /**
     * Completion and failure each close the progress dialog and show a toast; start and progress
     * callbacks do nothing.
     */
    private final Downloader.ICallback mCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int taskId) {

        }

        @Override
        public void onComplete(@NonNull Uri uri) {
            ToastUtils.showShort(R.string.save_success);
            dismissDialog();
        }

        @Override
        public void onFail(FailCause cause) {
            dismissDialog();
            ToastUtils.showShort(getString(R.string.download_fail));
        }

        @Override
        public void onProgress(long curBytes, long totalBytes, int progress) {

        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_home_details;
    }

    @Override
    public void initData() {
        // Read with the same generic list type used to save in onClick; null or an empty list
        // leaves the initView state untouched.
        List<WallpaperBean> collectionBeans = (List<WallpaperBean>) SPUtil.getObject(mContext, new TypeToken<List<WallpaperBean>>() {
        }.getType());
        if (collectionBeans != null) {
            if (collectionBeans.size() != 0) {
                wallpaperCollectionBeans.addAll(collectionBeans);
                // A url match selects the control and clears isCollection, so the next toggle
                // removes the entry.
                for (WallpaperBean wallpaperBean : wallpaperCollectionBeans) {
                    if (tmpUrl.equals(wallpaperBean.url)) {
                        mDataBinding.llCollection.setSelected(true);
                        isCollection = false;
                    }
                }
            }
        }
    }

    @Override
    public void initView() {
        // Sets up the status bar and switches its text colour with the true argument.
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(true, this);
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        // Init data.
        wallpaperCollectionBeans = new ArrayList<>();
        // Both flags start true; headCollection-style merging in initData needs
        // wallpaperCollectionBeans created here first, since it calls addAll on it.
        isCollection = true;
        isDownload = true;
        Glide.with(mContext).load(tmpUrl).into(mDataBinding.ivImage);
        // The four controls share this activity as their listener, and onClick dispatches on view
        // id.
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.llCollection.setOnClickListener(this);
        mDataBinding.llDownload.setOnClickListener(this);
        mDataBinding.llSet.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivHomeBack) {
            // Back
            finish();
        } else if (id == R.id.tvHomeCollection) {
            // Toggle collection
            if (isCollection) {
                // Adding: selects the control, clears the flag and appends a bean for tmpUrl with
                // false as its second argument.
                mDataBinding.llCollection.setSelected(true);
                isCollection = false;
                wallpaperCollectionBeans.add(new WallpaperBean(tmpUrl, false));
            } else {
                mDataBinding.llCollection.setSelected(false);
                isCollection = true;
                // Removing: drops entries whose url equals tmpUrl.
                for (int i = 0; i < wallpaperCollectionBeans.size(); i++) {
                    if (tmpUrl.equals(wallpaperCollectionBeans.get(i).url)) {
                        wallpaperCollectionBeans.remove(i);
                    }
                }
            }
            // Saved after either branch, so the stored list follows every toggle.
            SPUtil.putObject(mContext, wallpaperCollectionBeans, new TypeToken<List<WallpaperBean>>() {
            }.getType());
            Intent intent = new Intent(wallpaperCollectionSuccess);
            intent.putExtra("wallpaperCollectionSuccess", "1");
            sendBroadcast(intent);
        } else if (id == R.id.tvHomeSet) {
            // Set as wallpaper
            showWallpaperDialog();
        } else {
            // Unmatched ids are passed to the base class's onClick.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Download
        if (view.getId() == R.id.tvHomeDownload) {
            if (isDownload) {
                isDownload = false;
                // Only onGranted is overridden, so a denial starts no download and leaves
                // isDownload false.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc("\u4e0b\u8f7d\u58c1\u7eb8\u5230\u672c\u5730\u76f8\u518c\uff0c\u9700\u7533\u8bf7\u6587\u4ef6\u5b58\u50a8\u6743\u9650\uff0c\u662f\u5426\u7533\u8bf7\u6743\u9650\uff1f")
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                showDialog(getString(R.string.downloading));
                                // The download is saved to public storage as the current time in
                                // milliseconds plus ".jpg", for example 123456.jpg, so names do
                                // not collide between downloads.
                                Downloader.newTask(mContext)
                                        .url(tmpUrl)
                                        .saveToPublic(true)
                                        .fileName(System.currentTimeMillis() + ".jpg")
                                        .start(mCallback);
                            }
                        }).request();
            } else {
                // mCallback never restores the flag; this branch does, so the following click
                // starts a new request.
                isDownload = true;
                ToastUtils.showShort(R.string.download_repeat);
            }
        }
    }

    /**
     * Builds a new sheet on each call. Unlike the image screen for heads, it passes tmpUrl to the
     * preview screens as the "imageUrl" intent extra, and cancel dismisses the sheet.
     */
    private void showWallpaperDialog() {
        mDialogWallpaper = new Dialog(this, R.style.BottomDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_wallpaper, null);
        TextView tvDefaultDesk = view.findViewById(R.id.tvWallpaperDefaultDesk);
        TextView tvLock = view.findViewById(R.id.tvWallpaperLock);
        TextView tvCancelHome = view.findViewById(R.id.tvWallpaperCancel);

        tvDefaultDesk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PreviewDesktopActivity.class);
                intent.putExtra("imageUrl", tmpUrl);
                startActivity(intent);
            }
        });
        tvLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PreviewLockScreenActivity.class);
                intent.putExtra("imageUrl", tmpUrl);
                startActivity(intent);
            }
        });
        tvCancelHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialogWallpaper.dismiss();
            }
        });
        mDialogWallpaper.setContentView(view);
        Window window = mDialogWallpaper.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // Full display width, placed 20 pixels above the bottom edge since BOTTOM gravity measures
        // y from the bottom.
        params.width = getWindowManager().getDefaultDisplay().getWidth();
        params.y = 20;
        window.setAttributes(params);
        mDialogWallpaper.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null until the sheet is first shown.
        if (mDialogWallpaper != null) {
            mDialogWallpaper.dismiss();
        }
    }
}
