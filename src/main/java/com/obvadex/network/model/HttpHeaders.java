/*
 * Request headers kept in insertion order; putting a name again replaces its value but keeps its
 * place.
 */
package com.obvadex.network.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求头
 */
public class HttpHeaders {

    public final Map<String, String> headers = new LinkedHashMap<>();

    public void put(String name, String value) {
        headers.put(name, value);
    }
}
