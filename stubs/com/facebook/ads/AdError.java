/*
 * Stand-in for the Facebook Audience Network library (com.facebook.ads): a load error, its code
 * and message.
 */
package com.facebook.ads;

public class AdError {
    private String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorMessage = errorCode + ": " + errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
