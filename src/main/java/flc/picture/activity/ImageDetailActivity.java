/*
 * Shows one picture whose address arrives as the "url" intent extra, and lets the user mark it as
 * a favorite, lay an effect image over it and save the result. initView loads the picture with
 * Glide, builds the horizontal effect row and sets the favorite icon. initData then fills the
 * shared items list and hands it to the adapter that initView created, so initView must run first.
 * Favorites live as a string list under the "favorite" key in PrefsUtil, and each toggle reads and
 * rewrites that list. Saving first gets write-storage access through a headless
 * PermissionFragment, then runs ImageDetailSaveThread, whose Boolean result is posted back to the
 * UI thread.
 */
package flc.picture.activity;

import android.Manifest;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.picture.R;
import flc.picture.adapter.EditAdapter;
import flc.picture.callback.ResultCallback;
import flc.picture.databinding.ActivityImageDetailBinding;
import flc.picture.model.EditBean;
import flc.picture.util.PermissionCallback;
import flc.picture.util.PermissionFragment;
import flc.picture.util.PermissionUtils;
import flc.picture.viewmodel.ImageDetailViewModel;

import java.io.File;
import java.util.ArrayList;

import lib.mvvm.base.activity.BaseActivity;
import lib.mvvm.base.viewmodel.BaseViewModel;
import tools.common.storage.PrefsUtil;

/**
 * 图片详情界面
 */
public class ImageDetailActivity extends BaseActivity implements OnItemClickListener {

    /**
     * Effect row adapter; created in initView and filled in initData, which is why initData
     * depends on initView having run.
     */
    public EditAdapter adapter;
    /**
     * Effect entries in display order; onItemClick looks them up by adapter position, so this must
     * stay the same list the adapter shows.
     */
    public ArrayList<EditBean> items;
    /**
     * True once any entry other than position 0, the no-effect entry, has been picked.
     */
    public boolean selected;
    public RecyclerView recyclerView;
    public File file;
    /**
     * Picture address; initView replaces it with the intent extra, and it serves both to load the
     * picture and as the favorite key.
     */
    public String url = "";

    public void onClick(View v) {// View控件的点击事件
        switch (v.getId()) {
            case R.id.back://退出图片详情界面
                finish();
                break;

            case R.id.ivLike://收藏或取消收藏当前图片
                // The whole favorite list is read, changed and written back on each tap, so the
                // stored order is the order favorites were added. Example: stored [a, b] with url
                // b becomes [a] with the not_like icon; tapping again appends b, giving [a, b].
                ArrayList<String> favorite = PrefsUtil.getList(this, "favorite");
                if (favorite != null) {
                    if (favorite.contains(url)) {
                        favorite.remove(url);
                        ((ActivityImageDetailBinding) binding).ivLike.setImageResource(R.drawable.not_like);//未收藏图标
                    } else {
                        favorite.add(url);
                        ((ActivityImageDetailBinding) binding).ivLike.setImageResource(R.drawable.like);//已收藏图标
                    }
                } else {
                    // With no stored list yet, the first favorite starts a fresh one.
                    favorite = new ArrayList<>();
                    favorite.add(url);
                    ((ActivityImageDetailBinding) binding).ivLike.setImageResource(R.drawable.like);//已收藏图标
                }
                // Written after every branch, so storage agrees with the icon just set.
                PrefsUtil.putList(context, "favorite", favorite);
                break;

            case R.id.menu://编辑列表功能 选择滤镜（提供滤镜）
                ((ActivityImageDetailBinding) binding).layoutMenu.setVisibility(View.VISIBLE);
                break;

            case R.id.menu_close://编辑列表功能 关闭滤镜
                ((ActivityImageDetailBinding) binding).layoutMenu.setVisibility(View.GONE);
                break;

            case R.id.share://图片一键保存功能 监听
                ((ActivityImageDetailBinding) binding).layoutShare.setVisibility(View.VISIBLE);//显示一键保存选项
                break;

            case R.id.share_close://图片一键保存功能，关闭一键保存选项
                ((ActivityImageDetailBinding) binding).layoutShare.setVisibility(View.GONE);
                break;
            case R.id.save://图片一键保存功能 保存（sd卡写读权限）
                // One headless fragment tagged XPermission is reused across taps; it is created
                // only when the lookup finds none.
                PermissionFragment fragment = (PermissionFragment) getFragmentManager().findFragmentByTag("XPermission");
                if (fragment == null) {
                    fragment = new PermissionFragment();
                    FragmentManager fragmentManager = getFragmentManager();
                    fragmentManager.beginTransaction().add(fragment, "XPermission").commitAllowingStateLoss();
                    // Runs the add at once so the fragment is attached before requestPermissions
                    // is called on it below; a fragment that is not attached throws there.
                    fragmentManager.executePendingTransactions();
                }
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // The same callback is kept locally and on the fragment, so it runs either
                // directly below or later from the fragment's permission result.
                PermissionCallback callback = fragment.callback = new PermissionCallback() {
                    @Override
                    public void onDenied() {

                    }

                    @Override
                    public void onGranted() {
                        saveImage(ImageDetailActivity.this, new ResultCallback() {
                            @Override
                            public void onResult(Object result) {
                                // The save thread reports a Boolean; runOnUiThread makes the
                                // notifier run on the UI thread whichever thread delivers the
                                // result.
                                Boolean saved = (Boolean) result;
                                ImageDetailActivity.this.runOnUiThread(new ImageDetailSaveNotifier(this, saved));
                            }
                        });
                    }
                };
                //系统版本为 6.0 及以上时，先申请尚未授予的权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Only permissions not yet granted are requested; an empty list means saving
                    // can start now.
                    ArrayList<String> deniedList = PermissionUtils.getDeniedPermissions(this, permissions);
                    if (deniedList.size() > 0) {
                        String[] denied = deniedList.toArray(new String[deniedList.size()]);
                        fragment.activity = this;
                        // The break leaves the switch, so saving waits until the
                        // fragment calls the callback.
                        fragment.requestPermissions(denied, PermissionFragment.REQUEST_CODE);
                        break;
                    }
                }
                // Reached when nothing needs requesting, including on versions below M.
                callback.onGranted();
                break;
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

            // The light-status-bar flag is ORed onto the current flags so the two layout flags set
            // above are kept.
            if (decorview != null) {
                //设置view的系统标志(system bar)，使状态栏图标变成深色
                decorview.setSystemUiVisibility(decorview.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }

        }
        // The window setup runs as a side effect of asking for the layout id.
        return R.layout.image_detail_activity;
    }

