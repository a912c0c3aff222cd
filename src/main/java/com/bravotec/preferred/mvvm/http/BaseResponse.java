/*
 * Holds one API reply; ApiDisposableObserver reads isOk to decide between passing data on and
 * reporting message.
 */
package com.bravotec.preferred.mvvm.http;

/**
 * Response envelope: status (200 = success), message and the payload in data.
 */
public class BaseResponse<T> {
    private int status;
    private String message;
    private T data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isOk() {
        // Only exactly 200 counts as success; any other status, other 2xx codes included, is a
        // failure.
        return status == 200;
    }
}
