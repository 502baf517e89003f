/*
 * Holds typed references to the views of the activity_withdraw layout plus three bindable
 * variables: a click listener, a view model and a WithdrawInfo. The static inflate and bind
 * methods build an instance either by inflating that layout or by wrapping an already inflated
 * view. Both routes delegate to ViewDataBinding and pass the resource id
 * R.layout.activity_withdraw. Variables are written only through the abstract setters, which a
 * concrete subclass implements, and are read back through the getters.
 */
package com.daldaria.game.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldaria.game.withdraw.R;
import com.daldaria.game.withdraw.ui.WithdrawActivity;
import com.daldaria.game.withdraw.viewmodel.WithdrawViewModel;

import app.withdraw.model.WithdrawInfo;

/**
 * Abstract so that a concrete subclass can supply the variable setters and the binding logic,
 * while callers depend only on this type.
 */
public abstract class ActivityWithdrawBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clBtnWithdraw;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final Group groupCountdown;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgBottom;

  @NonNull
  public final ImageView ivBtnWithdraw;

  @NonNull
  public final ImageView ivContentBg;

  @NonNull
  public final ImageView ivGetWithdrawNumber;

  @NonNull
  public final ImageView ivIconRedPacket;

  @NonNull
  public final ImageView ivIconWithdraw;

  @NonNull
  public final ImageView ivRedPacketTips;

  @NonNull
  public final ImageView ivTextUnlock;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final ImageView ivWithdrawCondition1;

  @NonNull
  public final ImageView ivWithdrawCondition2;

  /**
   * Declared as a LinearLayout, so callers get container methods on it rather than ImageView ones.
   */
  @NonNull
  public final LinearLayout ivWithdrawConditionNumber;

  @NonNull
  public final ImageView ivWithdrawRecord;

  @NonNull
  public final ImageView ivWithdrawTips;

  /**
   * Declared as a TextView, so text can be set on it directly.
   */
  @NonNull
  public final TextView llCountdown;

  @NonNull
  public final LinearLayout llMaxProgress;

  @NonNull
  public final LinearLayout llMaxWithdrawNumber;

  @NonNull
  public final LinearLayout llMoneyProgress;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llRedPacketNumber;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvWithdraw;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvRedPacketWithdrawNumber;

  @NonNull
  public final ProgressBar withdrawMoneyProgress;

  /**
   * Bound click handler, or null until setClickListener is called; read it through
   * getClickListener.
   */
  @Bindable
  public WithdrawActivity.ClickEventListener mClickListener;

  /**
   * Bound view model; null until setViewModel supplies one.
   */
  @Bindable
  public WithdrawViewModel mViewModel;

  /**
   * Data shown by the layout; null until setWithdrawInfo is called, so any reader must handle
   * null.
   */
  @Bindable
  public WithdrawInfo mWithdrawInfo;

  /**
   * Receives each view already resolved by the concrete subclass, in a fixed positional order;
   * swapping two arguments of the same type would silently bind the wrong view.
   */
  public ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBtnWithdraw, ConstraintLayout clContent, Group groupCountdown,
      ImageView ivBack, ImageView ivBgBottom, ImageView ivBtnWithdraw, ImageView ivContentBg,
      ImageView ivGetWithdrawNumber, ImageView ivIconRedPacket, ImageView ivIconWithdraw,
      ImageView ivRedPacketTips, ImageView ivTextUnlock, ImageView ivTitle, ImageView ivTitleBg,
      ImageView ivWithdrawCondition1, ImageView ivWithdrawCondition2,
      LinearLayout ivWithdrawConditionNumber, ImageView ivWithdrawRecord, ImageView ivWithdrawTips,
      TextView llCountdown, LinearLayout llMaxProgress, LinearLayout llMaxWithdrawNumber,
      LinearLayout llMoneyProgress, LinearLayout llProgress, LinearLayout llRedPacketNumber,
      NestedScrollView nsvContent, RecyclerView rvWithdraw, Space spaceBottom,
      TextView tvRedPacketWithdrawNumber, ProgressBar withdrawMoneyProgress) {
    // Must run before the field assignments; _localFieldCount tells the base class how many
    // observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBtnWithdraw = clBtnWithdraw;
    this.clContent = clContent;
    this.groupCountdown = groupCountdown;
    this.ivBack = ivBack;
    this.ivBgBottom = ivBgBottom;
    this.ivBtnWithdraw = ivBtnWithdraw;
    this.ivContentBg = ivContentBg;
    this.ivGetWithdrawNumber = ivGetWithdrawNumber;
    this.ivIconRedPacket = ivIconRedPacket;
    this.ivIconWithdraw = ivIconWithdraw;
    this.ivRedPacketTips = ivRedPacketTips;
    this.ivTextUnlock = ivTextUnlock;
    this.ivTitle = ivTitle;
    this.ivTitleBg = ivTitleBg;
    this.ivWithdrawCondition1 = ivWithdrawCondition1;
    this.ivWithdrawCondition2 = ivWithdrawCondition2;
    this.ivWithdrawConditionNumber = ivWithdrawConditionNumber;
    this.ivWithdrawRecord = ivWithdrawRecord;
    this.ivWithdrawTips = ivWithdrawTips;
    this.llCountdown = llCountdown;
    this.llMaxProgress = llMaxProgress;
    this.llMaxWithdrawNumber = llMaxWithdrawNumber;
    this.llMoneyProgress = llMoneyProgress;
    this.llProgress = llProgress;
    this.llRedPacketNumber = llRedPacketNumber;
    this.nsvContent = nsvContent;
    this.rvWithdraw = rvWithdraw;
    this.spaceBottom = spaceBottom;
    this.tvRedPacketWithdrawNumber = tvRedPacketWithdrawNumber;
    this.withdrawMoneyProgress = withdrawMoneyProgress;
  }

  /**
   * The parameter is accepted as nullable; storing it in mClickListener and refreshing the views
   * is left to the subclass.
   */
  public abstract void setClickListener(@Nullable WithdrawActivity.ClickEventListener viewName);

  @Nullable
  public WithdrawActivity.ClickEventListener getClickListener() {
    // Returns whatever the subclass last stored, with no copy or default.
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable WithdrawViewModel viewName);

  @Nullable
  public WithdrawViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setWithdrawInfo(@Nullable WithdrawInfo viewName);

  @Nullable
  public WithdrawInfo getWithdrawInfo() {
    return mWithdrawInfo;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so the deprecated overload below does the
    // actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and no attaching, the inflated root gets no parent layout parameters until
    // it is added somewhere.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, bindingComponent);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one, again using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passes the layout id so the base class can build the binding for this layout; the cast
    // assumes the view came from activity_withdraw.
    return (ActivityWithdrawBinding)bind(bindingComponent, view, R.layout.activity_withdraw);
  }
}
