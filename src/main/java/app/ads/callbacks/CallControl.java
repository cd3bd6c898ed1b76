/*
 * Operations on the current call: silence its ringer, or end it and report success.
 */
package app.ads.callbacks;

/**
 * The call control that CallBlocker.blockCall uses: silenceRinger silences the ringer, endCall ends
 * the call and says whether it did.
 */
public interface CallControl {
    boolean endCall();

    void silenceRinger();
}
