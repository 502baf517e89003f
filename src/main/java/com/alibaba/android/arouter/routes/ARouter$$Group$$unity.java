/*
 * Fills the route map for the unity group with a single provider entry that points at
 * UnityProvider.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obvadex.unity.provider.UnityProvider;

import java.util.Map;

public class ARouter$$Group$$unity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps mixed case while the stored path is lowercase, and null means no declared
    // parameter types.
    atlas.put("/unity/unityProvider", RouteMeta.build(RouteType.PROVIDER, UnityProvider.class, "/unity/unityprovider", "unity", null, -1, -2147483648));
  }
}
