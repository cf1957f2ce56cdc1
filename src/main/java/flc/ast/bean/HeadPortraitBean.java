package flc.ast.bean;

/**
 * One collected avatar, kept through SPUtil as JSON. url is the image address the detail screen
 * shows.
 */
public class HeadPortraitBean {

    public String url;
    public boolean isSelected;

    public HeadPortraitBean(String url, boolean isSelected) {
        this.url = url;
        this.isSelected = isSelected;
    }
}
