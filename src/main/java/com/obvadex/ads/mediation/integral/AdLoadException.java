/*
 * Load failure, built only from an ErrorPayload, so the message comes from its data.
 */
package com.obvadex.ads.mediation.integral;

import ads.integral.sdk.core.internal.ErrorPayload;

public class AdLoadException extends AdException {

    public AdLoadException(ErrorPayload errorInfo) {
        super(errorInfo);
    }
}
