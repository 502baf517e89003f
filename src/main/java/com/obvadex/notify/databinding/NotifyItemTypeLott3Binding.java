/*
 * Binds the notify_item_type_lott_3 layout: a ConstraintLayout root with two TextViews, an
 * ImageView and a CircleImageView from the common views package. inflate produces the view tree
 * and passes it to bind. bind checks each child by id, in the order written, before creating the
 * binding. A missing child ends bind with a NullPointerException carrying that child's resource
 * name.
 */
package com.obvadex.notify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvadex.common.views.CircleImageView;
import com.obvadex.notify.R;

public final class NotifyItemTypeLott3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutNotifyroot;

  @NonNull
  public final TextView notifyItemDesc;

  @NonNull
  public final ImageView notifyItemIcon;

  /**
   * The lookup assigns straight to CircleImageView, so the layout must declare this id as that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView notifyItemIconRight;

  @NonNull
  public final TextView notifyItemTitle;

  private NotifyItemTypeLott3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutNotifyroot, @NonNull TextView notifyItemDesc,
      @NonNull ImageView notifyItemIcon, @NonNull CircleImageView notifyItemIconRight,
      @NonNull TextView notifyItemTitle) {
    this.rootView = rootView;
    this.layoutNotifyroot = layoutNotifyroot;
    this.notifyItemDesc = notifyItemDesc;
    this.notifyItemIcon = notifyItemIcon;
    this.notifyItemIconRight = notifyItemIconRight;
    this.notifyItemTitle = notifyItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyItemTypeLott3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyItemTypeLott3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation; when attachToParent is true, the
    // root is added to it afterwards.
    View root = inflater.inflate(R.layout.notify_item_type_lott_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyItemTypeLott3Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast of the root runs first, so the wrong root type fails with ClassCastException, not
      // the missing-view error.
      ConstraintLayout layoutNotifyroot = (ConstraintLayout) rootView;

      id = R.id.notify_item_desc;
      TextView notifyItemDesc = rootView.findViewById(id);
      if (notifyItemDesc == null) {
        break missingId;
      }

      id = R.id.notify_item_icon;
      ImageView notifyItemIcon = rootView.findViewById(id);
      if (notifyItemIcon == null) {
        break missingId;
      }

      id = R.id.notify_item_icon_right;
      CircleImageView notifyItemIconRight = rootView.findViewById(id);
      if (notifyItemIconRight == null) {
        break missingId;
      }

      id = R.id.notify_item_title;
      TextView notifyItemTitle = rootView.findViewById(id);
      if (notifyItemTitle == null) {
        break missingId;
      }

      // This is reached only when all four child lookups found a view.
      return new NotifyItemTypeLott3Binding((ConstraintLayout) rootView, layoutNotifyroot,
          notifyItemDesc, notifyItemIcon, notifyItemIconRight, notifyItemTitle);
    }
    // If both icons were absent, only notify_item_icon is reported, since it is tried before
    // notify_item_icon_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
