// Stand-in for the Xianwan ad-wall SDK: page settings built with Builder; the action-bar
// settings have no builder method here, so they stay unset (callers apply their defaults).
package com.xianwan.sdklibrary.helper;

public class XWADPageConfig {

    private String appSign;
    private String advertID;
    private String msaOAID;
    private int pageType;
    private String actionBarBgColor;
    private String actionBarTitleColor;
    private String actionBarTitle;
    private int actionBarBackImageRes;

    private XWADPageConfig(Builder builder) {
        appSign = builder.appSign;
        msaOAID = builder.msaOAID;
        pageType = builder.pageType;
    }

    public String getAppSign() {
        return appSign;
    }

    public String getAdvertID() {
        return advertID;
    }

    public String getMsaOAID() {
        return msaOAID;
    }

    public int getPageType() {
        return pageType;
    }

    public String getActionBarBgColor() {
        return actionBarBgColor;
    }

    public String getActionBarTitleColor() {
        return actionBarTitleColor;
    }

    public String getActionBarTitle() {
        return actionBarTitle;
    }

    public int getActionBarBackImageRes() {
        return actionBarBackImageRes;
    }

    public static class Builder {
        private String appSign;
        private String msaOAID;
        private int pageType;

        public Builder(String appSign) {
            this.appSign = appSign;
        }

        public Builder pageType(int pageType) {
            this.pageType = pageType;
            return this;
        }

        public Builder msaOAID(String msaOAID) {
            this.msaOAID = msaOAID;
            return this;
        }

        public XWADPageConfig build() {
            return new XWADPageConfig(this);
        }
    }
}
