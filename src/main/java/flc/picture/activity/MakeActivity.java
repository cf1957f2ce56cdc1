/*
 * Lets the user pick a gallery picture, lay one of the effect images over it and save the result.
 * initData opens the image picker with request code 200 and builds the effect list for the adapter
 * that initView created, so initView must run first. onActivityResult turns the returned Uri into
 * a file path, keeps it in imagePath and shows that file in ivImage. The effect row, overlay
 * panels and save flow work as in ImageDetailActivity: a headless PermissionFragment obtains
 * write-storage access, then MakeSaveThread saves and its Boolean result is posted to the UI
 * thread.
 */
package flc.picture.activity;

import android.Manifest;
import android.app.FragmentManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.picture.R;
import flc.picture.adapter.EditAdapter;
import flc.picture.callback.ResultCallback;
import flc.picture.databinding.ActivityMakeBinding;
import flc.picture.model.EditBean;
import flc.picture.util.PermissionCallback;
import flc.picture.util.PermissionFragment;
import flc.picture.util.PermissionUtils;
import flc.picture.util.UriUtils;
import flc.picture.viewmodel.MakeViewModel;

import java.io.File;
import java.util.ArrayList;

import lib.mvvm.base.activity.BaseActivity;
import lib.mvvm.base.viewmodel.BaseViewModel;

/**
 * 对图片编辑滤镜操作
 **/
public class MakeActivity extends BaseActivity implements OnItemClickListener {

    public EditAdapter adapter;
    public ArrayList<EditBean> items;
    public boolean selected;
    public RecyclerView recyclerView;
    public File file;
    /**
     * File path of the picked picture; only onActivityResult sets it, and it becomes null when the
     * Uri cannot be resolved.
     */
    public String imagePath = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, which leaves the current picture in place.
        // Request code 100 is accepted but does nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    break;
                case 200:
                    ((ActivityMakeBinding) binding).layoutChoose.setVisibility(View.GONE);
                    // The Uri is resolved in one of three ways: document Uris by their document id
                    // and provider, other content Uris through the provider's data column, and
                    // file Uris by their path. Any case not matched leaves path null.
                    Uri uri = data.getData();

