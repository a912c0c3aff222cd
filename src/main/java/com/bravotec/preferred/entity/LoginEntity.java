/*
 * Holds a login reply as three strings, the type flag, the token and rechargeMember, with plain
 * accessors.
 */
package com.bravotec.preferred.entity;

/**
 * Login result. type "1" means newly registered.
 */
public class LoginEntity {
    /**
     * Test with "1".equals(type), which is false for null.
     */
    private String type;
    private String token;
    private String rechargeMember;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRechargeMember() {
        return rechargeMember;
    }

    public void setRechargeMember(String rechargeMember) {
        this.rechargeMember = rechargeMember;
    }
}
