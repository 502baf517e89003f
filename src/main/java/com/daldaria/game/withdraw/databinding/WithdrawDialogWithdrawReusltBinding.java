/*
 * Maps the withdraw result dialog layout onto a holder with the ivClose and ivWindow ImageViews
 * and the tvMsg and tvTitle TextViews. inflate and bind run in sequence: the layout is inflated
 * unattached, optionally added to a parent, and then each child is found by id. Any absent child
 * stops the process with an exception that names it.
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

public final class WithdrawDialogWithdrawReusltBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWindow;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  private WithdrawDialogWithdrawReusltBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivWindow, @NonNull TextView tvMsg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivWindow = ivWindow;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawDialogWithdrawReusltBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no layout params from a parent; the caller
    // decides where to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawDialogWithdrawReusltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.withdraw_dialog_withdraw_reuslt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawDialogWithdrawReusltBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ivClose, ivWindow, tvMsg, tvTitle. With tv_msg and tv_title both absent, the
    // exception names tv_msg, because id is updated just before each search.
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

      id = R.id.tv_msg;
      TextView tvMsg = (TextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WithdrawDialogWithdrawReusltBinding((ConstraintLayout) rootView, ivClose, ivWindow,
          tvMsg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so callers never receive a holder whose NonNull fields are
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
