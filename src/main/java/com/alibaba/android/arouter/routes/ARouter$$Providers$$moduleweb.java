/*
 * Lets ARouter find two providers by interface. IWebProvider resolves to WebProvider at
 * /web/webProvider, and ARouter's own SerializationService resolves to JsonServiceImpl, whose
 * route sits in the video group even though this index belongs to moduleweb. Lookups by class go
 * through these keys, so each must match the interface's full name exactly.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.obvadex.common.router.JsonServiceImpl;
import com.obvadex.web.provider.WebProvider;

import java.util.Map;

public class ARouter$$Providers$$moduleweb implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.obvadex.common.provider.IWebProvider", RouteMeta.build(RouteType.PROVIDER, WebProvider.class, "/web/webProvider", "web", null, -1, -2147483648));
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/video/json", "video", null, -1, -2147483648));
  }
}
