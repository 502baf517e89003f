/*
 * Request failure carrying a status code, read through getCode, and a message.
 */
package com.obvadex.network.exception;

/**
 * 请求错误：HTTP 状态码（网络错误为 -1）与说明
 */
public class ApiException extends Exception {

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
