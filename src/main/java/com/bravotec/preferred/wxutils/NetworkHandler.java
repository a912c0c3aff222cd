package com.bravotec.preferred.wxutils;

/**
 * Typed result callback: onSuccess receives the data, onFailure an int code.
 */
public interface NetworkHandler<T> {
    void onSuccess(T data);

    void onFailure(int code);
}
