/*
 * Registers ARouter's ysdk group: /ysdk/ysdkProvider maps to YSDKProvider as a provider. The map
 * key keeps the declared case while the path in RouteMeta is lowercased; the group is read only
 * when a ysdk path is first asked for.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obvadex.ysdk.provider.YSDKProvider;

import java.util.Map;

public class ARouter$$Group$$ysdk implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ysdk/ysdkProvider", RouteMeta.build(RouteType.PROVIDER, YSDKProvider.class, "/ysdk/ysdkprovider", "ysdk", null, -1, -2147483648));
  }
}
