package app.moreapps;

/**
 * Receives the store link of a tapped more-apps icon.
 */
public interface ClickCallback {
    void onItemClick(String url);
}
