/*
 * Stand-in for the maker's SDK (stark.common), which no registry serves: one tag of the resource
 * server, with its cover image and, where asked for, its first resources.
 */
package stark.common.bean;

import java.util.List;

public class StkTagResBean {
    private String hashid;
    private String name;
    private String url;
    private List<StkResBean> dataList;

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public List<StkResBean> getDataList() {
        return dataList;
    }
}
