/*
 * Abstract data binding for the update dialog layout. It holds the three text views and two
 * bindable variables: the dialog's event listener and the update bean. The generated
 * implementation overrides the setters to mark each variable dirty and schedule a rebind. bind()
 * attaches to an already inflated view of this layout through the default binding component.
 */
package com.obvadex.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.common.R;
import com.obvadex.common.contract.ApplyUpdateBean;
import com.obvadex.common.updatedialog.UpdateSkipDialog;

/**
 * Data binding for R.layout.common_update_skip_dialog: the new version's text, skip and update.
 */
public abstract class CommonUpdateSkipDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpgradeInfo;

  @Bindable
  protected UpdateSkipDialog.EventListener mEventListener;

  @Bindable
  protected ApplyUpdateBean mUpdataBean;

  /**
   * Only the generated implementation calls this. It passes the views in the order cancel, update,
   * upgrade info.
   */
  protected CommonUpdateSkipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvUpdate, TextView tvUpgradeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvUpdate = tvUpdate;
    this.tvUpgradeInfo = tvUpgradeInfo;
  }

  public abstract void setEventListener(@Nullable UpdateSkipDialog.EventListener eventListener);

  public abstract void setUpdataBean(@Nullable ApplyUpdateBean updataBean);

  public static CommonUpdateSkipDialogBinding bind(@NonNull View view) {
    return (CommonUpdateSkipDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.common_update_skip_dialog);
  }
}
