/*
 * Built from an inflated settings layout; it keeps no view fields and only supplies click views.
 */
package flc.picture.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.picture.R;
import flc.picture.activity.SetActivity;

/**
 * The settings screen: back, share, score and question go to SetActivity.onClick.
 */
public class SetActivityBinding extends ActivityBinding<SetActivity> {

  public SetActivityBinding(DataBindingComponent bindingComponent, View root) {
    // backImg, share_app, app_score and app_question are the four click views. A view not listed
    // here gets no listener from this binding.
    super(bindingComponent, root, root.findViewById(R.id.backImg), root.findViewById(R.id.share_app),
        root.findViewById(R.id.app_score), root.findViewById(R.id.app_question));
  }

  @Override
  protected void onClick(SetActivity activity, View view) {
    activity.onClick(view);
  }
}
