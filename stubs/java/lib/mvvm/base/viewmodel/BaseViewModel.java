/*
 * Stand-in for the maker's SDK (lib.mvvm.base), which no registry serves: the base of the view
 * models of lib.mvvm.base.activity.BaseActivity.
 */
package lib.mvvm.base.viewmodel;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
