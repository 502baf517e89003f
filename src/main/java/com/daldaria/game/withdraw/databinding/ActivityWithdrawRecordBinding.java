/*
 * Declares the typed handle for the withdraw-record screen layout: five view references captured
 * at construction plus one bindable OnEventListener variable. Every static inflate and bind path
 * ends in a ViewDataBinding helper that receives R.layout.activity_withdraw_record, so the
 * concrete subclass comes from the data binding library's lookup for that layout id. Callers then
 * use setOnEventListener, whose body lives in that subclass.
 */
package com.daldaria.game.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldaria.game.withdraw.R;
import com.daldaria.game.withdraw.ui.WithdrawRecordActivity;

public abstract class ActivityWithdrawRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final ImageView ivWindow;

  @NonNull
  public final RecyclerView rvRecord;

  /**
   * Held here so getOnEventListener can read it; the subclass's setter writes it and schedules the
   * rebind that wires the back button.
   */
  @Bindable
  public WithdrawRecordActivity.OnEventListener mOnEventListener;

  public ActivityWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivTitle, ImageView ivTitleBg, ImageView ivWindow,
      RecyclerView rvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivTitle = ivTitle;
    this.ivTitleBg = ivTitleBg;
    this.ivWindow = ivWindow;
    this.rvRecord = rvRecord;
  }

  public abstract void setOnEventListener(@Nullable WithdrawRecordActivity.OnEventListener onEventListener);

  @Nullable
  public WithdrawRecordActivity.OnEventListener getOnEventListener() {
    return mOnEventListener;
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal with this layout id, which returns the binding
    // implementation the library has registered for it.
    return ViewDataBinding.<ActivityWithdrawRecordBinding>inflateInternal(inflater, R.layout.activity_withdraw_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a root with no parent and no layout params from one; the caller
    // adds it, for example through setContentView.
    return ViewDataBinding.<ActivityWithdrawRecordBinding>inflateInternal(inflater, R.layout.activity_withdraw_record, null, false, component);
  }

  public static ActivityWithdrawRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_withdraw_record, because the
    // implementation is looked up by that layout id.
    return (ActivityWithdrawRecordBinding)bind(component, view, R.layout.activity_withdraw_record);
  }
}
