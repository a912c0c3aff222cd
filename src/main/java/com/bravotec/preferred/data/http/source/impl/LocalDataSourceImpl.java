/*
 * Keeps each LocalDataSource value in SPUtils under its own fixed key and reads it back by the
 * same key. The user object is saved as Gson JSON, with an empty string written for a null user,
 * and parsed back on load. The class is a lazily created singleton that holds no data itself.
 */
package com.bravotec.preferred.data.http.source.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.bravotec.preferred.data.http.source.LocalDataSource;
import com.bravotec.preferred.mvvm.utils.SPUtils;

public class LocalDataSourceImpl implements LocalDataSource {


    private static volatile LocalDataSourceImpl INSTANCE;

    public static LocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {

            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }

        }
        return INSTANCE;
    }


    public static void destroyInstance() {
        INSTANCE = null;
    }


    private LocalDataSourceImpl() {
    }

    @Override
    public void saveUserName(String value) {
        // "UserName" is capitalised unlike the other keys; getUserName reads the same spelling,
        // and keys are case-sensitive.
        SPUtils.getInstance().put("UserName",value);
    }

    @Override
    public void savePassword(String value) {
        SPUtils.getInstance().put("password",value);
    }

    /**
     * saveUser(null) overwrites the old JSON with an empty string, so getUser afterwards returns
     * null.
     */
    @Override
    public void saveUser(Object value) {
        if(value != null){
            String user = new Gson().toJson(value);
            SPUtils.getInstance().put("user",user);
        }else{
            SPUtils.getInstance().put("user","");
        }


    }

    @Override
    public void saveUserRead(String value) {
        SPUtils.getInstance().put("readtype",value);
    }

    @Override
    public void saveToken(String value) {
        SPUtils.getInstance().put("token",value);
    }

    @Override
    public void saveActivation(String value) {
        SPUtils.getInstance().put("activation",value);
    }

    @Override
    public String getUserName() {
        return SPUtils.getInstance().getString("UserName");
    }

    @Override
    public String getPassword() {
        return SPUtils.getInstance().getString("password");
    }

    @Override
    public String getToken() {
        return SPUtils.getInstance().getString("token");
    }

    @Override
    public String getActivation() {
        return SPUtils.getInstance().getString("activation");
    }

    @Override
    public Object getUser() {
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString("user"))){
            // Parsing into Object.class yields Gson's generic form, a map for a JSON object, not
            // the saved entity class, so callers cannot cast the result back to that class.
            return new Gson().fromJson(SPUtils.getInstance().getString("user"),Object.class);
        }else{
            return null;
        }

    }

    @Override
    public String getUserRead() {
        return SPUtils.getInstance().getString("readtype");
    }
}
