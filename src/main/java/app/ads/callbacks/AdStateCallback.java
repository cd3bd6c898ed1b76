package app.ads.callbacks;

/**
 * The call control that CallBlocker.blockCall uses: show silences the ringer, isLoaded ends the
 * call and says whether it did.
 */
public interface AdStateCallback {
    boolean isLoaded();

    void show();
}
