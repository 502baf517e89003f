/*
 * Network failure, built only from an ErrorPayload, whose data supplies the message.
 */
package com.obvadex.ads.mediation.integral;

import ads.integral.sdk.core.internal.ErrorPayload;

public class AdNetworkException extends AdException {

    public AdNetworkException(ErrorPayload errorInfo) {
        super(errorInfo);
    }
}
