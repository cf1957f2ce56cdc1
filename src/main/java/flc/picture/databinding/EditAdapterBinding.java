/*
 * Binds an EditBean into one filter entry. The image view is found once, and when variable 1 is
 * set the pending bind hands imageRes to EditAdapter.loadEditImage.
 */
package flc.picture.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.picture.R;
import flc.picture.adapter.EditAdapter;
import flc.picture.model.EditBean;

/**
 * One filter of the filter menu (variable 1): its overlay through EditAdapter.loadEditImage.
 */
public class EditAdapterBinding extends VariableBinding<EditBean> {

  public final ImageView imageView;

  public EditAdapterBinding(DataBindingComponent bindingComponent, View root) {
    // 1 is the filter item's variable id; setVariable refuses values given under any other id.
    super(bindingComponent, root, 1);
    imageView = root.findViewById(R.id.imageView);
  }

  @Override
  protected void bind(EditBean bean) {
    EditAdapter.loadEditImage(imageView, bean.imageRes);
  }
}
