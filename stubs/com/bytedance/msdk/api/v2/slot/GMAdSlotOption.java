/*
 * Stand-in for GroMore's network slot option (an ad service, not rebuilt).
 */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotOption {
    public static class Builder {
        public GMAdSlotOption build() {
            return new GMAdSlotOption();
        }
    }
}
