/*
 * Registers ARouter's web group with two routes: /web/webActivity opens WebViewActivity as an
 * activity, and /web/webProvider maps to WebProvider as a provider. Keys keep the declared case
 * while the paths in RouteMeta are lowercased; ARouter reads this group only when a web path is
 * first asked for.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obvadex.web.provider.WebProvider;
import com.obvadex.web.ui.WebViewActivity;

import java.util.Map;

public class ARouter$$Group$$web implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/web/webActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/web/webactivity", "web", null, -1, -2147483648));
    atlas.put("/web/webProvider", RouteMeta.build(RouteType.PROVIDER, WebProvider.class, "/web/webprovider", "web", null, -1, -2147483648));
  }
}
