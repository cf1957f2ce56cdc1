/*
 * Previews a head portrait inside one of three mock-ups, picked by the static tmpFlag and showing
 * the static tmpHeadUrl. Callers set both fields and then start the activity. initView reads them
 * once to set the title text, the background, which of rightLayout and centerLayout shows, and
 * which image views get the portrait. initData only wires the close icon. Because the fields are
 * static, they keep their last values across launches.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.R;
import flc.ast.databinding.ActivityPreviewHeadBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

public class PreviewHeadActivity extends BaseNoModelActivity<ActivityPreviewHeadBinding> {

    // Preview mode, chosen by the caller before starting this activity (1, 2 or 3)
    public static int tmpFlag;
    /**
     * Image URL shown in every mode; each mode loads it twice with Glide, into two different
     * views.
     */
    public static String tmpHeadUrl;

    @Override
    public int onCreate() {
        return R.layout.activity_preview_head;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rootLayout);

        // A flag outside 1 to 3 matches no case, so the layout stays as inflated and no portrait
        // is loaded.
        switch (tmpFlag) {
            case 1:
                mDataBinding.nameText.setText(getString(R.string.lock_screen_temp));
                mDataBinding.leftLayout.setBackgroundColor(Color.parseColor("#EDEDED"));
                mDataBinding.rightLayout.setVisibility(View.VISIBLE);
                mDataBinding.centerLayout.setVisibility(View.GONE);
                Glide.with(mContext).load(tmpHeadUrl).into(mDataBinding.coverImage);
                mDataBinding.backImage.setImageResource(R.mipmap.icon_head_create_top2);
                Glide.with(mContext).load(tmpHeadUrl).into(mDataBinding.bannerImage);
                break;
            // Mode 2 is the only one that shows centerLayout, hides rightLayout and leaves
            // backImage untouched.
            case 2:
                mDataBinding.nameText.setText(getString(R.string.comming_call_temp));
                mDataBinding.leftLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                mDataBinding.rightLayout.setVisibility(View.GONE);
                mDataBinding.centerLayout.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(tmpHeadUrl).into(mDataBinding.avatarImage);
                Glide.with(mContext).load(tmpHeadUrl).into(mDataBinding.badgeImage);
                break;
            // Same visibility as mode 1, but with a white background and a different top image.
            case 3:
                mDataBinding.nameText.setText(getString(R.string.touch_compratment));
                mDataBinding.leftLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                mDataBinding.rightLayout.setVisibility(View.VISIBLE);
                mDataBinding.centerLayout.setVisibility(View.GONE);
                Glide.with(mContext).load(tmpHeadUrl).into(mDataBinding.coverImage);
                mDataBinding.backImage.setImageResource(R.mipmap.icon_head_create_top);
                Glide.with(mContext).load(tmpHeadUrl).into(mDataBinding.bannerImage);
                break;
        }
    }

    @Override
    public void initData() {
        mDataBinding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
