/*
 * Binds one ListBean of a category into a picture cell. The view is looked up once at construction
 * and loaded again on each bind.
 */
package flc.picture.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.picture.R;
import flc.picture.adapter.ImageAdapter;
import flc.picture.model.CategoryBean;

/**
 * One image of a category (variable 3): loaded from its url through ImageAdapter.loadNetImage.
 */
public class ImageAdapterBinding extends VariableBinding<CategoryBean.DataBean.ListBean> {

  public final ImageView imageView;

  public ImageAdapterBinding(DataBindingComponent bindingComponent, View root) {
    // Variable id 3: only a setVariable call with this id stores the bean and schedules a rebind.
    super(bindingComponent, root, 3);
    imageView = root.findViewById(R.id.imageView);
  }

  @Override
  protected void bind(CategoryBean.DataBean.ListBean bean) {
    // bean is never null here, because executeBindings skips bind while the stored value is null.
    ImageAdapter.loadNetImage(imageView, bean.getImage_source_url());
  }
}
