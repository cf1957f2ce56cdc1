package flc.picture.viewmodel;

import lib.common.basic.viewmodel.BaseViewModel;

/**
 * The home screen's view model: its categories are fixed in HomeActivity, so it holds nothing.
 */
public class HomeViewModel extends BaseViewModel {
}
