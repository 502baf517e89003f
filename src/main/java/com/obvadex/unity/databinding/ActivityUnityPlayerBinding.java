/*
 * Binds a fixed set of child views of the activity_unity_player layout to typed final fields, so
 * callers avoid repeated lookups. inflate creates the layout and passes its root to bind. bind
 * finds every child by id and either builds the binding or throws, naming the first id it could
 * not find. The root must be a FrameLayout, which getRoot then returns.
 */
package com.obvadex.unity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvadex.unity.R;

public final class ActivityUnityPlayerBinding implements ViewBinding {

  /**
   * Root view passed to bind, kept so getRoot can return it without another lookup.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnHide;

  @NonNull
  public final FrameLayout flAdBanner;

  @NonNull
  public final ConstraintLayout flHideInfo;

  @NonNull
  public final FrameLayout flLoadingAnim;

  @NonNull
  public final FrameLayout flSplash;

  @NonNull
  public final FrameLayout flUnity;

  @NonNull
  public final LinearLayout informationFlow;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvInfo;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private ActivityUnityPlayerBinding(@NonNull FrameLayout rootView, @NonNull Button btnCopy,
      @NonNull Button btnHide, @NonNull FrameLayout flAdBanner,
      @NonNull ConstraintLayout flHideInfo, @NonNull FrameLayout flLoadingAnim,
      @NonNull FrameLayout flSplash, @NonNull FrameLayout flUnity,
      @NonNull LinearLayout informationFlow, @NonNull ProgressBar pbProgress,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnHide = btnHide;
    this.flAdBanner = flAdBanner;
    this.flHideInfo = flHideInfo;
    this.flLoadingAnim = flLoadingAnim;
    this.flSplash = flSplash;
    this.flUnity = flUnity;
    this.informationFlow = informationFlow;
    this.pbProgress = pbProgress;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root afterwards; when attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_unity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnityPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup leaves id set to the id just searched and jumps past the block; a
    // successful run returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.btn_copy;
      Button btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_hide;
      Button btnHide = rootView.findViewById(id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.fl_ad_banner;
      FrameLayout flAdBanner = rootView.findViewById(id);
      if (flAdBanner == null) {
        break missingId;
      }

      id = R.id.fl_hide_info;
      ConstraintLayout flHideInfo = rootView.findViewById(id);
      if (flHideInfo == null) {
        break missingId;
      }

      id = R.id.fl_loading_anim;
      FrameLayout flLoadingAnim = rootView.findViewById(id);
      if (flLoadingAnim == null) {
        break missingId;
      }

      id = R.id.fl_splash;
      FrameLayout flSplash = rootView.findViewById(id);
      if (flSplash == null) {
        break missingId;
      }

      id = R.id.fl_unity;
      FrameLayout flUnity = rootView.findViewById(id);
      if (flUnity == null) {
        break missingId;
      }

      id = R.id.information_flow;
      LinearLayout informationFlow = rootView.findViewById(id);
      if (informationFlow == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ActivityUnityPlayerBinding((FrameLayout) rootView, btnCopy, btnHide, flAdBanner,
          flHideInfo, flLoadingAnim, flSplash, flUnity, informationFlow, pbProgress, tvInfo);
    }
    // getResourceName turns the numeric id into its package, type and entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
