/*
 * Keeps one static map, shared across the process, from font asset path to loaded Typeface.
 */
package app.util;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public class FontCache {
    public static Map<String, Typeface> typefaces = new HashMap<String, Typeface>();
}
