/*
 * Binds a LikeBean into a favourite cell. Both image views are found once and refreshed whenever
 * variable 4 receives a bean.
 */
package flc.picture.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.picture.R;
import flc.picture.adapter.LikeAdapter;
import flc.picture.model.LikeBean;

/**
 * One favourite (variable 4): its picture through LikeAdapter.loadLikeImage and, in edit mode,
 * its tick through LikeAdapter.isEdit and isSeleted.
 */
public class LikeAdapterBinding extends VariableBinding<LikeBean> {

  public final ImageView imageView;
  public final ImageView ivSelect;

  public LikeAdapterBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 4);
    imageView = root.findViewById(R.id.imageView);
    ivSelect = root.findViewById(R.id.ivSelect);
  }

  @Override
  protected void bind(LikeBean bean) {
    LikeAdapter.loadLikeImage(imageView, bean.getPath());
    // Edit state is applied to ivSelect before selection state. Each bind applies both again from
    // the current bean.
    LikeAdapter.isEdit(ivSelect, bean.getIsEdit());
    LikeAdapter.isSeleted(ivSelect, bean.isSeleted());
  }
}
