/*
 * Maps layout ids and view tags to the binding classes for this module's two data-binding layouts.
 * getDataBinder turns a layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, then
 * checks the root view's tag against the expected string before it builds the binding. LAYOUT_IDS
 * answers the reverse question, from tag to layout id. Layouts from other modules get null or 0
 * here, and collectDependencies adds the base adapters mapper.
 */
package com.obvadex.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.common.databinding.CommonInformationDialogLayoutBindingImpl;
import com.obvadex.common.databinding.CommonUpdateSkipDialogBindingImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper of the common module: its data-binding layouts, found by the root view's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
   * the layout is not one of these.
   */
  private static final int LAYOUT_COMMONINFORMATIONDIALOGLAYOUT = 1;
  private static final int LAYOUT_COMMONUPDATESKIPDIALOG = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_information_dialog_layout, LAYOUT_COMMONINFORMATIONDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_update_skip_dialog, LAYOUT_COMMONUPDATESKIPDIALOG);
  }

  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(2);

  static {
    LAYOUT_IDS.put("layout/common_information_dialog_layout_0", R.layout.common_information_dialog_layout);
    LAYOUT_IDS.put("layout/common_update_skip_dialog_0", R.layout.common_update_skip_dialog);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // A bound root must carry its layout tag, so an untagged view is rejected rather than
        // matched by id alone.
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_COMMONINFORMATIONDIALOGLAYOUT: {
          // The _0 suffix is part of the expected tag, and calling equals on the constant also
          // rejects a tag that is not a String.
          if ("layout/common_information_dialog_layout_0".equals(tag)) {
            return new CommonInformationDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_information_dialog_layout is invalid. Received: " + tag);
        }
        case LAYOUT_COMMONUPDATESKIPDIALOG: {
          if ("layout/common_update_skip_dialog_0".equals(tag)) {
            return new CommonUpdateSkipDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_update_skip_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This mapper never builds a binding from several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
    // An unknown or null tag gives 0.
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, _all; every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return Collections.<DataBinderMapper>singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
