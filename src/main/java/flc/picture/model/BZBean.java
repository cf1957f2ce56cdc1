package flc.picture.model;

/**
 * Mutable holder of a string parmater, an int res and a name, reachable through its public fields
 * or through plain getters and setters.
 */
public class BZBean {

    public String parmater;
    public int res;
    public String name;

    /**
     * Arguments are stored as given, with no checks; null strings are accepted.
     */
    public BZBean(String parmater, int res, String name) {
        this.parmater = parmater;
        this.res = res;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getParmater() {
        return parmater;
    }

    public int getRes() {
        return res;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParmater(String parmater) {
        this.parmater = parmater;
    }

    public void setRes(int res) {
        this.res = res;
    }
}
