/*
 * Registers UnityProvider in the provider index, keyed by the fully qualified interface name, so
 * it can be found by service type instead of by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.obvadex.unity.provider.UnityProvider;

import java.util.Map;

public class ARouter$$Providers$$moduleunity implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path here matches the map key used in the unity group.
    providers.put("com.obvadex.common.provider.IUnityProvider", RouteMeta.build(RouteType.PROVIDER, UnityProvider.class, "/unity/unityProvider", "unity", null, -1, -2147483648));
  }
}
