/*
 * Lists HeadPortraitBean items with the item_head_portrait layout; it overrides no binding, so
 * rows show only what BaseDBRVAdapter's own convert sets.
 */
package flc.ast.adapter;

import flc.ast.R;
import flc.ast.bean.HeadPortraitBean;
import flc.ast.databinding.ItemHeadPortraitBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class HeadPortraitAdapter extends BaseDBRVAdapter<HeadPortraitBean, ItemHeadPortraitBinding> {

    public static final int TYPE_DEFAULT = 0;

    public HeadPortraitAdapter() {
        super(R.layout.item_head_portrait,1);
    }

}