    @Override
    public BaseViewModel createViewModel() {
        // Scoped to this activity through ViewModelProvider, so repeated gets return the same
        // instance while the activity lives.
        return new ViewModelProvider(this)
                .get(ImageDetailViewModel.class);
    }

    @Override
    public void onEvent(Object event) {

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                            @NonNull View view, int position) {
        // Positions map one-to-one onto items because the adapter holds that same list. Example:
        // position 3 picks effect_03 and sets selected to true; position 0 sets it to false and
        // passes resource 0, so no effect image shows.
        selected = position != 0;
        final EditBean editBean = items.get(position);
        ((ActivityImageDetailBinding) binding).ivEffect.setImageResource(editBean.imageRes);
    }


    @Override
    public void initData() {
        // Thirty-eight entries: the no-effect entry at position 0, then effect_01 to effect_37 at
        // positions 1 to 37.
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


        // The adapter receives this very list, so index lookups in onItemClick match what is
        // shown.
        adapter.setNewInstance(items);
        ((ActivityImageDetailBinding) binding).setActivity(this);
    }

    @Override
    public void initView() {
        //取出传递过来的值
        Intent intent = getIntent();
        // Read from the intent whenever the view is set up; a caller that sends no "url" extra
        // leaves it null.
        url = intent.getStringExtra("url");
        Glide.with(((ActivityImageDetailBinding) binding).ivImage).load(url).into(((ActivityImageDetailBinding) binding).ivImage);//用 Glide 加载图片
        recyclerView = ((ActivityImageDetailBinding) binding).recyclerView;
        adapter = new EditAdapter();
        adapter.setOnItemClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Horizontal, so the effects form one scrolling row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        //使得显示的图片大小适应当前画布的大小
        int height = getWindowManager().getDefaultDisplay().getWidth() * 575 / 1125;
        // The height is the screen width times 575 over 1125; multiplying first keeps precision in
        // the integer division. A width of 1080 gives 621000 / 1125 = 552 pixels. The cast
        // requires ivEffect to sit in a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ((ActivityImageDetailBinding) binding).ivEffect.getLayoutParams();
        layoutParams.height = height;
        ((ActivityImageDetailBinding) binding).ivEffect.setLayoutParams(layoutParams);


        // Only the filled icon is set here; when url is not a favorite, the icon keeps the
        // drawable it already has.
        final ArrayList<String> favorite = PrefsUtil.getList(context, "favorite");
        if (favorite != null && favorite.contains(url)) {
            ((ActivityImageDetailBinding) binding).ivLike.setImageResource(R.drawable.like);
        }
    }

    public ImageDetailActivity() {
        //创建 Handler，引用不保留
        new Handler();
    }


    public static void saveImage(ImageDetailActivity activity, ResultCallback callback) {
        // Saving runs on its own thread, so this returns at once and the outcome arrives only
        // through callback.
        new ImageDetailSaveThread(activity, callback).start();
    }

    //供保存线程读取 context
    public static Context contextOf(ImageDetailActivity activity) {
        return activity.context;
    }

    //供保存线程读取 binding
    public static ViewDataBinding bindingOf(ImageDetailActivity activity) {
        return activity.binding;
    }


}
