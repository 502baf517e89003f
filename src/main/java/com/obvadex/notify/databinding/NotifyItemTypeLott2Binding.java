/*
 * Binds the notify_item_type_lott_2 layout: a ConstraintLayout root with four TextViews and an
 * ImageView. inflate creates the views from the layout and calls bind. bind checks the children in
 * a fixed order and either builds the binding or throws for the first one missing.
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

import com.obvadex.notify.R;

public final class NotifyItemTypeLott2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutNotifyroot;

  @NonNull
  public final TextView notifyItemButLeft;

  @NonNull
  public final TextView notifyItemButRight;

  @NonNull
  public final TextView notifyItemDesc;

  @NonNull
  public final ImageView notifyItemIcon;

  @NonNull
  public final TextView notifyItemTitle;

  private NotifyItemTypeLott2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutNotifyroot, @NonNull TextView notifyItemButLeft,
      @NonNull TextView notifyItemButRight, @NonNull TextView notifyItemDesc,
      @NonNull ImageView notifyItemIcon, @NonNull TextView notifyItemTitle) {
    this.rootView = rootView;
    this.layoutNotifyroot = layoutNotifyroot;
    this.notifyItemButLeft = notifyItemButLeft;
    this.notifyItemButRight = notifyItemButRight;
    this.notifyItemDesc = notifyItemDesc;
    this.notifyItemIcon = notifyItemIcon;
    this.notifyItemTitle = notifyItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyItemTypeLott2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyItemTypeLott2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView means bind always gets the
    // inflated root, whether or not it is attached.
    View root = inflater.inflate(R.layout.notify_item_type_lott_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyItemTypeLott2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails this cast before any child is looked up.
      ConstraintLayout layoutNotifyroot = (ConstraintLayout) rootView;

      id = R.id.notify_item_but_left;
      // The generic findViewById casts to the declared type, so an id on a view of another class
      // throws ClassCastException rather than breaking out.
      TextView notifyItemButLeft = rootView.findViewById(id);
      if (notifyItemButLeft == null) {
        break missingId;
      }

      id = R.id.notify_item_but_right;
      TextView notifyItemButRight = rootView.findViewById(id);
      if (notifyItemButRight == null) {
        break missingId;
      }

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

      id = R.id.notify_item_title;
      TextView notifyItemTitle = rootView.findViewById(id);
      if (notifyItemTitle == null) {
        break missingId;
      }

      // This point is reached only after all five lookups return views.
      return new NotifyItemTypeLott2Binding((ConstraintLayout) rootView, layoutNotifyroot,
          notifyItemButLeft, notifyItemButRight, notifyItemDesc, notifyItemIcon, notifyItemTitle);
    }
    // Only the first missing view is reported: if both button views were absent, the message would
    // name notify_item_but_left, because the left lookup runs first and breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
