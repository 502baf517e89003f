/*
 * Turns a response body into the requested type: String gets the body unchanged, other types go
 * through JsonUtil's Gson, and a null or empty body gives null.
 */
package app.kit.http.converter.impl;

import java.lang.reflect.Type;

import app.toast.JsonUtil;

/**
 * 默认解析：String 原样返回，其它类型用 Gson 解析 JSON
 */
public class DefaultConverter {

    public Object convert(String body, Type type) {
        if (type == String.class) {
            return body;
        }
        if (body == null || body.isEmpty()) {
            return null;
        }
        return JsonUtil.parseJson(body, type);
    }
}
