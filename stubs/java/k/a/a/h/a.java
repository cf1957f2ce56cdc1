/*
 * Stand-in for the view-model base of the maker's SDK, which no registry serves, under the name
 * the code gives it.
 */
package k.a.a.h;

import androidx.lifecycle.ViewModel;

public class a extends ViewModel {
}
