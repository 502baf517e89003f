/*
 * Stand-in for GroMore's per-network slot options (an ad service, not rebuilt): Baidu and GDT options, which the
 * stand-in takes and does not use.
 */
package com.bytedance.msdk.api.v2.slot;

public final class GMAdOptionUtil {
    public static GMAdSlotOption.Builder getGMAdSlotBaiduOption() {
        return new GMAdSlotOption.Builder();
    }

    public static GMAdSlotOption.Builder getGMAdSlotGDTOption() {
        return new GMAdSlotOption.Builder();
    }
}
