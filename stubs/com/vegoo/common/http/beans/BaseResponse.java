package com.vegoo.common.http.beans;

/** Stand-in for com.vegoo.common's response envelope: {"code": 0, "message": "...", "data": ...}; code 0 is success. */
public class BaseResponse<T> {
    private int code = -1;
    private String message;
    private T data;

    public boolean isSuccess() {
        return code == 0;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
