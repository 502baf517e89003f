/*
 * Exception for ad failures. It can carry an ErrorPayload, and when one is present its data
 * becomes the message. Without one, getMessage falls back to the usual Throwable message, which is
 * the cause's text or null.
 */
package com.obvadex.ads.mediation.integral;

import androidx.annotation.Nullable;

import ads.integral.sdk.core.internal.ErrorPayload;

public class AdException extends Exception {

    public final ErrorPayload errorInfo;

    public AdException() {
        this.errorInfo = null;
    }

    public AdException(ErrorPayload errorInfo) {
        this.errorInfo = errorInfo;
    }

    public AdException(Throwable e) {
        super(e);
        this.errorInfo = null;
    }

    @Override
    @Nullable
    public String getMessage() {
        if (this.errorInfo != null) {
            return new String(errorInfo.data);
        }
        return super.getMessage();
    }
}
