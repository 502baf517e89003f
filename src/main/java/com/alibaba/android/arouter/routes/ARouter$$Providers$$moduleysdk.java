/*
 * Lets ARouter find the ysdk provider by interface: the key is the fully qualified IYSDKProvider
 * name and the entry points to YSDKProvider at /ysdk/ysdkProvider. This index serves lookups by
 * class rather than by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.obvadex.ysdk.provider.YSDKProvider;

import java.util.Map;

public class ARouter$$Providers$$moduleysdk implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.obvadex.common.provider.IYSDKProvider", RouteMeta.build(RouteType.PROVIDER, YSDKProvider.class, "/ysdk/ysdkProvider", "ysdk", null, -1, -2147483648));
  }
}
