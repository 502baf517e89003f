/*
 * Stand-in for the project's Unity player activity (the Unity export template, whose engine is not rebuilt): an
 * AppCompatActivity that inflates ActivityUnityPlayerBinding (activity_unity_player) into mPlayerBinding, puts
 * the player's view where the game draws (fl_unity), and destroys the player with the activity.
 */
package com.unity3d.player;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obvadex.unity.databinding.ActivityUnityPlayerBinding;

public class UnityPlayerActivity extends AppCompatActivity {
    protected UnityPlayer mUnityPlayer;
    protected ActivityUnityPlayerBinding mPlayerBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPlayerBinding = ActivityUnityPlayerBinding.inflate(getLayoutInflater());
        setContentView(mPlayerBinding.getRoot());
        mUnityPlayer = new UnityPlayer(this);
        mPlayerBinding.flUnity.addView(mUnityPlayer);
        mUnityPlayer.requestFocus();
    }

    @Override
    protected void onDestroy() {
        mUnityPlayer.destroy();
        super.onDestroy();
    }
}
