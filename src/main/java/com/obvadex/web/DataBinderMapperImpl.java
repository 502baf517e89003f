/*
 * Maps the web module's single data-binding layout to its binding. getDataBinder checks that the
 * root view carries the expected layout tag before building the binding. It returns null for other
 * layouts and for multi-root views. getLayoutId does the reverse lookup from tag to layout id.
 */
package com.obvadex.web;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.web.databinding.WebActivityWebViewBindingImpl;

import java.util.Collections;
import java.util.List;

/**
 * Data binding mapper of the web module: its one data-binding layout, found by the root view's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.web_activity_web_view) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A view of this layout with any other tag throws instead of being bound.
      if ("layout/web_activity_web_view_0".equals(tag)) {
        return new WebActivityWebViewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for web_activity_web_view is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means this module does not know the tag.
    return "layout/web_activity_web_view_0".equals(tag) ? R.layout.web_activity_web_view : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, the all-properties id, has a name here.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds the library's base adapters mapper as the one dependency.
    return Collections.<DataBinderMapper>singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
