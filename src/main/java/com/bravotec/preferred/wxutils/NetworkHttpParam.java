/*
 * Wraps a string-to-string map of request parameters. The no-argument constructor starts an empty
 * ArrayMap. The other constructor keeps the given map itself, so put and getPara work on that same
 * map object.
 */
package com.bravotec.preferred.wxutils;

import androidx.collection.ArrayMap;

import java.util.Map;

/**
 * 网络请求入参
 */
public class NetworkHttpParam {

    private Map<String, String> params;

    public NetworkHttpParam() {
        this.params = new ArrayMap<>();
    }

    public NetworkHttpParam(Map<String, String> params) {
        this.params = params;
    }

    public Map<String, String> getPara() {
        return params;
    }

    public void put(String key, String value) {
        params.put(key, value);
    }
}
