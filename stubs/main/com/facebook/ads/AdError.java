package com.facebook.ads;

/** Stand-in for an Audience Network load error: see AudienceNetworkAds. */
public class AdError {
    private final String errorMessage;

    AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
