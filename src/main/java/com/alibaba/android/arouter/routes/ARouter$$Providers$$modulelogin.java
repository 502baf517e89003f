/*
 * Lets ARouter find the login provider by interface: the key is the fully qualified ILoginProvider
 * name and the entry points to LoginProvider at /login/loginProvider. This index serves lookups by
 * class rather than by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.obvadex.login.provider.LoginProvider;

import java.util.Map;

public class ARouter$$Providers$$modulelogin implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.obvadex.common.provider.ILoginProvider", RouteMeta.build(RouteType.PROVIDER, LoginProvider.class, "/login/loginProvider", "login", null, -1, -2147483648));
  }
}
