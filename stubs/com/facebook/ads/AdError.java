// Stand-in for Facebook Audience Network's AdError: an error message, with the no-fill error.
package com.facebook.ads;

/**
 * Carries only a message, with no getErrorCode() as the real AdError has.
 */
public final class AdError {
    public static final AdError NO_FILL = new AdError("No fill");

    private final String errorMessage;

    private AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
