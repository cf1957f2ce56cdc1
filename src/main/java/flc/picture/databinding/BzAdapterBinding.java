/*
 * Binds a BZBean into a category tile. The views are found once in the constructor; each time
 * variable 2 is set to a bean, VariableBinding schedules bind to fill them.
 */
package flc.picture.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.picture.R;
import flc.picture.adapter.BZAdapter;
import flc.picture.model.BZBean;

/**
 * One category tile (variable 2): its image through BZAdapter.loadImage and its name.
 */
public class BzAdapterBinding extends VariableBinding<BZBean> {

  public final ImageView imageView;
  public final TextView tvName;

  public BzAdapterBinding(DataBindingComponent bindingComponent, View root) {
    // 2 is this tile's variable id. setVariable with any other id returns false and leaves the
    // tile unchanged.
    super(bindingComponent, root, 2);
    imageView = root.findViewById(R.id.imageView);
    tvName = root.findViewById(R.id.tvName);
  }

  @Override
  protected void bind(BZBean bean) {
    BZAdapter.loadImage(imageView, bean.getRes());
    tvName.setText(bean.getName());
  }
}
