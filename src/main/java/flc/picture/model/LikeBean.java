package flc.picture.model;

/**
 * Item shown by LikeAdapter: an image path plus the flags isEdit and isSeleted, which its helpers
 * turn into icon visibility and icon choice.
 */
public class LikeBean {

    public String path;
    public boolean isEdit;
    public boolean isSeleted;

    /**
     * Both flags start false, so a new item shows no edit icon and the like drawable.
     */
    public LikeBean(String path) {
        this.path = path;
        isEdit = false;
        isSeleted = false;
    }

    public boolean getIsEdit() {
        return isEdit;
    }

    public String getPath() {
        return path;
    }

    public boolean isSeleted() {
        return isSeleted;
    }

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSeleted(boolean seleted) {
        isSeleted = seleted;
    }
}
