package app.model;

/**
 * The app settings the server sends at start.
 */
public class AppSettings {
    private String faq;

    public AppSettings(String faq) {
        this.faq = faq;
    }

    public String getFaq() {
        return faq;
    }
}
