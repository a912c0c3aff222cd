// Stand-in for the Alibaba Baichuan login service: not signed in until showLogin, which signs
// in with a local session; logout clears it.
package com.alibaba.baichuan.trade.biz.login;

import com.ali.auth.third.core.model.Session;

public class AlibcLogin {

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    private Session session;

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return session != null;
    }

    public Session getSession() {
        return session;
    }

    public void showLogin(AlibcLoginCallback callback) {
        Session s = new Session();
        s.nick = "淘宝用户";
        s.avatarUrl = "";
        s.openId = "local-open-id";
        s.openSid = "local-open-sid";
        s.topAccessToken = "local-access-token";
        s.topAuthCode = "local-auth-code";
        session = s;
        callback.onSuccess(0, s.openId, s.nick);
    }

    public void logout(AlibcLoginCallback callback) {
        session = null;
        callback.onSuccess(0, "", "");
    }
}
