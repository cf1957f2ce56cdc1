/*
 * Builds a page with two lists, each fed by its own remote request: a four-column grid of up to 6
 * category tags, and a vertical list of up to 4 recommended tags. initData starts both requests,
 * and they answer independently. Each callback fills its adapter only if initView has created it,
 * and shows the message as a toast on failure. Taps are routed by adapter type in
 * onItemClickCallback, which passes a tag's hash id and name, or a url, to the next screen through
 * static fields set just before it starts.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.HeadDetailsActivity;
import flc.ast.activity.HeadListActivity;
import flc.ast.adapter.HeadChildAdapter;
import flc.ast.adapter.HeadClassifyAdapter;
import flc.ast.adapter.HeadRecommendAdapter;
import flc.ast.databinding.FragmentHeadBinding;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkTagResBean;

public class HeadFragment extends BaseNoModelFragment<FragmentHeadBinding> {

    private HeadClassifyAdapter mHeadClassifyAdapter;
    private HeadRecommendAdapter mHeadRecommendAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_head;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.rootLayout);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.headLayout);
        // Four columns means the 6 requested tags fill one row of 4 and a second row of 2.
        mDataBinding.firstList.setLayoutManager(new GridLayoutManager(mContext, 4));
        mHeadClassifyAdapter = new HeadClassifyAdapter();
        mDataBinding.firstList.setAdapter(mHeadClassifyAdapter);
        // Both adapters share this fragment as their click listener, so onItemClickCallback has to
        // tell them apart by type.
        mHeadClassifyAdapter.setOnItemClickListener(this);

        mDataBinding.secondList.setLayoutManager(new LinearLayoutManager(mContext));
        mHeadRecommendAdapter = new HeadRecommendAdapter();
        mDataBinding.secondList.setAdapter(mHeadRecommendAdapter);
        // Registering classify_more_tv as a child-click id lets a tap on that view inside a
        // recommend row be reported apart from a tap on the whole row.
        mHeadRecommendAdapter.addChildClickViewIds(R.id.classify_more_tv);
        mHeadRecommendAdapter.setOnItemClickListener(this);
        mHeadRecommendAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        // The two requests are independent; neither waits for the other, and either list may fill
        // first or stay empty if its request fails.
        getClassifyData();
        getRecommendData();
    }

    private void getClassifyData() {
        StkResApi.getChildTagList(this,
                "http://api.resource.example/api/tag/getChildTagList/zQKS7KKfiyW", StkResApi.createParamMap(1, 6), new ResultCallback() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable Object obj) {
                        List<StkTagResBean> list = (List<StkTagResBean>) obj;
                        if (success) {
                            if (mHeadClassifyAdapter != null) {
                                mHeadClassifyAdapter.setList(list);
                            }
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }
                });
    }

    private void getRecommendData() {
        StkResApi.getChildTagAndResource(this,
                "http://api.resource.example/api/tag/getChildTagAndResource/91NQdxXgxTw", StkResApi.createParamMap(1, 4), new ResultCallback() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable Object obj) {
                        List<StkTagResBean> list = (List<StkTagResBean>) obj;
                        if (success) {
                            if (mHeadRecommendAdapter != null) {
                                mHeadRecommendAdapter.setList(list);
                            }
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }
                });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The branch is chosen by the class of the adapter that reported the click, and position
        // indexes that adapter's own data.
        if (adapter instanceof HeadClassifyAdapter) {
            StkTagResBean dataBean = ((HeadClassifyAdapter) adapter).getItem(position);
            HeadListActivity.tmpHashId = dataBean.getHashid();
            HeadListActivity.tmpTitle = dataBean.getName();
            startActivity(HeadListActivity.class);
        } else if (adapter instanceof HeadRecommendAdapter) {
            StkTagResBean dataBean = ((HeadRecommendAdapter) adapter).getItem(position);
            // In a recommend row, only a click whose view is classify_more_tv opens the tag list;
            // any other view id falls through and does nothing.
            if (view.getId() == R.id.classify_more_tv) {
                HeadListActivity.tmpHashId = dataBean.getHashid();
                HeadListActivity.tmpTitle = dataBean.getName();
                startActivity(HeadListActivity.class);
            }
        } else if (adapter instanceof HeadChildAdapter) {
            // A HeadChildAdapter item supplies a url instead of a tag id, and HeadDetailsActivity
            // reads it from the static field once started.
            HeadDetailsActivity.tmpUrl = ((HeadChildAdapter) adapter).getItem(position).getUrl();
            startActivity(HeadDetailsActivity.class);
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
