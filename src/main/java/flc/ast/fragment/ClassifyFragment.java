/*
 * Shows a two-column grid of child tags fetched from a remote resource API, and opens
 * HomeListActivity for the tapped tag. initView creates the adapter, and initData sends a single
 * request whose callback fills that adapter when it answers. A tap passes the tag's hash id and
 * name through HomeListActivity's static fields, which are written before the activity starts.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.HomeListActivity;
import flc.ast.adapter.ClassifyAdapter;
import flc.ast.databinding.FragmentClassifyBinding;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkTagResBean;

public class ClassifyFragment extends BaseNoModelFragment<FragmentClassifyBinding> {

    private ClassifyAdapter classifyAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_classify;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.titleView);
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        classifyAdapter = new ClassifyAdapter();
        mDataBinding.recyclerView.setAdapter(classifyAdapter);
        // The fragment itself is the listener; onItemClickCallback below receives the taps.
        classifyAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getClassifyData();
    }

    private void getClassifyData() {
        StkResApi.getChildTagList(this,
                "http://api.resource.example/api/tag/getChildTagList/glnysvz3irI", StkResApi.createParamMap(1, 10), new ResultCallback() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable Object obj) {
                        // The cast is unchecked; obj is only used when success is true.
                        List<StkTagResBean> list = (List<StkTagResBean>) obj;
                        if (success) {
                            // The null check keeps a response from touching an adapter that
                            // initView has not yet created.
                            if (classifyAdapter != null) {
                                classifyAdapter.setList(list);
                            }
                        } else {
                            // On failure the server's message is shown as a short toast, and the
                            // grid keeps whatever it held before.
                            ToastUtils.showShort(msg);
                        }
                    }
                });
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // position indexes the adapter's current list, which is the one set by the last successful
        // response.
        StkTagResBean dataBean = classifyAdapter.getItem(position);
        // The static fields must be assigned before startActivity, because HomeListActivity reads
        // them instead of receiving intent extras.
        HomeListActivity.tmpHashId = dataBean.getHashid();
        HomeListActivity.tmpTitle = dataBean.getName();
        startActivity(HomeListActivity.class);
    }
}
