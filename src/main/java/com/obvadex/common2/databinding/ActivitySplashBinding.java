/*
 * View binding for the splash layout. inflate never attaches during inflation; it adds the root
 * afterwards when asked. bind looks up the one required child and throws with the missing id's
 * resource name if the child is absent.
 */
package com.obvadex.common2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvadex.common2.R;

/**
 * View binding for R.layout.activity_splash: the splash ad container.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSplash;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flSplash) {
    this.rootView = rootView;
    this.flSplash = flSplash;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out to the error below, with id still set to the view
    // that was not found.
    missingId: {
      id = R.id.fl_splash;
      FrameLayout flSplash = (FrameLayout) rootView.findViewById(id);
      if (flSplash == null) {
        break missingId;
      }

      // Casting the root requires the layout's root to be a FrameLayout.
      return new ActivitySplashBinding((FrameLayout) rootView, flSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
