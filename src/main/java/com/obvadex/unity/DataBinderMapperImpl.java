/*
 * Supplies the data-binding lookups for this module: a fixed list of other modules' mappers, a
 * table from binding ids to property names, and an empty layout-tag table. collectDependencies
 * hands out the mappers that are consulted alongside this one. getLayoutId and convertBrIdToString
 * read the two static tables. Both getDataBinder overloads only check for a required view tag
 * before returning null. All tables are filled once in static initializers and only read
 * afterwards.
 */
package com.obvadex.unity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout id to a positive value when that layout's root view must carry a tag; it is
   * created empty and nothing in this class adds entries.
   */
  public static final SparseIntArray tagRequiredIds;

  static {
    SparseIntArray requiredIds = new SparseIntArray(0);
    tagRequiredIds = requiredIds;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on every call; the capacity of 21 equals the number of mappers added
    // below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daldaria.game.withdraw.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.drouter.DataBinderMapperImpl());
    result.add(new com.dn.events.DataBinderMapperImpl());
    result.add(new com.dn.sdk.DataBinderMapperImpl());
    result.add(new com.obvadex.base.DataBinderMapperImpl());
    result.add(new com.obvadex.daldaria.logger.DataBinderMapperImpl());
    result.add(new com.obvadex.common.DataBinderMapperImpl());
    result.add(new com.obvadex.common2.DataBinderMapperImpl());
    result.add(new com.obvadex.crashhandler.DataBinderMapperImpl());
    result.add(new com.obvadex.login.DataBinderMapperImpl());
    result.add(new com.obvadex.middle.DataBinderMapperImpl());
    result.add(new com.obvadex.network.DataBinderMapperImpl());
    result.add(new com.obvadex.notify.DataBinderMapperImpl());
    result.add(new com.obvadex.utilslibrary.DataBinderMapperImpl());
    result.add(new com.obvadex.web.DataBinderMapperImpl());
    result.add(new com.obvadex.yfsdk.DataBinderMapperImpl());
    result.add(new com.obvadex.ysdk.DataBinderMapperImpl());
    result.add(new com.obvadex.ysdklib.DataBinderMapperImpl());
    result.add(new com.keepalive.daemon.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, so only layouts mapped to a positive value
    // reach the tag check.
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returns null whether or not the tag check ran.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag gives null from the map, and it is turned into 0 here rather than unboxed,
    // which would throw; with the map empty, every tag yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an unknown id, so 5 gives "clickProxy" while 23 or -1 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Keys run densely from 0 to 22, matching the initial capacity of 23.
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
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
