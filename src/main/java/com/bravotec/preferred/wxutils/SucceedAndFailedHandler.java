package com.bravotec.preferred.wxutils;

/**
 * Untyped result callback: onSuccess receives an Object, onFailure an int code.
 */
public interface SucceedAndFailedHandler {
    void onSuccess(Object data);

    void onFailure(int code);
}
