/*
 * Gives typed access to the notify_item_type_lott_1 layout: a ConstraintLayout root with three
 * TextViews, an ImageView and a ShapeableImageView. inflate builds the tree and hands it to bind.
 * bind casts the root, finds each child by id in a fixed order, and either returns a new binding
 * or throws naming the first child it could not find. An instance only holds final references to
 * these views.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class NotifyItemTypeLott1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutNotifyroot;

  @NonNull
  public final TextView notifyItemLottDesc;

  @NonNull
  public final ImageView notifyItemLottIcon;

  @NonNull
  public final ShapeableImageView notifyItemLottJp;

  @NonNull
  public final TextView notifyItemLottName;

  @NonNull
  public final TextView notifyItemLottTitle;

  private NotifyItemTypeLott1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutNotifyroot, @NonNull TextView notifyItemLottDesc,
      @NonNull ImageView notifyItemLottIcon, @NonNull ShapeableImageView notifyItemLottJp,
      @NonNull TextView notifyItemLottName, @NonNull TextView notifyItemLottTitle) {
    this.rootView = rootView;
    this.layoutNotifyroot = layoutNotifyroot;
    this.notifyItemLottDesc = notifyItemLottDesc;
    this.notifyItemLottIcon = notifyItemLottIcon;
    this.notifyItemLottJp = notifyItemLottJp;
    this.notifyItemLottName = notifyItemLottName;
    this.notifyItemLottTitle = notifyItemLottTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyItemTypeLott1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyItemTypeLott1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here, and the view is attached by addView below; when
    // attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.notify_item_type_lott_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyItemTypeLott1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before any child is checked.
      ConstraintLayout layoutNotifyroot = (ConstraintLayout) rootView;

      id = R.id.notify_item_lott_desc;
      // findViewById searches the root and its descendants; if a view has this id but another
      // type, the assignment throws ClassCastException.
      TextView notifyItemLottDesc = rootView.findViewById(id);
      if (notifyItemLottDesc == null) {
        break missingId;
      }

      id = R.id.notify_item_lott_icon;
      ImageView notifyItemLottIcon = rootView.findViewById(id);
      if (notifyItemLottIcon == null) {
        break missingId;
      }

      id = R.id.notify_item_lott_jp;
      ShapeableImageView notifyItemLottJp = rootView.findViewById(id);
      if (notifyItemLottJp == null) {
        break missingId;
      }

      id = R.id.notify_item_lott_name;
      TextView notifyItemLottName = rootView.findViewById(id);
      if (notifyItemLottName == null) {
        break missingId;
      }

      id = R.id.notify_item_lott_title;
      TextView notifyItemLottTitle = rootView.findViewById(id);
      if (notifyItemLottTitle == null) {
        break missingId;
      }

      // This is reached only when all five lookups found a view, so every @NonNull field is set.
      return new NotifyItemTypeLott1Binding((ConstraintLayout) rootView, layoutNotifyroot,
          notifyItemLottDesc, notifyItemLottIcon, notifyItemLottJp, notifyItemLottName,
          notifyItemLottTitle);
    }
    // id still holds the last id tried; if the icon lookup failed, the name resolved here is that
    // of notify_item_lott_icon, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
