/*
 * Declares the data-binding handle for one withdraw list item: a CheckBox, three TextViews and two
 * bindable variables, a Boolean selected flag and a WithdrawInfo. Every inflate and bind path goes
 * through ViewDataBinding helpers with R.layout.withdraw_item_withdraw, which return the
 * implementation registered for that layout. That implementation provides setSelected and
 * setWithdrawInfo, while the getters here return the stored fields.
 */
package com.daldaria.game.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldaria.game.withdraw.R;

import app.withdraw.model.WithdrawInfo;

public abstract class WithdrawItemWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbNumber;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  /**
   * A boxed Boolean, so it can be null as well as true or false; code reading it through
   * getSelected must handle all three.
   */
  @Bindable
  public Boolean mSelected;

  /**
   * Nothing in this class assigns it; getWithdrawInfo returns whatever the implementation's setter
   * last stored.
   */
  @Bindable
  public WithdrawInfo mWithdrawInfo;

  public WithdrawItemWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbNumber, TextView tvNumber, TextView tvTime, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbNumber = cbNumber;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setWithdrawInfo(@Nullable WithdrawInfo withdrawInfo);

  @Nullable
  public WithdrawInfo getWithdrawInfo() {
    return mWithdrawInfo;
  }

  @NonNull
  public static WithdrawItemWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the row layout params from that parent
    // without adding it, which is the form a RecyclerView adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawItemWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WithdrawItemWithdrawBinding>inflateInternal(inflater, R.layout.withdraw_item_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static WithdrawItemWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawItemWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WithdrawItemWithdrawBinding>inflateInternal(inflater, R.layout.withdraw_item_withdraw, null, false, component);
  }

  public static WithdrawItemWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawItemWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from withdraw_item_withdraw, because the
    // implementation is chosen by that layout id.
    return (WithdrawItemWithdrawBinding)bind(component, view, R.layout.withdraw_item_withdraw);
  }
}
