/*
 * Shows one image whose address arrives in the static tmpUrl, and lets the user bookmark it,
 * download it, or open a bottom sheet of ways to apply it. initView creates the in-memory bookmark
 * list and resets both flags. initData then fills that list from SPUtil and marks the bookmark
 * control selected when tmpUrl is already in it. Each bookmark toggle rewrites the whole stored
 * list and sends a broadcast with the headSuccess action. Downloads go through StkPermissionHelper
 * and then Downloader, whose results reach mCallback.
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
import flc.ast.bean.HeadPortraitBean;
import flc.ast.databinding.ActivityHeadDetailsBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class HeadDetailsActivity extends BaseNoModelActivity<ActivityHeadDetailsBinding> implements View.OnClickListener {

    /**
     * Image address used by every part of this screen. The caller sets it before starting the
     * activity, and it must not be null because initData and onClick call equals on it.
     */
    public static String tmpUrl;
    /**
     * Broadcast action sent after each bookmark toggle; the intent carries the extra "headSuccess"
     * with the value "1".
     */
    public static final String headSuccess = "sample.broadcast.headCollection";

    /**
     * True while tmpUrl is not in headCollectionBeans, so the next toggle adds it; false once it
     * is there, so the next toggle removes it.
     */
    private boolean isCollection;
    /**
     * Gate for the download branch. A click while it is true clears it and starts a permission
     * request; a click while it is false sets it back and only shows a toast, so clicks alternate
     * between the two.
     */
    private boolean isDownload;
    /**
     * In-memory copy of the stored bookmark list, rebuilt from SPUtil and written back whole after
     * every toggle.
     */
    private List<HeadPortraitBean> headCollectionBeans;
    /**
     * Holds only the most recently built sheet, so onDestroy can dismiss it.
     */
    private Dialog mDialogHeadPortrait;

    /**
     * Both completion and failure close the progress dialog opened in onGranted and show a toast;
     * start and progress events are ignored.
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
        return R.layout.activity_head_details;
    }

    @Override
    public void initData() {
        // The same generic list type is used when saving in onClick, so what is written there is
        // what is read here; null or empty means nothing is stored and both flags keep their
        // initView values.
        List<HeadPortraitBean> collectionBeans = (List<HeadPortraitBean>) SPUtil.getObject(mContext, new TypeToken<List<HeadPortraitBean>>() {
        }.getType());
        if (collectionBeans != null) {
            if (collectionBeans.size() != 0) {
                headCollectionBeans.addAll(collectionBeans);
                // Matching is by url alone; a match selects the control and clears isCollection,
                // so the next toggle removes instead of adds.
                for (HeadPortraitBean headPortraitBean : headCollectionBeans) {
                    if (tmpUrl.equals(headPortraitBean.url)) {
                        mDataBinding.llCollection.setSelected(true);
                        isCollection = false;
                    }
                }
            }
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        // Init data.
        headCollectionBeans = new ArrayList<>();
        // isCollection starts true (not bookmarked) and is only cleared by initData or a toggle;
        // headCollectionBeans must exist before initData calls addAll on it.
        isCollection = true;
        isDownload = true;
        Glide.with(mContext).load(tmpUrl).into(mDataBinding.ivImage);
        // All four controls share this activity as their listener; onClick tells them apart by
        // view id.
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.llCollection.setOnClickListener(this);
        mDataBinding.llDownload.setOnClickListener(this);
        mDataBinding.llSet.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivHeadBack) {
            // Back
            finish();
        } else if (id == R.id.tvHeadCollection) {
            // Toggle collection
            if (isCollection) {
                // Adding: selects the control, clears the flag and appends a bean for tmpUrl built
                // with false as its second argument.
                mDataBinding.llCollection.setSelected(true);
                isCollection = false;
                headCollectionBeans.add(new HeadPortraitBean(tmpUrl, false));
            } else {
                mDataBinding.llCollection.setSelected(false);
                isCollection = true;
                // Removing: drops entries whose url equals tmpUrl.
                for (int i = 0; i < headCollectionBeans.size(); i++) {
                    if (tmpUrl.equals(headCollectionBeans.get(i).url)) {
                        headCollectionBeans.remove(i);
                    }
                }
            }
            // The full list is saved on both paths, so after a toggle the stored copy matches the
            // in-memory one.
            SPUtil.putObject(mContext, headCollectionBeans, new TypeToken<List<HeadPortraitBean>>() {
            }.getType());
            Intent intent = new Intent(headSuccess);
            intent.putExtra("headSuccess", "1");
            sendBroadcast(intent);
        } else if (id == R.id.tvHeadSet) {
            // Set as head portrait
            showHeadPortraitDialog();
        } else {
            // Ids not matched above go to the base class's onClick.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Download
        if (view.getId() == R.id.tvHeadDownload) {
            if (isDownload) {
                isDownload = false;
                // Only onGranted is handled, so a denied request starts nothing and leaves
                // isDownload false.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc("\u4e0b\u8f7d\u5934\u50cf\u5230\u672c\u5730\u76f8\u518c\uff0c\u9700\u7533\u8bf7\u6587\u4ef6\u5b58\u50a8\u6743\u9650\uff0c\u662f\u5426\u7533\u8bf7\u6743\u9650\uff1f")
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                // Opens the progress dialog that mCallback closes on completion or
                                // failure.
                                showDialog(getString(R.string.downloading));
                                // The file is saved to public storage under the current time in
                                // milliseconds plus ".jpg", for example 123456.jpg, so repeated
                                // downloads of one image get different names.
                                Downloader.newTask(mContext)
                                        .url(tmpUrl)
                                        .saveToPublic(true)
                                        .fileName(System.currentTimeMillis() + ".jpg")
                                        .start(mCallback);
                            }
                        }).request();
            } else {
                // The flag is not restored by mCallback; this branch re-arms it, so the click
                // after this one starts a new request.
                isDownload = true;
                ToastUtils.showShort(R.string.download_repeat);
            }
        }
    }

    /**
     * Builds a new sheet on each call. Its three apply options set PreviewHeadActivity's static
     * tmpHeadUrl and tmpFlag before starting it, and cancel dismisses the sheet.
     */
    private void showHeadPortraitDialog() {
        mDialogHeadPortrait = new Dialog(this, R.style.BottomDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_head_portrait, null);
        TextView tvDefaultDesk = view.findViewById(R.id.tvHeadDefaultDesk);
        TextView tvLock = view.findViewById(R.id.tvHeadLock);
        TextView tvVerticalScreen = view.findViewById(R.id.tvHeadVerticalScreen);
        TextView tvCancelHome = view.findViewById(R.id.tvHeadCancel);

        tvDefaultDesk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PreviewHeadActivity.tmpHeadUrl = tmpUrl;
                // The three options differ only in tmpFlag: 1, 2 and 3 in the order the buttons
                // are wired.
                PreviewHeadActivity.tmpFlag = 1;
                startActivity(new Intent(mContext, PreviewHeadActivity.class));
            }
        });
        tvLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PreviewHeadActivity.tmpHeadUrl = tmpUrl;
                PreviewHeadActivity.tmpFlag = 2;
                startActivity(new Intent(mContext, PreviewHeadActivity.class));
            }
        });
        tvVerticalScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PreviewHeadActivity.tmpHeadUrl = tmpUrl;
                PreviewHeadActivity.tmpFlag = 3;
                startActivity(new Intent(mContext, PreviewHeadActivity.class));
            }
        });
        tvCancelHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialogHeadPortrait.dismiss();
            }
        });
        mDialogHeadPortrait.setContentView(view);
        Window window = mDialogHeadPortrait.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // The sheet spans the full display width and sits 20 pixels above the bottom edge, because
        // with BOTTOM gravity y is measured from the bottom.
        params.width = getWindowManager().getDefaultDisplay().getWidth();
        params.y = 20;
        window.setAttributes(params);
        mDialogHeadPortrait.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if the sheet was never opened; otherwise the last one built is dismissed with the
        // activity.
        if (mDialogHeadPortrait != null) {
            mDialogHeadPortrait.dismiss();
        }
    }
}
