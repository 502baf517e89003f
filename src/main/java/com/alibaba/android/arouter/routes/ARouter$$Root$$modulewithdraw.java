/*
 * Maps the group name withdraw to ARouter$$Group$$withdraw, which holds the routes for both
 * withdraw activities.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$modulewithdraw implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("withdraw", ARouter$$Group$$withdraw.class);
  }
}
