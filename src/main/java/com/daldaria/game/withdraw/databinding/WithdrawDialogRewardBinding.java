/*
 * Binds the withdraw reward dialog layout, which has eleven children: two TextViews, five
 * ImageViews, two LinearLayouts, a RelativeLayout and a Space. inflate builds the tree without
 * attaching it, optionally adds it to the parent, and passes it to bind. bind looks up each child
 * by id and either returns a fully populated holder or throws an exception naming the missing id.
 * Callers then read the public final fields and getRoot; nothing in this class changes after
 * construction.
 */
package com.daldaria.game.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daldaria.game.withdraw.R;

public final class WithdrawDialogRewardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView abandon;

  @NonNull
  public final ImageView doubleButton;

  /**
   * Looked up by its own id, separately from doubleButton; both must be present for bind to
   * succeed.
   */
  @NonNull
  public final RelativeLayout doubleButtonLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIconWithdraw;

  @NonNull
  public final ImageView ivWindow;

  @NonNull
  public final LinearLayout llMaxWithdrawNumber;

  @NonNull
  public final LinearLayout llRewardNumber;

  @NonNull
  public final ImageView playIcon;

  /**
   * Bound like the visible views, so removing this Space from the layout makes bind throw even
   * though a Space draws nothing.
   */
  @NonNull
  public final Space spaceNumber;

  @NonNull
  public final TextView timeTex;

  private WithdrawDialogRewardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView abandon,
      @NonNull ImageView doubleButton, @NonNull RelativeLayout doubleButtonLayout,
      @NonNull ImageView ivClose, @NonNull ImageView ivIconWithdraw, @NonNull ImageView ivWindow,
      @NonNull LinearLayout llMaxWithdrawNumber, @NonNull LinearLayout llRewardNumber,
      @NonNull ImageView playIcon, @NonNull Space spaceNumber, @NonNull TextView timeTex) {
    this.rootView = rootView;
    this.abandon = abandon;
    this.doubleButton = doubleButton;
    this.doubleButtonLayout = doubleButtonLayout;
    this.ivClose = ivClose;
    this.ivIconWithdraw = ivIconWithdraw;
    this.ivWindow = ivWindow;
    this.llMaxWithdrawNumber = llMaxWithdrawNumber;
    this.llRewardNumber = llRewardNumber;
    this.playIcon = playIcon;
    this.spaceNumber = spaceNumber;
    this.timeTex = timeTex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawDialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawDialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // without adding it. addView below does the adding when asked.
    View root = inflater.inflate(R.layout.withdraw_dialog_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawDialogRewardBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in field-declaration order. The first one that returns null breaks out
    // with id still holding that view's id, so only one missing view is reported even when several
    // are absent.
    missingId: {
      id = R.id.abandon;
      TextView abandon = (TextView) rootView.findViewById(id);
      if (abandon == null) {
        break missingId;
      }

      id = R.id.double_button;
      ImageView doubleButton = (ImageView) rootView.findViewById(id);
      if (doubleButton == null) {
        break missingId;
      }

      id = R.id.double_button_layout;
      RelativeLayout doubleButtonLayout = (RelativeLayout) rootView.findViewById(id);
      if (doubleButtonLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon_withdraw;
      ImageView ivIconWithdraw = (ImageView) rootView.findViewById(id);
      if (ivIconWithdraw == null) {
        break missingId;
      }

      id = R.id.iv_window;
      ImageView ivWindow = (ImageView) rootView.findViewById(id);
      if (ivWindow == null) {
        break missingId;
      }

      id = R.id.ll_max_withdraw_number;
      LinearLayout llMaxWithdrawNumber = (LinearLayout) rootView.findViewById(id);
      if (llMaxWithdrawNumber == null) {
        break missingId;
      }

      id = R.id.ll_reward_number;
      LinearLayout llRewardNumber = (LinearLayout) rootView.findViewById(id);
      if (llRewardNumber == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = (ImageView) rootView.findViewById(id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.space_number;
      // The cast must match the layout's element type; a view with this id but a different class
      // throws ClassCastException here rather than a NullPointerException.
      Space spaceNumber = (Space) rootView.findViewById(id);
      if (spaceNumber == null) {
        break missingId;
      }

      id = R.id.time_tex;
      TextView timeTex = (TextView) rootView.findViewById(id);
      if (timeTex == null) {
        break missingId;
      }

      // Reached only after all eleven checks pass, so every constructor argument is non-null,
      // matching the NonNull fields.
      return new WithdrawDialogRewardBinding((ConstraintLayout) rootView, abandon, doubleButton,
          doubleButtonLayout, ivClose, ivIconWithdraw, ivWindow, llMaxWithdrawNumber,
          llRewardNumber, playIcon, spaceNumber, timeTex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
