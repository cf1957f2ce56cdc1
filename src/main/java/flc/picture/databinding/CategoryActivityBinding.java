/*
 * Looks up the title, grid and back button in the inflated root. back is the only click view, so
 * from this binding CategoryActivity.onClick receives only that view.
 */
package flc.picture.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.picture.R;
import flc.picture.activity.CategoryActivity;

public class CategoryActivityBinding extends CategoryActivityBindingBase {

  public CategoryActivityBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, root.findViewById(R.id.tvTitle), root.findViewById(R.id.recyclerView),
        root.findViewById(R.id.back));
  }

  @Override
  protected void onClick(CategoryActivity activity, View view) {
    activity.onClick(view);
  }
}
