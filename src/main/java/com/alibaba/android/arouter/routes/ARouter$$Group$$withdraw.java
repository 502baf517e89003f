/*
 * Fills the withdraw group's route map with two activity routes, for WithdrawActivity and
 * WithdrawRecordActivity, and ARouter$$Root$$modulewithdraw names this class as the group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.daldaria.game.withdraw.ui.WithdrawActivity;
import com.daldaria.game.withdraw.ui.WithdrawRecordActivity;

import java.util.Map;

public class ARouter$$Group$$withdraw implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both entries have the same call shape: a mixed-case map key, the lowercased path, the group
    // name and no parameter types.
    atlas.put("/withdraw/withDrawActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawActivity.class, "/withdraw/withdrawactivity", "withdraw", null, -1, -2147483648));
    atlas.put("/withdraw/withDrawRecordActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawRecordActivity.class, "/withdraw/withdrawrecordactivity", "withdraw", null, -1, -2147483648));
  }
}
