/*
 * Gives typed access to the common withdraw dialog layout: two ImageViews and two TextViews under
 * a ConstraintLayout root. inflate creates the view tree and hands it to bind. bind looks up each
 * child by id in a fixed order and builds the holder only if all four exist.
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

public final class WithdrawDialogCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWindow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private WithdrawDialogCommonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivWindow, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivWindow = ivWindow;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawDialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawDialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when given a parent, which still lets it take layout
    // params from that parent. Attaching is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.withdraw_dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawDialogCommonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left with break at the first null lookup, which skips the constructor.
    // Checks run ivClose, ivWindow, tvContent, tvTitle, so if both text views are absent the
    // message names tv_content.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_window;
      ImageView ivWindow = (ImageView) rootView.findViewById(id);
      if (ivWindow == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WithdrawDialogCommonBinding((ConstraintLayout) rootView, ivClose, ivWindow,
          tvContent, tvTitle);
    }
    // getResourceName turns the int id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
