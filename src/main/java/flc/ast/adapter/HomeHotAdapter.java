/*
 * Renders each tag as a titled section with a four-column grid of its resources through a nested
 * HomeChildAdapter. It mirrors HeadRecommendAdapter except for the column count and the child
 * cell.
 */
package flc.ast.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemHomeChildBinding;
import flc.ast.databinding.ItemHomeHotBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class HomeHotAdapter extends BaseDBRVAdapter<StkTagResBean, ItemHomeHotBinding>{
    public HomeHotAdapter() {
        super(R.layout.item_home_hot, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemHomeHotBinding> b, StkTagResBean s) {
        super.convert(b, s);
        ItemHomeHotBinding mDataBinding = b.getDataBinding();
        mDataBinding.textView.setText(s.getName());
        // Each bind builds a new grid manager and child adapter, so recycled rows never keep the
        // previous tag's items.
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(),4));
        BaseQuickAdapter<StkResBean, BaseDataBindingHolder<ItemHomeChildBinding>> adapter = new HomeChildAdapter();
        mDataBinding.recyclerView.setAdapter(adapter);
        adapter.setList(s.getDataList());
        // Clicks in the grid reach whatever listener this adapter held when the row was bound.
        adapter.setOnItemClickListener(getOnItemClickListener());
    }
}