                    Context context = this.context;
                    String path = null; // 要返回的路径
                    if (DocumentsContract.isDocumentUri(context, uri)) {
                        //1. 如果是Document类型的Uri,则通过document id来处理

                        String docId = DocumentsContract.getDocumentId(uri);
                        if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                            //external storage docs
                            String[] split = docId.split(":");
                            // External storage ids look like "primary:DCIM/a.jpg"; only the
                            // primary volume is mapped, giving the storage root plus
                            // "/DCIM/a.jpg". Other volumes leave path null.
                            String type = split[0];

                            if ("primary".equalsIgnoreCase(type)) {
                                path = Environment.getExternalStorageDirectory() + "/" + split[1]; // 这里需要加个文件分割符
                            }
                        } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                            //downloads docs
                            if (docId.startsWith("raw:")) {
                                // Newer providers give the file's own path after "raw:".
                                path = docId.substring(4);
                            } else if (TextUtils.isDigitsOnly(docId)) {
                                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                                // A numeric docId is appended as the row id before the data
                                // column is read. Other ids, such as "msf:" ones, leave path null.
                                path = UriUtils.getDataColumn(context, contentUri, null, null);
                            }
                        } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                            //media docs
                            Uri context_uri = null;
                            // Media ids look like "image:37": the prefix picks the collection, and
                            // the number after the colon is the row id matched by "_id=?", here
                            // ["37"]. Types other than image, video and audio leave the collection
                            // Uri null.
                            String[] split = docId.split(":");
                            String type = split[0];

                            if ("image".equals(type)) {
                                context_uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                            } else if ("video".equals(type)) {
                                context_uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                            } else if ("audio".equals(type)) {

                                context_uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                            }
                            String selection = "_id=?";
                            String[] selectionArgs = new String[]{split[1]};
                            path = UriUtils.getDataColumn(context, context_uri, selection, selectionArgs);

                        }


                    } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                        // 2.如果是content类型的Uri
                        if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                            //google photos
                            path = uri.getLastPathSegment();
                        } else {
                            // Other content providers are asked for their data column directly.
                            path = UriUtils.getDataColumn(context, uri, null, null);
                        }


                    } else if ("file".equalsIgnoreCase(uri.getScheme())) {// 3.如果是file类型的Uri,直接获取图片对应的路径
                        path = uri.getPath();

                    }

                    imagePath = path; // 真实路径保存到了 imagePath

                    // Drawable.createFromPath returns null for a null path or an unreadable file,
                    // and ivImage is then left without an image.
                    Drawable draw = Drawable.createFromPath(path);
                    ((ActivityMakeBinding) binding).ivImage.setImageDrawable(draw);

                    break;
            }
        }
    }

    //返回布局 id，并设置沉浸式状态栏
    @Override
    public int getLayoutId() {

        //设置沉浸式状态栏
        Window window = getWindow();
        View decorView = window.getDecorView();
        //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(option);
        // setStatusBarColor only takes effect when the window draws system bar backgrounds and the
        // status bar is not translucent, hence the flag swap first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //状态栏设为透明
        window.setStatusBarColor(Color.TRANSPARENT);

        //android 版本 6.0+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //获取decor view(窗口的最顶层view)

            View decorview = getWindow().getDecorView();

            // ORed onto the current flags so the layout flags set above survive.
            if (decorview != null) {
                //设置view的系统标志(system bar)，使状态栏图标变成深色
                decorview.setSystemUiVisibility(decorview.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }

        }
        return R.layout.make_activity;
    }

    @Override
    public BaseViewModel createViewModel() {
        // Scoped to this activity, so repeated gets return the same view model while it lives.
        return new ViewModelProvider(this)
                .get(MakeViewModel.class);
    }

    @Override
    public void onEvent(Object event) {

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                            @NonNull View view, int position) {

        // Position 0 is the no-effect entry, so selected becomes true only for a real effect.
        // Example: position 1 shows effect_01 over the picture.
        selected = position != 0;

        final EditBean editBean = items.get(position);
        ((ActivityMakeBinding) binding).ivEffect.setImageResource(editBean.imageRes);

    }

    @Override
    public void initData() {
        // startActivityForResult returns at once; the pick arrives later in onActivityResult,
        // after the list below is set up.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        startActivityForResult(intent, 200);

        ((ActivityMakeBinding) binding).setActivity(this);
        // The same thirty-eight entries as in ImageDetailActivity: resource 0 at position 0, then
        // effect_01 to effect_37.
        items = new ArrayList<>();
        //第一项资源 id 为 0，不显示效果图
        items.add(new EditBean(0));
        items.add(new EditBean(R.drawable.effect_01));
        items.add(new EditBean(R.drawable.effect_02));
        items.add(new EditBean(R.drawable.effect_03));
        items.add(new EditBean(R.drawable.effect_04));
        items.add(new EditBean(R.drawable.effect_05));
        items.add(new EditBean(R.drawable.effect_06));
        items.add(new EditBean(R.drawable.effect_07));
        items.add(new EditBean(R.drawable.effect_08));
        items.add(new EditBean(R.drawable.effect_09));
        items.add(new EditBean(R.drawable.effect_10));
        items.add(new EditBean(R.drawable.effect_11));
        items.add(new EditBean(R.drawable.effect_12));
        items.add(new EditBean(R.drawable.effect_13));
        items.add(new EditBean(R.drawable.effect_14));
        items.add(new EditBean(R.drawable.effect_15));
        items.add(new EditBean(R.drawable.effect_16));
        items.add(new EditBean(R.drawable.effect_17));
        items.add(new EditBean(R.drawable.effect_18));
        items.add(new EditBean(R.drawable.effect_19));
        items.add(new EditBean(R.drawable.effect_20));
        items.add(new EditBean(R.drawable.effect_21));
        items.add(new EditBean(R.drawable.effect_22));
        items.add(new EditBean(R.drawable.effect_23));
        items.add(new EditBean(R.drawable.effect_24));
        items.add(new EditBean(R.drawable.effect_25));
        items.add(new EditBean(R.drawable.effect_26));
        items.add(new EditBean(R.drawable.effect_27));
        items.add(new EditBean(R.drawable.effect_28));
        items.add(new EditBean(R.drawable.effect_29));
        items.add(new EditBean(R.drawable.effect_30));
        items.add(new EditBean(R.drawable.effect_31));
        items.add(new EditBean(R.drawable.effect_32));
        items.add(new EditBean(R.drawable.effect_33));
        items.add(new EditBean(R.drawable.effect_34));
        items.add(new EditBean(R.drawable.effect_35));
        items.add(new EditBean(R.drawable.effect_36));
        items.add(new EditBean(R.drawable.effect_37));


        // Needs adapter from initView; the adapter keeps this same list, so onItemClick indexes
        // match what is shown.
        adapter.setNewInstance(items);
    }

    @Override
    public void initView() {


        recyclerView = ((ActivityMakeBinding) binding).recyclerView;
        adapter = new EditAdapter();
        // Taps on the effect row are handled by this activity's onItemClick.
        adapter.setOnItemClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // One horizontal row of effects.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        //使得显示的图片大小适应当前画布的大小
        int height = getWindowManager().getDefaultDisplay().getWidth() * 575 / 1125;
        // The height is the width times 575 over 1125, multiplied first so the integer division
        // keeps precision: a 720-pixel-wide screen gives 414000 / 1125 = 368.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ((ActivityMakeBinding) binding).ivEffect.getLayoutParams();
        layoutParams.height = height;
        ((ActivityMakeBinding) binding).ivEffect.setLayoutParams(layoutParams);

    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back://退出图片编辑界面
                finish();
                break;

            case R.id.menu://编辑列表功能 选择滤镜（提供滤镜）
                ((ActivityMakeBinding) binding).layoutMenu.setVisibility(View.VISIBLE);
                break;

            case R.id.menu_close://编辑列表功能 关闭滤镜
                ((ActivityMakeBinding) binding).layoutMenu.setVisibility(View.GONE);
                break;

            case R.id.share://图片一键保存功能 监听
                ((ActivityMakeBinding) binding).layoutShare.setVisibility(View.VISIBLE);//显示一键保存选项
                break;

            case R.id.share_close://图片一键保存功能，关闭一键保存选项
                ((ActivityMakeBinding) binding).layoutShare.setVisibility(View.GONE);
                break;
            // Picks a new picture with the same request code as initData, so the result goes
            // through the same path-resolving branch.
            case R.id.album://从相册选择图片
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        "image/*");
                startActivityForResult(intent, 200);
                break;
            case R.id.save://图片一键保存功能 保存（sd卡写读权限）
                // One headless fragment tagged XPermission is looked up and created only when
                // missing; executePendingTransactions attaches it at once so requestPermissions
                // can be called on it below.
                PermissionFragment fragment = (PermissionFragment) getFragmentManager().findFragmentByTag("XPermission");
                if (fragment == null) {
                    fragment = new PermissionFragment();
                    FragmentManager fragmentManager = getFragmentManager();
                    fragmentManager.beginTransaction().add(fragment, "XPermission").commitAllowingStateLoss();
                    fragmentManager.executePendingTransactions();
                }
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // Runs once access is available, either directly below or later from the fragment
                // after the user grants it.
                PermissionCallback callback = new PermissionCallback() {
                    @Override
                    public void onDenied() {

                    }

                    @Override
                    public void onGranted() {
                        saveImage(MakeActivity.this, new ResultCallback() {
                            @Override
                            public void onResult(Object result) {
                                // runOnUiThread makes the notifier run on the UI thread whichever
                                // thread delivers the save result.
                                Boolean saved = (Boolean) result;
                                MakeActivity.this.runOnUiThread(new MakeSaveNotifier(this, saved));
                            }
                        });
                    }
                };
                // Stored on the fragment so its permission result can reach this callback.
                fragment.callback = callback;
                //系统版本为 6.0 及以上时，先申请尚未授予的权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Only permissions not yet granted are asked for; an empty list goes straight
                    // to saving.
                    ArrayList<String> deniedList = PermissionUtils.getDeniedPermissions(this, permissions);
                    if (deniedList.size() > 0) {
                        String[] denied = deniedList.toArray(new String[deniedList.size()]);
                        fragment.activity = this;
                        fragment.requestPermissions(denied, PermissionFragment.REQUEST_CODE);
                        // The break leaves the switch, so saving waits for the
                        // fragment's callback.
                        break;
                    }
                }
                // Reached when nothing needs requesting, including on versions below M.
                callback.onGranted();
                break;
        }

    }

    public static void saveImage(MakeActivity activity, ResultCallback callback) {
        // Saving runs on a separate thread; the outcome comes back only through callback.
        new MakeSaveThread(activity, callback).start();
    }

    //供保存线程读取 context
    public static Context contextOf(MakeActivity activity) {
        return activity.context;
    }

    //供保存线程读取 binding
    public static ViewDataBinding bindingOf(MakeActivity activity) {
        return activity.binding;
    }


}
