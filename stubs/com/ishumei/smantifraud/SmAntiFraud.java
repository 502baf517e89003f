/*
 * Stand-in for the Shumei anti-fraud SDK (a device-fingerprint service). getDeviceId gives this JVM's id for
 * the run: the SDK's fingerprint needs its server, which can't be had.
 */
package com.ishumei.smantifraud;

import java.util.UUID;

public class SmAntiFraud {
    private static final String DEVICE_ID = UUID.randomUUID().toString();

    public static String getDeviceId() {
        return DEVICE_ID;
    }
}
