/*
 * Finds the home grid and its three buttons by id in the inflated root and routes taps on those
 * buttons to HomeActivity.
 */
package flc.picture.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.picture.R;
import flc.picture.activity.HomeActivity;

public class ActivityHomeBinding extends ActivityHomeBindingBase {

  public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
    // sz, create and like fill the varargs click list, which ActivityBinding.bind wires once an
    // activity is set.
    super(bindingComponent, root, root.findViewById(R.id.recyclerView),
        root.findViewById(R.id.sz), root.findViewById(R.id.create), root.findViewById(R.id.like));
  }

  @Override
  protected void onClick(HomeActivity activity, View view) {
    activity.onClick(view);
  }
}
