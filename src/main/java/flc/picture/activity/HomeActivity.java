/*
 * Home screen: a two-column grid of ten fixed categories, plus buttons that open SetActivity,
 * MakeActivity and LikeActivity. getLayoutId styles the status bar, and on first run it shows a
 * privacy and user agreement dialog before returning the layout. initView creates the adapter and
 * grid, and initData then fills it. Tapping a category stores it in CategoryHolder.selected for
 * CategoryActivity to read, but only when a network is available. The create button first checks
 * that write storage permission is held before opening MakeActivity.
 */
package flc.picture.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.picture.R;
import flc.picture.adapter.BZAdapter;
import flc.picture.databinding.ActivityHomeBindingBase;
import flc.picture.listener.ProtocolListener;
import flc.picture.model.BZBean;
import flc.picture.util.CategoryHolder;
import flc.picture.util.PermissionCallback;
import flc.picture.util.PermissionFragment;
import flc.picture.util.PermissionUtils;
import flc.picture.viewmodel.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

import lib.common.basic.activity.BaseActivity;
import lib.common.basic.viewmodel.BaseViewModel;
import lib.common.core.protocol.NegativeClickListener;
import lib.common.core.protocol.PositiveClickListener;
import lib.common.core.protocol.PrivacyPolicySpan;
import lib.common.core.protocol.ProtocolBuilder;
import lib.common.core.protocol.ProtocolHelper;
import lib.common.core.protocol.UserAgreementSpan;

