/*
 * Show failure: a subclass of AdNetworkException, so a catch for that type also catches this.
 */
package com.obvadex.ads.mediation.integral;

import ads.integral.sdk.core.internal.ErrorPayload;

public class AdShowException extends AdNetworkException {

    public AdShowException(ErrorPayload errorInfo) {
        super(errorInfo);
    }
}
