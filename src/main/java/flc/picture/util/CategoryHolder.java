package flc.picture.util;

import flc.picture.model.BZBean;

/**
 * The category HomeActivity hands to CategoryActivity.
 */
public class CategoryHolder {
    public static BZBean selected;
}
