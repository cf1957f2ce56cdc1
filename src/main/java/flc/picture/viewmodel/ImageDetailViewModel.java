package flc.picture.viewmodel;

import lib.mvvm.base.viewmodel.BaseViewModel;

/**
 * The image detail screen's view model: the screen keeps its state itself, so it holds nothing.
 */
public class ImageDetailViewModel extends BaseViewModel {
}
