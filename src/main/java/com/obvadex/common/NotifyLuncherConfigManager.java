/*
 * Keeps one process-wide config that is fetched remotely, stored in a key-value store as JSON and
 * pushed to registered listeners. Calling update sends the request, and both the success and error
 * paths schedule message 0 on a main-looper handler whose handling calls update again, so a single
 * call starts a repeating poll spaced by refreshInterval seconds. getConfig lazily fills the
 * in-memory config from the stored JSON, and saveAndNotify replaces it and tells each listener
 * whether the contents changed.
 */
package com.obvadex.common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import app.toast.JsonUtil;
import app.kit.common.compare.ConfigComparator;
import com.obvadex.common.bean.AppGlobalConfigBean;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;

import app.kit.http.ApiRequestFactory;
import app.kit.http.callback.ResponseCallback;
import app.kit.http.request.CacheableRequest;
import app.kit.http.request.GetRequest;
import common.storage.KeyValueStore;
import app.kit.tools.helper.Logger;
import com.obvadex.common.url.UrlParams;

import java.util.ArrayList;
import java.util.List;

public class NotifyLuncherConfigManager {
  public AppGlobalConfigBean config;

  public NotifyLuncherConfigManager() {
  }

  /**
   * The holder class is initialized, and the instance created, only when it is first accessed.
   */
  public static final class SingletonHolder {
    public static final NotifyLuncherConfigManager instance = new NotifyLuncherConfigManager();

    public static NotifyLuncherConfigManager getInstance() {
      return instance;
    }
  }

  public static NotifyLuncherConfigManager getInstance() {
    return SingletonHolder.getInstance();
  }

  public interface AppGlobalConfigDataUpdateListener {
    void onConfigChanged(boolean changed);
  }

  /**
   * Null listeners are rejected at add time, but duplicates are kept and each entry is notified;
   * the list has no synchronization.
   */
  public final List<AppGlobalConfigDataUpdateListener> listeners = new ArrayList<>();

  public void addUpdateListener(AppGlobalConfigDataUpdateListener listener) {
    if (listener != null) {
      listeners.add(listener);
    }
  }

  /**
   * Created when the class loads and bound to the main looper; any message it handles, whatever
   * its contents, triggers a new fetch.
   */
  public static Handler handler = new Handler(Looper.getMainLooper()) {

    @Override
    public void handleMessage(@NonNull Message msg) {
      super.handleMessage(msg);
      update();
    }
  };

  public static Handler getHandler() {
    return handler;
  }

  private static final String APP_GLOBAL_CRASH_CONFIG_KEY = "app_global_crash_config";

  /**
   * Returns the cached config, otherwise parses the stored JSON; if nothing is stored, parsing
   * throws or yields null, a default bean is created, so the result is never null.
   */
  public AppGlobalConfigBean getConfig() {
    if (config != null) {
      return config;
    } else {
      try {
        String value = KeyValueStore.get(APP_GLOBAL_CRASH_CONFIG_KEY, null);
        if (value != null) {
          config = JsonUtil.getGson().fromJson(value, AppGlobalConfigBean.class);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      if (config == null) {
        config = new AppGlobalConfigBean();
      }

    }
    return config;
  }

  public final void saveAndNotify(AppGlobalConfigBean newConfig) {
    // The comparison runs before the assignment, since getConfig would otherwise return newConfig
    // itself; listeners then get true when the contents differ.
    boolean equal = ConfigComparator.isEqual(getConfig(), newConfig, AppGlobalConfigBean.class);
    this.config = newConfig;

    for (AppGlobalConfigDataUpdateListener listener : listeners) {
      if (listener != null) {
        try {
          listener.onConfigChanged(!equal);
        } catch (Throwable e) {
          e.printStackTrace();
        }
      }
    }
  }

  public static void applyConfig(NotifyLuncherConfigManager configManager, AppGlobalConfigBean data) {
    configManager.saveAndNotify(data);
  }

  public static void update() {
    CacheableRequest request = ApiRequestFactory.get("https://monetization.service.example/rule/v1/calculate/fairyorchard-notify-prod" + UrlParams.INSTANCE.buildQuery(false));
    request.setCacheMode(CacheMode.NO_CACHE);
    GetRequest getRequest = (GetRequest) request;
    getRequest.setShowLoading(false); //是否显示loading
    getRequest.execute(new ResponseCallback<AppGlobalConfigBean>() {
              @Override
              public void onSuccess(AppGlobalConfigBean data) {
                // Loads the last stored config before it is overwritten, so that after a restart
                // the new one is compared with it and not with itself.
                getInstance().getConfig();
                if (data != null) {
                  KeyValueStore.put(APP_GLOBAL_CRASH_CONFIG_KEY, JsonUtil.toJson(data));
                }
                // Removing any pending message 0 before scheduling keeps only one poll queued,
                // even when update is called while a delay is still pending.
                if (getHandler() != null && getHandler().hasMessages(0)) {
                  getHandler().removeMessages(0);
                }
                // A null response body falls back to the stored interval; for example, a
                // refreshInterval of 300 schedules the next fetch 300000 ms later.
                int refreshInterval = getInstance().getConfig().refreshInterval;
                if (data != null) {
                  refreshInterval = data.refreshInterval;
                  applyConfig(getInstance(), data);
                }
                if (getHandler() != null) {
                  getHandler().sendEmptyMessageDelayed(0, refreshInterval * 1000L);
                }
              }

              @Override
              public void onError(ApiException e) {
                Logger.log(e.getCode() + e.getMessage());
                if (getHandler() != null) {
                  if (getHandler().hasMessages(0)) {
                    getHandler().removeMessages(0);
                  }
                  // On failure the last known interval is reused, so the retry spacing is whatever
                  // getConfig currently holds.
                  getHandler().sendEmptyMessageDelayed(0, getInstance().getConfig().refreshInterval * 1000L);
                }
              }
            });
  }
}
