/*
 * Lists saved head portraits in a three-column grid, reading the saved list from SPUtil by its
 * Gson list type. It shows a text placeholder instead of the grid when nothing is saved. A
 * broadcast on sample.broadcast.headCollection with extra headSuccess equal to "1" makes it reload
 * the same storage and redraw. The receiver is registered in initView and unregistered in
 * onDestroy, so those two calls must stay paired. Tapping a portrait passes its url to
 * HeadDetailsActivity through a static field.
 */
package flc.ast.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.R;
import flc.ast.activity.HeadDetailsActivity;
import flc.ast.adapter.HeadPortraitAdapter;
import flc.ast.bean.HeadPortraitBean;
import flc.ast.databinding.FragmentHeadPortraitBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.SPUtil;

public class HeadPortraitFragment extends BaseNoModelFragment<FragmentHeadPortraitBinding> {

    private HeadPortraitAdapter headPortraitAdapter;
    /**
     * This is the list handed to the adapter through setNewInstance. Reloads clear and refill it
     * in place, so the adapter keeps holding the same list object.
     */
    private List<HeadPortraitBean> headCollectionBeans;

    @Override
    public int onCreate() {
        return R.layout.fragment_head_portrait;
    }

    @Override
    public void initView() {
        // Created first, because initData and the receiver both add to it.
        headCollectionBeans = new ArrayList<>();

        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        headPortraitAdapter = new HeadPortraitAdapter();
        mDataBinding.recyclerView.setAdapter(headPortraitAdapter);
        headPortraitAdapter.setOnItemClickListener(this);

        IntentFilter intentFilter = new IntentFilter("sample.broadcast.headCollection");
        // Registered on mContext, so it has to be unregistered from the same context in onDestroy.
        mContext.registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public void initData() {
        List<HeadPortraitBean> headCollectionBeanList = (List<HeadPortraitBean>) SPUtil.getObject(mContext, new TypeToken<List<HeadPortraitBean>>() {
        }.getType());
        // A missing entry (null) and an empty saved list both show the placeholder text instead of
        // the grid.
        if (headCollectionBeanList == null || headCollectionBeanList.size() == 0) {
            mDataBinding.recyclerView.setVisibility(View.GONE);
            mDataBinding.textView.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            mDataBinding.textView.setVisibility(View.GONE);
            headCollectionBeans.addAll(headCollectionBeanList);
            headPortraitAdapter.setNewInstance(headCollectionBeans);
        }
    }

    @Override
    public int getPageType() {
        return 6;
    }

    /**
     * Rebuilds the grid from storage whenever the collection broadcast arrives, using the same
     * branches as initData.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any other value, or a missing extra, leaves the grid unchanged.
            if ("1".equals(intent.getStringExtra("headSuccess"))) {
                // Clearing first means an empty reload leaves the adapter's list empty instead of
                // stale. notifyDataSetChanged then redraws in both branches.
                headCollectionBeans.clear();
                List<HeadPortraitBean> headCollectionBeanList = (List<HeadPortraitBean>) SPUtil.getObject(mContext, new TypeToken<List<HeadPortraitBean>>() {
                }.getType());
                if (headCollectionBeanList == null || headCollectionBeanList.size() == 0) {
                    mDataBinding.recyclerView.setVisibility(View.GONE);
                    mDataBinding.textView.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.recyclerView.setVisibility(View.VISIBLE);
                    mDataBinding.textView.setVisibility(View.GONE);
                    headCollectionBeans.addAll(headCollectionBeanList);
                    headPortraitAdapter.setNewInstance(headCollectionBeans);
                }
                headPortraitAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext.unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The url is read from the adapter's item at the tapped position, which is an element of
        // headCollectionBeans.
        HeadDetailsActivity.tmpUrl = headPortraitAdapter.getItem(position).url;
        startActivity(new Intent(mContext, HeadDetailsActivity.class));
    }
}
