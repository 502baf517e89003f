/*
 * Connects the app's JsonUtil to ARouter as its serialization service, registered under the route
 * path below. ARouter looks the service up to turn object parameters into JSON and back.
 */
package com.obvadex.common.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;

import app.toast.JsonUtil;

import java.lang.reflect.Type;

/**
 * @description json转换实现类
 */
@Route(path = "/video/json")
public class JsonServiceImpl implements SerializationService {


    @Override
    public void init(Context context) {

    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return JsonUtil.fromJson(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return JsonUtil.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        // Because it takes a reflective Type rather than a Class, callers can pass parameterized
        // types such as a generic List.
        return JsonUtil.parseJson(input, clazz);
    }
}