public class HomeActivity extends BaseActivity
        implements OnItemClickListener {

    /**
     * Category list built in initData; positions in the grid index straight into it.
     */
    public ArrayList<BZBean> beans;
    public BZAdapter bzAdapter;
    public RecyclerView recyclerView;

    /**
     * Checks for an active, available network before leaving. With no active network,
     * getActiveNetworkInfo gives null, which is treated as offline and only shows a toast.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        boolean netState = networkInfo != null ? networkInfo.isAvailable() : false;
        if (netState) {
            // CategoryHolder.selected is how the choice reaches CategoryActivity, which reads its
            // name and parmater, so it must be set before that activity starts.
            CategoryHolder.selected = beans.get(position);
            startActivity(new Intent(this, CategoryActivity.class));
        } else {
            Toast.makeText(mContext, "当前网络不可用", Toast.LENGTH_SHORT).show();
        }


    }

    //给RecycleView设置间距
    public RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        // Each cell gets 6 dp on the left and right and 30 dp on top, scaled by density. At
        // density 3.0 that is 18 px, 18 px and 90 px.
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            //返回参数：左、上、右、下，需要转换为dp
            outRect.left = (int) (6 * getResources().getDisplayMetrics().density);
            outRect.right = (int) (6 * getResources().getDisplayMetrics().density);
            outRect.top = (int) (30 * getResources().getDisplayMetrics().density);
            outRect.bottom = 0;
        }
    };

    /**
     * Handles the sz, create and like buttons; any other id is ignored.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sz:
                startActivity(new Intent(this, SetActivity.class));
                break;
            case R.id.create:
                // Reuses a headless PermissionFragment found by the XPermission tag, so repeated
                // taps do not stack fragments; a new one is added only when none exists.
                PermissionFragment fragment = (PermissionFragment) getFragmentManager().findFragmentByTag("XPermission");
                if (fragment == null) {
                    fragment = new PermissionFragment();
                    FragmentManager fragmentManager = getFragmentManager();
                    fragmentManager.beginTransaction().add(fragment, "XPermission").commitAllowingStateLoss();
                    // Runs the add at once, so the fragment is attached before requestPermissions
                    // is called on it below.
                    fragmentManager.executePendingTransactions();
                }
                PermissionCallback callback = new PermissionCallback() {
                    @Override
                    public void onDenied() {

                    }

                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(HomeActivity.this, MakeActivity.class);
                        startActivity(intent);
                    }
                };
                // The callback goes onto the fragment before any request. When a request is made,
                // this method breaks out without calling onGranted, leaving no direct path to
                // MakeActivity from here.
                fragment.callback = callback;
                // Below API 23, the request is skipped and MakeActivity starts straight away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    List<String> permissionList =
                            PermissionUtils.getDeniedPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    // Only permissions still denied are requested; an empty list means everything
                    // is held, and the code falls through to onGranted.
                    if (permissionList.size() > 0) {
                        String[] permissions = permissionList.toArray(new String[permissionList.size()]);
                        fragment.activity = this;
                        fragment.requestPermissions(permissions, PermissionFragment.REQUEST_CODE);
                        break;
                    }
                }
                callback.onGranted();
                break;
            case R.id.like:
                startActivity(new Intent(this, LikeActivity.class));
                break;
        }
    }

    /**
     * Applies the transparent status bar setup before returning the layout, adding the light
     * status bar flag on API 23 and up. On first run, judged by isFirst in the sp_config
     * preferences with a default of true, it also builds and shows the agreement dialog. Nothing
     * in this method writes isFirst back.
     */
    @SuppressLint("ResourceType")
    @Override
    public int getLayoutId() {

        //设置状态栏全透明
        Window window = getWindow();
        View decorView = window.getDecorView();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View lightDecorView = getWindow().getDecorView();
            if (lightDecorView != null) {
                lightDecorView.setSystemUiVisibility(lightDecorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }

        SharedPreferences prefs = getSharedPreferences("sp_config", MODE_PRIVATE);
        boolean isFirst = prefs.getBoolean("isFirst", true);
        if (isFirst) {
            ProtocolBuilder protocolBuilder = new ProtocolBuilder("温馨提示");
            protocolBuilder.backgroundColor = Color.WHITE;
            protocolBuilder.negativeText = "不同意";
            final ProtocolHelper protocolHelper = new ProtocolHelper();
            ProtocolListener listener = new ProtocolListener(this);
            // Both 《隐私政策》 and 《用户协议》 must appear in protocolBuilder.content. indexOf returns -1
            // for a missing one, and the span range would then start before the text.
            SpannableString ss = new SpannableString(protocolBuilder.content);
            int privacyIndex = ss.toString().indexOf("《隐私政策》");
            int protocolIndex = ss.toString().indexOf("《用户协议》");
            int privacyLeng = "《隐私政策》".length();
            int protocolLeng = "《用户协议》".length();
            //设置颜色
            ForegroundColorSpan foreableSpan1 = new ForegroundColorSpan(protocolBuilder.linkColor);
            ForegroundColorSpan foreableSpan2 = new ForegroundColorSpan(protocolBuilder.linkColor);
            // Each marked title gets two spans over the same range: a color span for its look and
            // a clickable span that reports to the shared helper and listener.
            PrivacyPolicySpan privacySpan = new PrivacyPolicySpan(protocolHelper, listener);
            UserAgreementSpan protocolSpan = new UserAgreementSpan(protocolHelper, listener);
            ss.setSpan(foreableSpan1, privacyIndex, privacyIndex + privacyLeng, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(foreableSpan2, protocolIndex, protocolIndex + protocolLeng, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(privacySpan, privacyIndex, privacyIndex + privacyLeng, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(protocolSpan, protocolIndex, protocolIndex + protocolLeng, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            // titleType 1 adds an image header inside the body layout, while 0 installs a custom
            // centered text title padded in raw pixels. Any other value leaves the dialog without
            // a title.
            if (protocolBuilder.titleType == 1) {
                //使用图片
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ImageView imageView = new ImageView(this);
                Drawable drawable = getResources().getDrawable(0);
                imageView.setBackground(drawable);
                linearLayout.addView(imageView, layoutParams);
            } else if (protocolBuilder.titleType == 0) {
                //使用文字描述
                //增加自定义标题样式支持
                TextView title = new TextView(this);
                title.setTextColor(protocolBuilder.titleColor);
                title.setText(protocolBuilder.title);
                title.setTextSize(protocolBuilder.titleTextSize);
                title.setGravity(Gravity.CENTER);
                title.setPadding(0, 30, 0, 0);
                builder.setCustomTitle(title);
            }
            TextView message = new TextView(this);
            message.setText(ss);
            message.setTextColor(protocolBuilder.contentColor);
            message.setTextSize(protocolBuilder.contentTextSize);
            // LinkMovementMethod is what lets the clickable spans receive taps; the transparent
            // highlight hides the tint left after a tap.
            message.setMovementMethod(LinkMovementMethod.getInstance());
            message.setHighlightColor(Color.TRANSPARENT);
            message.setGravity(Gravity.CENTER);
            //中间文本，左右上下
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are raw pixels, not dp.
            layoutParams.setMargins(20, 50, 20, 20);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            linearLayout.addView(message, layoutParams);
            //设置文本
            builder.setView(linearLayout);
            //左边按钮
            builder.setNegativeButton(protocolBuilder.negativeText, new NegativeClickListener(protocolHelper, listener));
            //右边按钮
            builder.setPositiveButton(protocolBuilder.positiveText, new PositiveClickListener(protocolHelper, listener));
            // The two buttons are wired to the same protocolHelper and listener as the link spans,
            // so every choice in the dialog goes through one place.
            final AlertDialog dialog = builder.create();
            //点击窗口外部不消失
            dialog.setCancelable(false);
            // Corner radius in dp is scaled to pixels. RoundRectShape takes an x and a y radius
            // for each of the four corners, hence eight equal values; at density 3.0 and a radius
            // of 8, each entry is 24 px.
            float rs = getResources().getDisplayMetrics().density * protocolBuilder.cornerRadius;
            float[] mOutRadii = new float[]{rs, rs, rs, rs, rs, rs, rs, rs};
            //创建圆角图
            RoundRectShape roundRectShape = new RoundRectShape(mOutRadii, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
            shapeDrawable.getPaint().setColor(protocolBuilder.backgroundColor);
            shapeDrawable.getPaint().setAntiAlias(true);
            shapeDrawable.getPaint().setStyle(Paint.Style.FILL);

            // The rounded shape replaces the window background, so the dialog takes its fill from
            // backgroundColor, set to white above.
            dialog.getWindow().setBackgroundDrawable(shapeDrawable);

            dialog.show();
            // Buttons are fetched only after show(), since AlertDialog creates them when it is
            // shown; before that, getButton returns null.
            Button btn1 = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button btn2 = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            btn1.setTextSize(protocolBuilder.positiveTextSize);
            btn1.setTextColor(protocolBuilder.positiveTextColor);
            btn2.setTextSize(protocolBuilder.negativeTextSize);
            btn2.setTextColor(protocolBuilder.negativeTextColor);

            //对按钮区域处理一下，让他平分宽度
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) btn1.getLayoutParams();
            // One LayoutParams object with weight 10 is given to both buttons, so the equal
            // weights split the button row evenly.
            params.weight = 10;
            btn1.setLayoutParams(params);
            btn2.setLayoutParams(params);
        }


        return R.layout.activity_home;
    }

    @Override
    public BaseViewModel initViewModel() {
        return new ViewModelProvider(this).get(HomeViewModel.class);
    }

    @Override
    public void onEvent(@Nullable Object Object) {

    }

    @Override
    public void initData() {
        ((ActivityHomeBindingBase) mDataBinding).setActivity(this);
        // Builds the ten fixed categories, each from a string key, a cover drawable and a display
        // name.
        beans = new ArrayList<>();
        beans.add(new BZBean("Axsi89Aw", R.drawable.cat_scenery, "风景"));
        beans.add(new BZBean("OQ3xlMxa", R.drawable.cat_anime, "动漫"));
        beans.add(new BZBean("Qr5CxugY", R.drawable.cat_film, "影视"));
        beans.add(new BZBean("ZpfWw2Lk", R.drawable.cat_idea, "创意"));
        beans.add(new BZBean("Fa9nZpnN", R.drawable.cat_star, "星座"));
        beans.add(new BZBean("uuOflcVX", R.drawable.cat_beauty, "美女"));
        beans.add(new BZBean("IbO0flpu", R.drawable.cat_food, "美食"));
        beans.add(new BZBean("4ia7bHeX", R.drawable.cat_sport, "体育"));
        beans.add(new BZBean("Btzj7RC2", R.drawable.cat_cartoon, "卡通"));
        beans.add(new BZBean("dBjfftz8", R.drawable.cat_couple, "情侣"));
        // bzAdapter is created only in initView, so this needs initView to have run first.
        bzAdapter.setNewInstance(beans);

    }

    @Override
    public void initView() {
        recyclerView = ((ActivityHomeBindingBase) mDataBinding).recyclerView;
        bzAdapter = new BZAdapter();
        bzAdapter.setOnItemClickListener(this);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(bzAdapter);
        recyclerView.addItemDecoration(itemDecoration);

    }


}
