/*
 * Gives typed access to the notify_item_type1 layout, whose root is a LinearLayout holding one
 * required ImageView. inflate builds the view tree and passes it to bind, which finds the image
 * and creates the binding or throws if the image is missing.
 */
package com.obvadex.notify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvadex.notify.R;

public final class NotifyItemType1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNotify;

  @NonNull
  public final LinearLayout layoutNotifyroot;

  private NotifyItemType1Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgNotify,
      @NonNull LinearLayout layoutNotifyroot) {
    this.rootView = rootView;
    this.imgNotify = imgNotify;
    this.layoutNotifyroot = layoutNotifyroot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyItemType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyItemType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater take layout params from it
    // without adding the view; the view is added manually below, so attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.notify_item_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyItemType1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_notify;
      ImageView imgNotify = rootView.findViewById(id);
      if (imgNotify == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a LinearLayout throws ClassCastException
      // here instead of the missing-view error.
      LinearLayout layoutNotifyroot = (LinearLayout) rootView;

      return new NotifyItemType1Binding((LinearLayout) rootView, imgNotify, layoutNotifyroot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
