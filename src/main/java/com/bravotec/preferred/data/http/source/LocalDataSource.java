/*
 * Declares reads and writes of locally kept user values: name, password, token, activation and
 * user-read strings, plus a user object.
 */
package com.bravotec.preferred.data.http.source;

public interface LocalDataSource {

    void saveUserName(String value);

    void savePassword(String value);

    void saveUser(Object value);

    void saveUserRead(String value);

    void saveToken(String value);

    void saveActivation(String value);

    String getUserName();

    String getPassword();

    String getToken();

    String getActivation();

    Object getUser();

    String getUserRead();

}
