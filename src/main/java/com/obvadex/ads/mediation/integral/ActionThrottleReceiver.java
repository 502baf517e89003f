/*
 * Handles the click broadcast from a download notification and toggles its task between paused and
 * running. The NotificationController passed in gives the expected action, the context and the
 * current task, and it is read on every broadcast. A click is dropped if the action differs, the
 * task is null or missing, the task is done, or it comes too soon after the last accepted click. A
 * paused task is taken from the download center's pending map and handed back to the dispatcher.
 * Otherwise the task's config is parked in that map, but only while the task's status reads 1002.
 */
package com.obvadex.ads.mediation.integral;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import ads.integral.sdk.core.internal.DownloadCenter;
import ads.integral.sdk.core.internal.DownloadDispatcher;
import ads.integral.sdk.core.internal.NotificationController;
import ads.integral.sdk.core.internal.TaskEntry;
import ads.integral.sdk.core.internal.TaskRegistry;

import java.util.concurrent.ConcurrentHashMap;

public class ActionThrottleReceiver extends BroadcastReceiver {

    /**
     * Time in ms of the last click that passed the throttle. Starting at 0 lets the first click
     * through.
     */
    public long lastReceiveTime = 0;

    public final NotificationController owner;

    public ActionThrottleReceiver(NotificationController owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if (!owner.clickAction.equals(intent.getAction()) || owner.task == null) {
            return;
        }

        /**
         * 短时间内重复点击，取前一次
         */
        if ((System.currentTimeMillis() - lastReceiveTime) < 2000L) {
            return;
        } else {
            lastReceiveTime = System.currentTimeMillis();
        }

        if (owner.task.isDone()) {
            return;
        }

        // A paused task is resumed from the pending map; any other unfinished task has its config
        // stored there.
        if (owner.task.isPaused()) {
            removeCache();
        } else {
            saveCache();
        }
    }

    private void saveCache() {

        DownloadCenter center = DownloadCenter.get(owner.context);
        String key = owner.task.key;
        // Locking the center keeps the registry lookup and the put on pending as one step against
        // removeCache. The status is read under the task's own lock. With no entry, no task or
        // another status, config stays null and nothing is stored.
        synchronized (center) {
            TaskEntry entry = TaskRegistry.Holder.INSTANCE.entries.get(key);
            DownloadConfigBase config = null;
            if (entry != null) {
                DownloadTask task = entry.getTask();
                if (task != null) {
                    int status;
                    synchronized (task) {
                        status = task.status;
                    }
                    if (status == 1002) {
                        config = entry.getConfig();
                    }
                }
            }
            if (config != null) {
                ((ConcurrentHashMap) center.pending).put(config.key, config);
            }
        }
    }

    private void removeCache() {

        DownloadCenter center = DownloadCenter.get(owner.context);
        String key = owner.task.key;
        synchronized (center) {
            // Removing the entry means a second resume finds nothing to enqueue.
            DownloadTask spec = center.pending.remove(key);
            // The spec is only enqueued when it has a context and a non-empty key; otherwise it is
            // dropped.
            if (spec != null && spec.context != null && !TextUtils.isEmpty(spec.key)) {
                synchronized (center) {
                    DownloadDispatcher.holder.dispatcher.enqueue(spec);
                }
            }
        }
    }
}
