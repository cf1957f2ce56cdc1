/*
 * Stand-in for the maker's SDK (lib.common.basic), which no registry serves: the base of the
 * view models of lib.common.basic.activity.BaseActivity.
 */
package lib.common.basic.viewmodel;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
