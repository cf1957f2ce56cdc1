package flc.picture.viewmodel;

import lib.mvvm.base.viewmodel.BaseViewModel;

/**
 * The make screen's view model: the screen keeps its state itself, so it holds nothing.
 */
public class MakeViewModel extends BaseViewModel {
}
