package app.model;

/**
 * One row of the points history; all values are text as the server sends them.
 */
public class HistoryPoint {
    private String type;
    private String date;
    private String point;

    public HistoryPoint(String type, String date, String point) {
        this.type = type;
        this.date = date;
        this.point = point;
    }

    public String getType() {
        return type;
    }

    public String getDate() {
        return date;
    }

    public String getPoint() {
        return point;
    }
}
