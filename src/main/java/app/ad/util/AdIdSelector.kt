/*
 * Chooses which ad unit id to request for each ad slot from the live config in AdConfigProvider.
 * Every getter follows the same three steps. It returns an empty string when all three ids of the
 * slot are blank, prefers the invalid-layer id when the current layer equals config.invalidLayer,
 * and otherwise moves from the new id to the old one by comparing the time since AdTimeRecorder's
 * last update with the slot's switchAfter minutes. No state is kept here, so config, layer and
 * elapsed time are all read again on each call.
 */
package app.ad.util

import app.ad.config.AdConfigProvider

// Picks the ad id: the invalid-layer id for the invalid layer, otherwise the new id
// until switchAfter minutes have passed since the recorded time, then the old id.
object AdIdSelector {
    /**
     * Returns the banner id. Outside the invalid layer dnIdInvalid is never returned, so a config
     * whose only non-blank banner id is dnIdInvalid yields a blank string there rather than the
     * invalid id.
     */
    fun getBannerId(): String {
        if (AdConfigProvider.config.banner.dnIdNew.isBlank() &&
            AdConfigProvider.config.banner.dnIdOld.isBlank() &&
            AdConfigProvider.config.banner.dnIdInvalid.isBlank()
        ) {
            // Callers get an empty string, not null, when the banner slot has no ids at all.
            return ""
        }
        // layerId is read on every call, so a layer change takes effect on the next lookup. On
        // the invalid layer the order is invalid id, then new, then old. The all-blank case has
        // already returned, so one of these is non-blank.
        if (AdConfigProvider.layerInfo.layerId == AdConfigProvider.config.invalidLayer) {
            if (!AdConfigProvider.config.banner.dnIdInvalid.isBlank()) {
                return AdConfigProvider.config.banner.dnIdInvalid
            } else if (!AdConfigProvider.config.banner.dnIdNew.isBlank()) {
                return AdConfigProvider.config.banner.dnIdNew
            } else if (!AdConfigProvider.config.banner.dnIdOld.isBlank()) {
                return AdConfigProvider.config.banner.dnIdOld
            }
            return AdConfigProvider.config.banner.dnIdInvalid
        }
        // Elapsed time is measured on the wall clock, so changing the device clock moves the
        // switch point.
        val curTime = System.currentTimeMillis()
        // switchAfter is in minutes and converted to milliseconds. With switchAfter = 30 the
        // threshold is 30 * 60 * 1000 = 1,800,000 ms, so 40 minutes (2,400,000 ms) after the last
        // update picks the old id, while exactly 30 minutes still picks the new id because the
        // test is strict.
        return if (curTime - AdTimeRecorder.getLastUpdateTime() > AdConfigProvider.config.banner.switchAfter * 60 * 1000) {
            // In the old-id phase a blank old id falls back to the new id, and in the new-id phase
            // a blank new id falls back to the old one, so either phase works when only one of the
            // two is set.
            if (AdConfigProvider.config.banner.dnIdOld.isBlank()) {
                AdConfigProvider.config.banner.dnIdNew
            } else {
                AdConfigProvider.config.banner.dnIdOld
            }
        } else {
            if (AdConfigProvider.config.banner.dnIdNew.isBlank()) {
                AdConfigProvider.config.banner.dnIdOld
            } else {
                AdConfigProvider.config.banner.dnIdNew
            }
        }
    }

