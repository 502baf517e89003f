/*
 * Stand-in for the Unity engine's UnityPlayer (the engine itself is not rebuilt). UnitySendMessage hands a message
 * to a GameObject of the game; here it is written to the log under the tag "Unity", where a run or a test reads it.
 */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i("Unity", gameObject + "." + methodName + "(" + message + ")");
    }
}
