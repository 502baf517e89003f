/*
 * Decides whether two config objects serialize to the same Gson JSON tree.
 */
package app.kit.common.compare;

import com.google.gson.JsonElement;

import app.toast.JsonUtil;

/**
 * 配置比较：按 JSON 字段逐一比较两份配置
 */
public class ConfigComparator {

    public static boolean isEqual(Object old, Object current, Class<?> type) {
        JsonElement oldTree = JsonUtil.getGson().toJsonTree(old, type);
        JsonElement currentTree = JsonUtil.getGson().toJsonTree(current, type);
        // Tree equality compares field by field, so classes without their own equals still compare
        // by content.
        return oldTree.equals(currentTree);
    }
}
