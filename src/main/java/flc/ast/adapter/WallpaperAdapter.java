/*
 * Lists WallpaperBean items with the item_wallpaper layout, relying on BaseDBRVAdapter's own
 * binding since convert is not overridden.
 */
package flc.ast.adapter;

import flc.ast.R;
import flc.ast.bean.WallpaperBean;
import flc.ast.databinding.ItemWallpaperBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class WallpaperAdapter extends BaseDBRVAdapter<WallpaperBean, ItemWallpaperBinding> {

    public static final int TYPE_DEFAULT = 0 ;
    public WallpaperAdapter() {
        super(R.layout.item_wallpaper,4);
    }
}
