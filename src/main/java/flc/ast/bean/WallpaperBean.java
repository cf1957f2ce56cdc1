package flc.ast.bean;

/**
 * One collected wallpaper, kept through SPUtil as JSON. url is the image address the detail
 * screen shows.
 */
public class WallpaperBean {

    public String url;
    public boolean isSelected;

    public WallpaperBean(String url, boolean isSelected) {
        this.url = url;
        this.isSelected = isSelected;
    }
}