    /**
     * Returns the id for the information slot from config.information with its own switchAfter.
     * The selection order matches getBannerId step for step.
     */
    fun getInformationId(): String {
        if (AdConfigProvider.config.information.dnIdNew.isBlank() &&
            AdConfigProvider.config.information.dnIdOld.isBlank() &&
            AdConfigProvider.config.information.dnIdInvalid.isBlank()
        ) {
            return ""
        }
        if (AdConfigProvider.layerInfo.layerId == AdConfigProvider.config.invalidLayer) {
            if (!AdConfigProvider.config.information.dnIdInvalid.isBlank()) {
                return AdConfigProvider.config.information.dnIdInvalid
            } else if (!AdConfigProvider.config.information.dnIdNew.isBlank()) {
                return AdConfigProvider.config.information.dnIdNew
            } else if (!AdConfigProvider.config.information.dnIdOld.isBlank()) {
                return AdConfigProvider.config.information.dnIdOld
            }
            return AdConfigProvider.config.information.dnIdInvalid
        }
        val curTime = System.currentTimeMillis()
        // Example: switchAfter = 0 makes the threshold 0 ms, so any elapsed time above 0 ms
        // selects the old id at once.
        return if (curTime - AdTimeRecorder.getLastUpdateTime() > AdConfigProvider.config.information.switchAfter * 60 * 1000) {
            if (AdConfigProvider.config.information.dnIdOld.isBlank()) {
                AdConfigProvider.config.information.dnIdNew
            } else {
                AdConfigProvider.config.information.dnIdOld
            }
        } else {
            if (AdConfigProvider.config.information.dnIdNew.isBlank()) {
                AdConfigProvider.config.information.dnIdOld
            } else {
                AdConfigProvider.config.information.dnIdNew
            }
        }
    }

    /**
     * Unlike the other slots, the full-screen slot is chosen from its gm ids (gmIdNew, gmIdOld,
     * gmIdInvalid) rather than dn ids, with the same blank check, layer rule and time switch.
     */
    fun getFullScreenId(): String {
        if (AdConfigProvider.config.fullScreen.gmIdNew.isBlank() &&
            AdConfigProvider.config.fullScreen.gmIdOld.isBlank() &&
            AdConfigProvider.config.fullScreen.gmIdInvalid.isBlank()
        ) {
            return ""
        }
        if (AdConfigProvider.layerInfo.layerId == AdConfigProvider.config.invalidLayer) {
            if (!AdConfigProvider.config.fullScreen.gmIdInvalid.isBlank()) {
                return AdConfigProvider.config.fullScreen.gmIdInvalid
            } else if (!AdConfigProvider.config.fullScreen.gmIdNew.isBlank()) {
                return AdConfigProvider.config.fullScreen.gmIdNew
            } else if (!AdConfigProvider.config.fullScreen.gmIdOld.isBlank()) {
                return AdConfigProvider.config.fullScreen.gmIdOld
            }
            return AdConfigProvider.config.fullScreen.gmIdInvalid
        }
        val curTime = System.currentTimeMillis()
        // The full-screen slot has its own switchAfter, so it can move to the old id at a
        // different moment than other slots, even though every getter measures from the same
        // recorded update time.
        return if (curTime - AdTimeRecorder.getLastUpdateTime() > AdConfigProvider.config.fullScreen.switchAfter * 60 * 1000) {
            if (AdConfigProvider.config.fullScreen.gmIdOld.isBlank()) {
                AdConfigProvider.config.fullScreen.gmIdNew
            } else {
                AdConfigProvider.config.fullScreen.gmIdOld
            }
        } else {
            if (AdConfigProvider.config.fullScreen.gmIdNew.isBlank()) {
                AdConfigProvider.config.fullScreen.gmIdOld
            } else {
                AdConfigProvider.config.fullScreen.gmIdNew
            }
        }
    }

    /**
     * Returns the dn interstitial id. It reads the same config.interstitial section as
     * getInterstitialGmId, so both switch from new to old ids at the same moment.
     */
    fun getInterstitialId(): String {
        if (AdConfigProvider.config.interstitial.dnIdNew.isBlank() &&
            AdConfigProvider.config.interstitial.dnIdOld.isBlank() &&
            AdConfigProvider.config.interstitial.dnIdInvalid.isBlank()
        ) {
            return ""
        }
        // The layer test uses ==, so it compares values rather than identity, whatever type
        // layerId has.
        if (AdConfigProvider.layerInfo.layerId == AdConfigProvider.config.invalidLayer) {
            if (!AdConfigProvider.config.interstitial.dnIdInvalid.isBlank()) {
                return AdConfigProvider.config.interstitial.dnIdInvalid
            } else if (!AdConfigProvider.config.interstitial.dnIdNew.isBlank()) {
                return AdConfigProvider.config.interstitial.dnIdNew
            } else if (!AdConfigProvider.config.interstitial.dnIdOld.isBlank()) {
                return AdConfigProvider.config.interstitial.dnIdOld
            }
            return AdConfigProvider.config.interstitial.dnIdInvalid
        }
        val curTime = System.currentTimeMillis()
        return if (curTime - AdTimeRecorder.getLastUpdateTime() > AdConfigProvider.config.interstitial.switchAfter * 60 * 1000) {
            if (AdConfigProvider.config.interstitial.dnIdOld.isBlank()) {
                AdConfigProvider.config.interstitial.dnIdNew
            } else {
                AdConfigProvider.config.interstitial.dnIdOld
            }
        } else {
            if (AdConfigProvider.config.interstitial.dnIdNew.isBlank()) {
                AdConfigProvider.config.interstitial.dnIdOld
            } else {
                AdConfigProvider.config.interstitial.dnIdNew
            }
        }
    }

