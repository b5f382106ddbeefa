package app.model;

/**
 * The banner ad settings the server sends at start.
 */
public class AdSettings {
    private boolean adEnabled;
    private String adUnitId;

    public AdSettings(boolean adEnabled, String adUnitId) {
        this.adEnabled = adEnabled;
        this.adUnitId = adUnitId;
    }

    public boolean isAdEnabled() {
        return adEnabled;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
