/*
 * Stand-in for the statistics SDK's agent (an outside analytics service, not rebuilt). It keeps this install's
 * id and, once started, where the SDK would upload an event, writes it to the log under the tag "Statistics" (event name and
 * parameters), where a run or a test reads it.
 */
package com.dnstatistics.sdk.agent;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class ObvadexAgent {
    private static boolean initialized;

    /** Events before init are dropped, as the SDK sends nothing before the app starts it. */
    public static void init(Context context) {
        initialized = true;
    }

    public static String obtainSuuid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("statistics_sdk", Context.MODE_PRIVATE);
        String suuid = prefs.getString("suuid", null);
        if (suuid == null) {
            suuid = UUID.randomUUID().toString();
            prefs.edit().putString("suuid", suuid).apply();
        }
        return suuid;
    }

    public static void onEvent(Context context, String eventId, Map<String, String> params) {
        if (!initialized) {
            return;
        }
        Log.i("Statistics", eventId + " " + new TreeMap<>(params));
    }
}
