/*
 * Declares the typed handle for a withdraw-record row layout. Public fields expose its divider
 * image and three text views, and two bindable fields hold the bottom flag and the record. Static
 * factories build an instance either by inflating the layout or by binding a view that already
 * exists. The setters are abstract, so the concrete subclass decides how a new value reaches the
 * views, while the getters only return the stored fields.
 */
package com.daldaria.game.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldaria.game.withdraw.R;

import app.withdraw.model.WithdrawRecord;

public abstract class WithdrawItemWithdrawRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStatus;

  /**
   * The subclass setter writes this field and also schedules the view update; assigning the public
   * field directly bypasses that scheduling.
   */
  @Bindable
  public Boolean mBottom;

  @Bindable
  public WithdrawRecord mWithdrawRecord;

  public WithdrawItemWithdrawRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDivider, TextView tvDate, TextView tvMoney,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDivider = ivDivider;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvStatus = tvStatus;
  }

  public abstract void setBottom(@Nullable Boolean bottom);

  @Nullable
  public Boolean getBottom() {
    return mBottom;
  }

  public abstract void setWithdrawRecord(@Nullable WithdrawRecord withdrawRecord);

  @Nullable
  public WithdrawRecord getWithdrawRecord() {
    return mWithdrawRecord;
  }

  @NonNull
  public static WithdrawItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WithdrawItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the returned root view is not added to any
    // container.
    return ViewDataBinding.<WithdrawItemWithdrawRecordBinding>inflateInternal(inflater, R.layout.withdraw_item_withdraw_record, null, false, component);
  }

  @Deprecated
  @NonNull
  public static WithdrawItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WithdrawItemWithdrawRecordBinding>inflateInternal(inflater, R.layout.withdraw_item_withdraw_record, root, attachToRoot, component);
  }

  public static WithdrawItemWithdrawRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawItemWithdrawRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for a view inflated from this layout id and casts it to this type.
    return (WithdrawItemWithdrawRecordBinding)bind(component, view, R.layout.withdraw_item_withdraw_record);
  }
}
