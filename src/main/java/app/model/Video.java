package app.model;

/**
 * One video of a list as the server sends it; a video whose type is "ad" marks an ad row.
 */
public class Video {
    private String id;
    private String title;
    private String subtitle;
    private String thumbnail;
    /**
     * Counts and the liked flag stay strings as sent; parse them before comparing or adding.
     */
    private String likeCount;
    private String viewCount;
    private String liked;
    private String type;

    /**
     * All arguments are strings in field order, so a swapped pair still compiles.
     */
    public Video(String id, String title, String subtitle, String thumbnail, String likeCount, String viewCount, String liked, String type) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.thumbnail = thumbnail;
        this.likeCount = likeCount;
        this.viewCount = viewCount;
        this.liked = liked;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getViewCount() {
        return viewCount;
    }

    // "true" when the user liked the video
    public String isLiked() {
        return liked;
    }

    public String getType() {
        return type;
    }
}
