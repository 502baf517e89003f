/*
 * Holds the two child views of the award hint dialog layout, found once in bind and exposed as
 * final fields next to the ConstraintLayout root. Both inflate overloads end in bind, which throws
 * if either view is missing.
 */
package com.daldaria.game.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daldaria.game.withdraw.R;

public final class AwardHintDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWindow;

  @NonNull
  public final TextView tvMsg;

  private AwardHintDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWindow,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.ivWindow = ivWindow;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwardHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwardHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView does that here, so attachToParent true
    // with a null parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.award_hint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwardHintDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, on a break, it still names the first view not
      // found, for example tv_msg when only iv_window exists.
      id = R.id.iv_window;
      ImageView ivWindow = (ImageView) rootView.findViewById(id);
      if (ivWindow == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = (TextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new AwardHintDialogBinding((ConstraintLayout) rootView, ivWindow, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
