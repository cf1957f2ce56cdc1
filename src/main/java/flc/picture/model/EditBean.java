package flc.picture.model;

/**
 * One filter: the overlay drawable it lays on the picture, 0 for none.
 */
public class EditBean {

    public int imageRes;

    public EditBean(int imageRes) {
        this.imageRes = imageRes;
    }
}
