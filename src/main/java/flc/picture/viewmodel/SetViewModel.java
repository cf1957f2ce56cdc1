package flc.picture.viewmodel;

import lib.mvvm.base.viewmodel.BaseViewModel;

/**
 * The settings screen's view model: the screen only starts other screens, so it holds nothing.
 */
public class SetViewModel extends BaseViewModel {
}
