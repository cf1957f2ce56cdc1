/*
 * Handles the actions of a settings-style screen. onClick switches on the clicked view's id to
 * close the screen, send a share chooser, open the store listing or open a feedback web page.
 * getLayoutId sets up the status bar before the base class receives the layout, and initData hands
 * this activity to the generated binding. createViewModel supplies a SetViewModel scoped to this
 * activity; onEvent and initView do nothing.
 */
package flc.picture.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import flc.picture.R;
import flc.picture.databinding.SetActivityBinding;
import flc.picture.viewmodel.SetViewModel;

import lib.mvvm.base.activity.BaseActivity;
import lib.mvvm.base.viewmodel.BaseViewModel;

import stark.common.basic.base.BaseWebviewActivity;

/**
 * Screen with back, share, store-rating and feedback actions; window setup happens in
 * getLayoutId() before it returns the layout.
 */
public class SetActivity extends BaseActivity {
    public void onClick(View v) {
        // Ids without a case reach default and are ignored, so a new button needs its own case
        // here.
        switch (v.getId()) {


            case R.id.backImg:
                finish();
                break;

            case R.id.share_app:
                String appName;
                try {
                    // The label comes from PackageManager; if the lookup throws, appName becomes
                    // empty and the share is still sent, only without a name.
                    PackageManager packageManager = this.context.getPackageManager();
                    appName = packageManager.getPackageInfo(this.context.getPackageName(), 0).applicationInfo
                            .loadLabel(packageManager).toString();
                } catch (Exception e) {
                    e.printStackTrace();
                    appName = "";
                }
                // The app name is inserted into the middle of a fixed message, which becomes the
                // shared plain text.
                String title = "这么实用有趣的APP，赶快搜索" + appName + "来下载体验下吧！";
                Intent shareIntent = new Intent();
                // Android needs NEW_TASK when starting an activity from a non-Activity context, in
                // case context is one.
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, title);
                // Wrapping in createChooser shows the app picker each time instead of going
                // straight to a default handler; the empty string gives the chooser no title.
                this.context.startActivity(Intent.createChooser(shareIntent, ""));
                break;


            case R.id.app_score://APP内应用商店评分跳转
                try {
                    // The market: scheme is served by whatever store app is installed; with none,
                    // startActivity throws ActivityNotFoundException, and the catch below shows a
                    // toast instead.
                    Uri uri = Uri.parse("market://details?id=" + this.context.getPackageName());
                    Intent goToAppStoreIntent = new Intent(Intent.ACTION_VIEW, uri);
                    goToAppStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.context.startActivity(goToAppStoreIntent);
                } catch (Exception e) {
                    Toast.makeText(this.context, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                break;
            case R.id.app_question:
                // Passes this context and the fixed feedback address to BaseWebviewActivity.open.
                BaseWebviewActivity.open(this.context, "https://api.feedback.example/feedback/YOUR_APP_ID");
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        Window window = getWindow();//状态栏字体颜色变深
        View decorView = window.getDecorView();
        // LAYOUT_FULLSCREEN lets content draw behind the status bar, and LAYOUT_STABLE keeps the
        // insets steady when bars show or hide.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // setStatusBarColor has an effect only when translucent status is cleared and
        // DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so these two calls must come before the transparent
        // color.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23; it is ORed into the current
        // flags so the layout flags set above are kept.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            View v1 = getWindow().getDecorView();
            if (v1!=null){
                int vis = v1.getSystemUiVisibility();
                vis|=View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                v1.setSystemUiVisibility(vis);
            }
        }
        return R.layout.set_activity;
    }

    @Override
    public BaseViewModel createViewModel() {
        // ViewModelProvider(this) scopes the model to this activity, so after a configuration
        // change the same SetViewModel instance comes back.
        return new ViewModelProvider(this).get(SetViewModel.class);
    }

    /**
     * Exposes this activity as a variable of the generated binding; the cast assumes binding was
     * inflated from set_activity.
     */
    @Override
    public void initData() {
        ((SetActivityBinding) binding).setActivity(this);
    }

    @Override
    public void onEvent(Object mess) {
    }

    @Override
    public void initView() {

    }

}