    /**
     * Returns the id for the interstitialFull slot under the same rules as getBannerId, reading
     * only config.interstitialFull.
     */
    fun getInterstitialFullId(): String {
        if (AdConfigProvider.config.interstitialFull.dnIdNew.isBlank() &&
            AdConfigProvider.config.interstitialFull.dnIdOld.isBlank() &&
            AdConfigProvider.config.interstitialFull.dnIdInvalid.isBlank()
        ) {
            return ""
        }
        if (AdConfigProvider.layerInfo.layerId == AdConfigProvider.config.invalidLayer) {
            if (!AdConfigProvider.config.interstitialFull.dnIdInvalid.isBlank()) {
                return AdConfigProvider.config.interstitialFull.dnIdInvalid
            } else if (!AdConfigProvider.config.interstitialFull.dnIdNew.isBlank()) {
                return AdConfigProvider.config.interstitialFull.dnIdNew
            } else if (!AdConfigProvider.config.interstitialFull.dnIdOld.isBlank()) {
                return AdConfigProvider.config.interstitialFull.dnIdOld
            }
            return AdConfigProvider.config.interstitialFull.dnIdInvalid
        }
        val curTime = System.currentTimeMillis()
        // Elapsed time is not clamped. If the recorded time lies in the future, the difference is
        // negative and, for a switchAfter of zero or more, never exceeds the threshold, so the new
        // id is chosen.
        return if (curTime - AdTimeRecorder.getLastUpdateTime() > AdConfigProvider.config.interstitialFull.switchAfter * 60 * 1000) {
            if (AdConfigProvider.config.interstitialFull.dnIdOld.isBlank()) {
                AdConfigProvider.config.interstitialFull.dnIdNew
            } else {
                AdConfigProvider.config.interstitialFull.dnIdOld
            }
        } else {
            if (AdConfigProvider.config.interstitialFull.dnIdNew.isBlank()) {
                AdConfigProvider.config.interstitialFull.dnIdOld
            } else {
                AdConfigProvider.config.interstitialFull.dnIdNew
            }
        }
    }

    /**
     * Returns the gm id of the interstitial slot. Only the ids differ from getInterstitialId,
     * while the layer test and switchAfter are shared with it.
     */
    fun getInterstitialGmId(): String {
        if (AdConfigProvider.config.interstitial.gmIdNew.isBlank() &&
            AdConfigProvider.config.interstitial.gmIdOld.isBlank() &&
            AdConfigProvider.config.interstitial.gmIdInvalid.isBlank()
        ) {
            return ""
        }
        // As in the other getters, the invalid layer falls back to gmIdNew, then gmIdOld, when
        // gmIdInvalid is blank.
        if (AdConfigProvider.layerInfo.layerId == AdConfigProvider.config.invalidLayer) {
            // If all three ids were blank, the early return above would already have fired, so
            // this chain yields a non-blank id.
            return AdConfigProvider.config.interstitial.gmIdInvalid
                .ifBlank { AdConfigProvider.config.interstitial.gmIdNew.ifBlank { AdConfigProvider.config.interstitial.gmIdOld } }
        }
        val curTime = System.currentTimeMillis()
        return if (curTime - AdTimeRecorder.getLastUpdateTime() > AdConfigProvider.config.interstitial.switchAfter * 60 * 1000) {
            if (AdConfigProvider.config.interstitial.gmIdOld.isBlank()) {
                AdConfigProvider.config.interstitial.gmIdNew
            } else {
                AdConfigProvider.config.interstitial.gmIdOld
            }
        } else {
            if (AdConfigProvider.config.interstitial.gmIdNew.isBlank()) {
                AdConfigProvider.config.interstitial.gmIdOld
            } else {
                AdConfigProvider.config.interstitial.gmIdNew
            }
        }
    }

