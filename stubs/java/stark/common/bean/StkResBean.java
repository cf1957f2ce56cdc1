/*
 * Stand-in for the maker's SDK (stark.common), which no registry serves: one resource (an image)
 * of the resource server.
 */
package stark.common.bean;

public class StkResBean {
    private String url;
    private String thumbUrl;

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
