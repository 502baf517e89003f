/*
 * Maps the four withdraw-screen layouts of this module to their binding classes, and translates
 * between layout tags, layout resource ids and binding variable names. A layout resource id is
 * first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, and that constant
 * picks the binding to build after the view's tag is checked. The string-to-id and id-to-name
 * lookups use two nested static tables that are filled once, when their classes load.
 * collectDependencies lists the other modules' mappers, so ids that are not known here can be
 * looked up in them.
 */
package com.daldaria.game.withdraw;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldaria.game.withdraw.databinding.ActivityWithdrawBindingImpl;
import com.daldaria.game.withdraw.databinding.ActivityWithdrawRecordBindingImpl;
import com.daldaria.game.withdraw.databinding.WithdrawItemWithdrawBindingImpl;
import com.daldaria.game.withdraw.databinding.WithdrawItemWithdrawRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYWITHDRAW = 1;

  private static final int LAYOUT_ACTIVITYWITHDRAWRECORD = 2;

  private static final int LAYOUT_WITHDRAWITEMWITHDRAW = 3;

  private static final int LAYOUT_WITHDRAWITEMWITHDRAWRECORD = 4;

  /**
   * Keys are R.layout ids and values are the local constants 1 to 4. Zero is never stored, so a
   * zero from get means the layout does not belong here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_record, LAYOUT_ACTIVITYWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_item_withdraw, LAYOUT_WITHDRAWITEMWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_item_withdraw_record, LAYOUT_WITHDRAWITEMWITHDRAWRECORD);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 13 matches the number of mappers added below. Each call builds a new
    // list with new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.drouter.DataBinderMapperImpl());
    result.add(new com.dn.events.DataBinderMapperImpl());
    result.add(new com.dn.sdk.DataBinderMapperImpl());
    result.add(new com.obvadex.base.DataBinderMapperImpl());
    result.add(new com.obvadex.daldaria.logger.DataBinderMapperImpl());
    result.add(new com.obvadex.common.DataBinderMapperImpl());
    result.add(new com.obvadex.common2.DataBinderMapperImpl());
    result.add(new com.obvadex.middle.DataBinderMapperImpl());
    result.add(new com.obvadex.network.DataBinderMapperImpl());
    result.add(new com.obvadex.utilslibrary.DataBinderMapperImpl());
    result.add(new com.obvadex.yfsdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a missing key. Any layout outside these four therefore
    // skips straight to the null return.
    if(localizedLayoutId > 0) {
      // The tag on the root view is what proves the inflated view fits the expected binding. A
      // null tag is treated as an error, not as a missing match.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWITHDRAW: {
          // Only an exact string match is accepted. Any other tag on a known layout throws instead
          // of returning null, so a mismatched view is never bound.
          if("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWRECORD: {
          if("layout/activity_withdraw_record_0".equals(tag)) {
            return new ActivityWithdrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_record is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWITEMWITHDRAW: {
          if("layout/withdraw_item_withdraw_0".equals(tag)) {
            return new WithdrawItemWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_item_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWITEMWITHDRAWRECORD: {
          if("layout/withdraw_item_withdraw_record_0".equals(tag)) {
            return new WithdrawItemWithdrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_item_withdraw_record is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Both a null array and an empty array return null before the lookup, which keeps views[0]
    // below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a known layout whose first view has a tag still returns null here;
      // only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag, and also for any tag missing from the table, so callers get the
    // same "not found" value either way.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids that are not stored. For example, 21 gives
    // "withdrawInfo" and 23 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * The ids run without gaps from 0 to 22, so the capacity of 23 holds every entry.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "apk_url");
      sKeys.put(2, "bottom");
      sKeys.put(3, "channel");
      sKeys.put(4, "clickListener");
      sKeys.put(5, "clickProxy");
      sKeys.put(6, "eventListener");
      sKeys.put(7, "force_upgrade");
      sKeys.put(8, "headImg");
      sKeys.put(9, "inviteCode");
      sKeys.put(10, "mobile");
      sKeys.put(11, "onEventListener");
      sKeys.put(12, "openId");
      sKeys.put(13, "package_name");
      sKeys.put(14, "progress");
      sKeys.put(15, "selected");
      sKeys.put(16, "updataBean");
      sKeys.put(17, "upgrade_info");
      sKeys.put(18, "userName");
      sKeys.put(19, "version_code");
      sKeys.put(20, "viewModel");
      sKeys.put(21, "withdrawInfo");
      sKeys.put(22, "withdrawRecord");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Each key is the same tag string that getDataBinder checks for. Getting the layout id from a
     * tag and then passing it back to getDataBinder reaches the matching binding.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_record_0", R.layout.activity_withdraw_record);
      sKeys.put("layout/withdraw_item_withdraw_0", R.layout.withdraw_item_withdraw);
      sKeys.put("layout/withdraw_item_withdraw_record_0", R.layout.withdraw_item_withdraw_record);
    }
  }
}