    /**
     * Returns the id for the interstitialHalf slot, following the same blank check, layer test and
     * time switch as getBannerId with config.interstitialHalf values.
     */
    fun getInterstitialHalfId(): String {
        if (AdConfigProvider.config.interstitialHalf.dnIdNew.isBlank() &&
            AdConfigProvider.config.interstitialHalf.dnIdOld.isBlank() &&
            AdConfigProvider.config.interstitialHalf.dnIdInvalid.isBlank()
        ) {
            return ""
        }
        if (AdConfigProvider.layerInfo.layerId == AdConfigProvider.config.invalidLayer) {
            if (!AdConfigProvider.config.interstitialHalf.dnIdInvalid.isBlank()) {
                return AdConfigProvider.config.interstitialHalf.dnIdInvalid
            } else if (!AdConfigProvider.config.interstitialHalf.dnIdNew.isBlank()) {
                return AdConfigProvider.config.interstitialHalf.dnIdNew
            } else if (!AdConfigProvider.config.interstitialHalf.dnIdOld.isBlank()) {
                return AdConfigProvider.config.interstitialHalf.dnIdOld
            }
            return AdConfigProvider.config.interstitialHalf.dnIdInvalid
        }
        val curTime = System.currentTimeMillis()
        // Example: switchAfter = 5 gives 300,000 ms. Four minutes after the recorded update the
        // new id is still returned, and six minutes after it the old id is returned.
        return if (curTime - AdTimeRecorder.getLastUpdateTime() > AdConfigProvider.config.interstitialHalf.switchAfter * 60 * 1000) {
            if (AdConfigProvider.config.interstitialHalf.dnIdOld.isBlank()) {
                AdConfigProvider.config.interstitialHalf.dnIdNew
            } else {
                AdConfigProvider.config.interstitialHalf.dnIdOld
            }
        } else {
            if (AdConfigProvider.config.interstitialHalf.dnIdNew.isBlank()) {
                AdConfigProvider.config.interstitialHalf.dnIdOld
            } else {
                AdConfigProvider.config.interstitialHalf.dnIdNew
            }
        }
    }

    /**
     * Returns the splash id from config.splash under the same rules as the other dn getters.
     */
    fun getSplashId(): String {
        if (AdConfigProvider.config.splash.dnIdNew.isBlank() &&
            AdConfigProvider.config.splash.dnIdOld.isBlank() &&
            AdConfigProvider.config.splash.dnIdInvalid.isBlank()
        ) {
            return ""
        }
        if (AdConfigProvider.layerInfo.layerId == AdConfigProvider.config.invalidLayer) {
            if (!AdConfigProvider.config.splash.dnIdInvalid.isBlank()) {
                return AdConfigProvider.config.splash.dnIdInvalid
            } else if (!AdConfigProvider.config.splash.dnIdNew.isBlank()) {
                return AdConfigProvider.config.splash.dnIdNew
            } else if (!AdConfigProvider.config.splash.dnIdOld.isBlank()) {
                return AdConfigProvider.config.splash.dnIdOld
            }
            return AdConfigProvider.config.splash.dnIdInvalid
        }
        val curTime = System.currentTimeMillis()
        // With the new id blank and the old id set, both time phases return the old id, so
        // switchAfter has no effect for such a config.
        return if (curTime - AdTimeRecorder.getLastUpdateTime() > AdConfigProvider.config.splash.switchAfter * 60 * 1000) {
            if (AdConfigProvider.config.splash.dnIdOld.isBlank()) {
                AdConfigProvider.config.splash.dnIdNew
            } else {
                AdConfigProvider.config.splash.dnIdOld
            }
        } else {
            if (AdConfigProvider.config.splash.dnIdNew.isBlank()) {
                AdConfigProvider.config.splash.dnIdOld
            } else {
                AdConfigProvider.config.splash.dnIdNew
            }
        }
    }
}
