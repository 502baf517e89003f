/*
 * Base binding type for common_information_dialog_layout. Its concrete subclass comes from the
 * module's mapper, and both inflate and bind use the default binding component.
 */
package com.obvadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.common.R;

/**
 * Data binding for R.layout.common_information_dialog_layout: the frame the feed ad goes into.
 */
public abstract class CommonInformationDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout showView;

  protected CommonInformationDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout showView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showView = showView;
  }

  @NonNull
  public static CommonInformationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; the returned binding is the one
    // the mapper builds for the tagged layout root.
    return ViewDataBinding.<CommonInformationDialogLayoutBinding>inflateInternal(inflater,
        R.layout.common_information_dialog_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CommonInformationDialogLayoutBinding bind(@NonNull View view) {
    // Goes through the mapper for this layout id, so a view whose tag is not
    // layout/common_information_dialog_layout_0 throws IllegalArgumentException.
    return (CommonInformationDialogLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.common_information_dialog_layout);
  }
}
