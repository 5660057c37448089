package app.screen.helpers;

/**
 * One tone of a list: its name, its path (a file or an http address) and its duration as mm:ss.
 */
public class RingtoneItem {
    public String name;
    public String path;
    public String duration;

    public void setPath(String path) {
        this.path = path;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
