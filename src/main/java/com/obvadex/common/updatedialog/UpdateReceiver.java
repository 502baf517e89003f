/*
 * Throttles update checks that are driven by the system's once-a-minute time tick broadcast. The
 * first tick only stores a timestamp in KeyValueStore. Later ticks call UpdateManager at most once
 * every five minutes.
 */
package com.obvadex.common.updatedialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import common.storage.KeyValueStore;

public class UpdateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent != null &&  "android.intent.action.TIME_TICK".equals(intent.getAction())){

            long upTime = KeyValueStore.getLong("check_update_up_time", 0L);
            // A stored 0 means no timestamp exists yet, so the first tick starts the window
            // instead of checking.
            if(upTime == 0){
                KeyValueStore.put("check_update_up_time", System.currentTimeMillis());
                return;
            }
            long time = System.currentTimeMillis();
            // 距上次检查超过5分钟再检查更新
            if(time - KeyValueStore.getLong("check_update_up_time", 0L) > 300000L){
                // Example: if the stored time is 1,000,000, a tick at 1,300,000 gives exactly
                // 300000 and skips, while 1,300,001 checks.
                KeyValueStore.put("check_update_up_time", time);
                UpdateManager.getInstance().checkUpdate(context, false);
            }
        }
    }
}
