/*
 * View binding for the privacy guide dialog layout. inflate never attaches during inflation and
 * adds the root afterwards on request. bind finds agree, content and disagree in that order and
 * throws with the resource name of the first one missing.
 */
package com.obvadex.unity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvadex.unity.R;

/**
 * View binding for R.layout.dialog_person_guide: the privacy guide text with its links, agree and disagree.
 */
public final class DialogPersonGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView imgBtnAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisagree;

  private DialogPersonGuideBinding(@NonNull ConstraintLayout rootView, @NonNull TextView imgBtnAgree, @NonNull TextView tvContent, @NonNull TextView tvDisagree) {
    this.rootView = rootView;
    this.imgBtnAgree = imgBtnAgree;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout params declared on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_person_guide, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it checks the result. For example, a layout with tv_content but
    // no img_btn_agree fails at the first check, naming img_btn_agree.
    missingId: {
      id = R.id.img_btn_agree;
      TextView imgBtnAgree = (TextView) rootView.findViewById(id);
      if (imgBtnAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = (TextView) rootView.findViewById(id);
      if (tvDisagree == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type fails with a
      // ClassCastException.
      return new DialogPersonGuideBinding((ConstraintLayout) rootView, imgBtnAgree, tvContent, tvDisagree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
