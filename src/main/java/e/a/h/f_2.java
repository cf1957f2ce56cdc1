package e.a.h;

import k.a.a.h.a;

/**
 * The settings screen's view model: the screen only starts other screens, so it holds nothing.
 */
public class f_2 extends a {
}
