/*
 * Shows one image full screen, loaded by Glide from the "imageUrl" intent extra, and closes when
 * the surrounding frame is tapped. The code matches PreviewLockScreenActivity apart from its
 * layout and binding.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.R;
import flc.ast.databinding.ActivityPreviewDesktopBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class PreviewDesktopActivity extends BaseNoModelActivity<ActivityPreviewDesktopBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_preview_desktop;
    }

    @Override
    public void initView() {
        StatusBarUtils.with(this).init();
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rootLayout);

        String url = getIntent().getStringExtra("imageUrl");
        Glide.with(this).load(url).into(mDataBinding.previewImage);

        mDataBinding.previewFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Left empty because all setup happens in initView; a missing extra already reached Glide
     * there as a null URL.
     */
    @Override
    public void initData() {

    }
}
