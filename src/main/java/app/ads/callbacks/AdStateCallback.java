package app.ads.callbacks;

/**
 * Lets callers ask whether an ad is ready before calling show.
 */
public interface AdStateCallback {
    boolean isLoaded();

    void show();
}
