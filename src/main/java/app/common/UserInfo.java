package app.common;

/**
 * What an adapter's caller hands in to open a tapped item: its position, a type or user id, and
 * the item's id.
 */
public interface UserInfo {
    void onItemClick(int position, String type, String id);
}
