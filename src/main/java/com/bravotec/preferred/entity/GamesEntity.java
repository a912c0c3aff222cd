/*
 * Holds the game wall's list reply: one list of game entries, each an instance of the inner class
 * with eight string fields read and written through plain accessors.
 */
package com.bravotec.preferred.entity;

import java.util.List;

/**
 * Game list as sent by the game wall, without the usual response wrapper.
 */
public class GamesEntity {
    /**
     * Null until set; getList returns this same list object, so changes a caller makes to it are
     * seen here too.
     */
    private List<GamesDateile> list;

    public List<GamesDateile> getList() {
        return list;
    }

    public void setList(List<GamesDateile> list) {
        this.list = list;
    }

    /**
     * Non-static inner class.
     */
    public class GamesDateile {
        /**
         * As an inner class each entry keeps a link to a GamesEntity; code that builds one
         * directly writes games.new GamesDateile(), though no method here reads the outer object.
         */
        private String imgurl;
        private String adnamecut;
        private String issue;
        private String playinfo;
        /**
         * earnmoney and unit are separate strings; any text built from them joins the two outside
         * this class.
         */
        private String earnmoney;
        private String unit;
        private String playtime;
        private String adlink;

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getAdnamecut() {
            return adnamecut;
        }

        public void setAdnamecut(String adnamecut) {
            this.adnamecut = adnamecut;
        }

        public String getIssue() {
            return issue;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public String getPlayinfo() {
            return playinfo;
        }

        public void setPlayinfo(String playinfo) {
            this.playinfo = playinfo;
        }

        public String getEarnmoney() {
            return earnmoney;
        }

        public void setEarnmoney(String earnmoney) {
            this.earnmoney = earnmoney;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getPlaytime() {
            return playtime;
        }

        public void setPlaytime(String playtime) {
            this.playtime = playtime;
        }

        public String getAdlink() {
            return adlink;
        }

        public void setAdlink(String adlink) {
            this.adlink = adlink;
        }
    }
}
