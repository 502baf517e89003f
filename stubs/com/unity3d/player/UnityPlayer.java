/*
 * Stand-in for the Unity engine's player (the engine is not rebuilt): the view the game would draw into, here a
 * plain block with a word on it, destroyed with the activity. UnitySendMessage hands a
 * message to a GameObject of the game; here it is written to the log under the tag "Unity", where a run or a
 * test reads it.
 */
package com.unity3d.player;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class UnityPlayer extends FrameLayout {
    public UnityPlayer(Context context) {
        super(context);
        TextView game = new TextView(context);
        game.setText("Unity");
        game.setTextColor(Color.WHITE);
        game.setTextSize(24);
        game.setGravity(Gravity.CENTER);
        game.setBackgroundColor(0xFF37474F);
        addView(game, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i("Unity", gameObject + "." + methodName + "(" + message + ")");
    }

    /**
     * Here destroy only removes the placeholder view, unlike Unity's, which shuts the engine down.
     */
    public void destroy() {
        removeAllViews();
    }
}
