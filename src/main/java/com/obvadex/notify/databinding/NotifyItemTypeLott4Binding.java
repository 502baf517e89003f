/*
 * Binds the notify_item_type_lott_4 layout, a ConstraintLayout root with twelve required children:
 * four LinearLayouts, seven TextViews and one ImageView. inflate creates the views and calls bind.
 * bind casts the root, looks up each child by its own id in a fixed order, and stops at the first
 * one not found. The binding is built only after all twelve are found, and its fields are final.
 */
package com.obvadex.notify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvadex.notify.R;

public final class NotifyItemTypeLott4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutNotifyroot;

  @NonNull
  public final TextView notifyItemDesc;

  /**
   * Each LinearLayout and each TextView is found by its own id; bind does not check that a
   * TextView lies inside the LinearLayout whose name it shares.
   */
  @NonNull
  public final LinearLayout notifyItemDescLl;

  @NonNull
  public final TextView notifyItemDescPrefix;

  @NonNull
  public final ImageView notifyItemIconRight;

  @NonNull
  public final TextView notifyItemName;

  @NonNull
  public final LinearLayout notifyItemNameLl;

  @NonNull
  public final TextView notifyItemNamePrefix;

  @NonNull
  public final TextView notifyItemTime;

  @NonNull
  public final LinearLayout notifyItemTimeLl;

  @NonNull
  public final TextView notifyItemTimePrefix;

  @NonNull
  public final TextView notifyItemTitle;

  @NonNull
  public final LinearLayout notifyItemTitleLl;

  /**
   * The constructor is private, so bind is the only way an instance is made, and bind passes every
   * argument non-null.
   */
  private NotifyItemTypeLott4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutNotifyroot, @NonNull TextView notifyItemDesc,
      @NonNull LinearLayout notifyItemDescLl, @NonNull TextView notifyItemDescPrefix,
      @NonNull ImageView notifyItemIconRight, @NonNull TextView notifyItemName,
      @NonNull LinearLayout notifyItemNameLl, @NonNull TextView notifyItemNamePrefix,
      @NonNull TextView notifyItemTime, @NonNull LinearLayout notifyItemTimeLl,
      @NonNull TextView notifyItemTimePrefix, @NonNull TextView notifyItemTitle,
      @NonNull LinearLayout notifyItemTitleLl) {
    this.rootView = rootView;
    this.layoutNotifyroot = layoutNotifyroot;
    this.notifyItemDesc = notifyItemDesc;
    this.notifyItemDescLl = notifyItemDescLl;
    this.notifyItemDescPrefix = notifyItemDescPrefix;
    this.notifyItemIconRight = notifyItemIconRight;
    this.notifyItemName = notifyItemName;
    this.notifyItemNameLl = notifyItemNameLl;
    this.notifyItemNamePrefix = notifyItemNamePrefix;
    this.notifyItemTime = notifyItemTime;
    this.notifyItemTimeLl = notifyItemTimeLl;
    this.notifyItemTimePrefix = notifyItemTimePrefix;
    this.notifyItemTitle = notifyItemTitle;
    this.notifyItemTitleLl = notifyItemTitleLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyItemTypeLott4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyItemTypeLott4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater uses the parent only to build layout params; the view
    // is added below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.notify_item_type_lott_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyItemTypeLott4Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked.
      ConstraintLayout layoutNotifyroot = (ConstraintLayout) rootView;

      id = R.id.notify_item_desc;
      // findViewById searches the root and its descendants, and its result is cast to the declared
      // type, so a view with this id but another class throws ClassCastException.
      TextView notifyItemDesc = rootView.findViewById(id);
      if (notifyItemDesc == null) {
        break missingId;
      }

      id = R.id.notify_item_desc_ll;
      LinearLayout notifyItemDescLl = rootView.findViewById(id);
      if (notifyItemDescLl == null) {
        break missingId;
      }

      id = R.id.notify_item_desc_prefix;
      TextView notifyItemDescPrefix = rootView.findViewById(id);
      if (notifyItemDescPrefix == null) {
        break missingId;
      }

      id = R.id.notify_item_icon_right;
      ImageView notifyItemIconRight = rootView.findViewById(id);
      if (notifyItemIconRight == null) {
        break missingId;
      }

      id = R.id.notify_item_name;
      TextView notifyItemName = rootView.findViewById(id);
      if (notifyItemName == null) {
        break missingId;
      }

      id = R.id.notify_item_name_ll;
      LinearLayout notifyItemNameLl = rootView.findViewById(id);
      if (notifyItemNameLl == null) {
        break missingId;
      }

      id = R.id.notify_item_name_prefix;
      TextView notifyItemNamePrefix = rootView.findViewById(id);
      if (notifyItemNamePrefix == null) {
        break missingId;
      }

      id = R.id.notify_item_time;
      TextView notifyItemTime = rootView.findViewById(id);
      if (notifyItemTime == null) {
        break missingId;
      }

      id = R.id.notify_item_time_ll;
      LinearLayout notifyItemTimeLl = rootView.findViewById(id);
      if (notifyItemTimeLl == null) {
        break missingId;
      }

      id = R.id.notify_item_time_prefix;
      TextView notifyItemTimePrefix = rootView.findViewById(id);
      if (notifyItemTimePrefix == null) {
        break missingId;
      }

      id = R.id.notify_item_title;
      TextView notifyItemTitle = rootView.findViewById(id);
      if (notifyItemTitle == null) {
        break missingId;
      }

      id = R.id.notify_item_title_ll;
      LinearLayout notifyItemTitleLl = rootView.findViewById(id);
      if (notifyItemTitleLl == null) {
        break missingId;
      }

      // This point is reached only after all twelve lookups found a view, so no @NonNull field is
      // null.
      return new NotifyItemTypeLott4Binding((ConstraintLayout) rootView, layoutNotifyroot,
          notifyItemDesc, notifyItemDescLl, notifyItemDescPrefix, notifyItemIconRight,
          notifyItemName, notifyItemNameLl, notifyItemNamePrefix, notifyItemTime, notifyItemTimeLl,
          notifyItemTimePrefix, notifyItemTitle, notifyItemTitleLl);
    }
    // id holds the last id tried: if only the time TextView were missing, the seven lookups from
    // notify_item_desc through notify_item_name_prefix would pass, and the message would name
    // notify_item_time, the eighth id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
