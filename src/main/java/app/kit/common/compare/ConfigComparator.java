package app.kit.common.compare;

import com.google.gson.JsonElement;

import app.toast.JsonUtil;

/**
 * 配置比较：按 JSON 字段逐一比较两份配置
 */
public class ConfigComparator {

    public static boolean isEqual(Object old, Object current, Class<?> type) {
        JsonElement a = JsonUtil.getGson().toJsonTree(old, type);
        JsonElement b = JsonUtil.getGson().toJsonTree(current, type);
        return a.equals(b);
    }
}
