/*
 * Shows a paged three-column grid of images for the tag in tmpHashId, titled with tmpTitle, and
 * opens HeadDetailsActivity for a tapped item. The refresh layout's pull-down resets page to 1 and
 * its pull-up advances it. Both then call getData, which requests that page from StkResApi and
 * either replaces or extends the adapter's list. Both static fields must be set by the caller
 * before the activity starts.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.R;
import flc.ast.adapter.HeadChildAdapter;
import flc.ast.databinding.ActivityHeadListBinding;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

public class HeadListActivity extends BaseNoModelActivity<ActivityHeadListBinding> {

    /**
     * Tag id appended to the request path; the caller sets it before starting the activity.
     */
    public static String tmpHashId;
    public static String tmpTitle;

    private HeadChildAdapter mHeadChildAdapter;
    /**
     * 1-based page number. It is reset to 1 before a reload and incremented before loading more;
     * a failed load-more takes the increment back, so the next one asks for the same page.
     */
    private int page = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_head_list;
    }

    @Override
    public void initData() {
        // Header and footer are the library's classic pull indicators. The listener turns
        // pull-down into a reload from page 1 and pull-up into the next page.
        mDataBinding.refreshLayout.autoRefresh();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.headLayout);
        mDataBinding.titleText.setText(tmpTitle);
        // Items are laid out three to a row.
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mHeadChildAdapter = new HeadChildAdapter();
        mDataBinding.recyclerView.setAdapter(mHeadChildAdapter);
        mHeadChildAdapter.setOnItemClickListener(this);
        mDataBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void getData() {
        // The request path ends with tmpHashId, and the paging parameters are built from page and
        // 18.
        StkResApi.getTagResourceList(this, "http://resapi.example/api/tag/getTagResourceList/" + tmpHashId,
                StkResApi.createParamMap(page, 18), new ResultCallback() {

                    @Override
                    public void onResult(boolean success, String msg, @Nullable Object data) {
                        // The data is cast before success is checked, but it is only used on the
                        // success path.
                        List list = (List) data;
                        if (success) {
                            // Page 1 means a reload, so the list is replaced and the header
                            // closed; any later page is appended and the footer closed.
                            if (page == 1) {
                                mHeadChildAdapter.setList(list);
                                mDataBinding.refreshLayout.finishRefresh();
                            } else {
                                mHeadChildAdapter.addData(list);
                                mDataBinding.refreshLayout.finishLoadMore();
                            }
                        } else {
                            // On failure the shown list is left as it was, and only the matching
                            // indicator is closed.
                            ToastUtils.showShort(msg);
                            if (page == 1) {
                                mDataBinding.refreshLayout.finishRefresh();
                            } else {
                                // Example: a load-more moves page from 1 to 2; if that fails, this
                                // puts it back to 1, so the next pull-up asks for page 2 again.
                                page--;
                                mDataBinding.refreshLayout.finishLoadMore();
                            }
                        }
                    }
                });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // HeadDetailsActivity reads the static tmpUrl rather than an intent extra, so the tapped
        // item's URL is stored just before starting it.
        HeadDetailsActivity.tmpUrl = mHeadChildAdapter.getItem(position).getUrl();
        startActivity(HeadDetailsActivity.class);
    }
}
