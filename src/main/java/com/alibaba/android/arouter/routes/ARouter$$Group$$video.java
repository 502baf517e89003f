/*
 * Registers ARouter's video group: /video/json maps to JsonServiceImpl as a provider. The same
 * class is also indexed as the SerializationService provider in the moduleweb providers index, so
 * both lookups reach this one route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obvadex.common.router.JsonServiceImpl;

import java.util.Map;

public class ARouter$$Group$$video implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/video/json", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/video/json", "video", null, -1, -2147483648));
  }
}
