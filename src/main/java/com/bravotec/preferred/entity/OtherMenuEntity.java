/*
 * Holds the me page's extra function list and one advert, reusing FixedAdEntity for the advert;
 * list entries are OtherFunc objects with five strings and plain accessors.
 */
package com.bravotec.preferred.entity;

import java.util.List;

/**
 * Extra functions of the me page. Both fields stay null until set.
 */
public class OtherMenuEntity {
    /**
     * getOtherFunc returns this same list, so entries a caller adds to it are stored here too.
     */
    private List<OtherFunc> otherFunc;
    /**
     * Shares FixedAdEntity with other fixed adverts, so a change to that class changes this
     * field's shape as well.
     */
    private FixedAdEntity advertSite;

    public List<OtherFunc> getOtherFunc() {
        return otherFunc;
    }

    public void setOtherFunc(List<OtherFunc> otherFunc) {
        this.otherFunc = otherFunc;
    }

    public FixedAdEntity getAdvertSite() {
        return advertSite;
    }

    public void setAdvertSite(FixedAdEntity advertSite) {
        this.advertSite = advertSite;
    }

    /**
     * Static, because the me page creates fixed entries with new OtherMenuEntity.OtherFunc().
     */
    public static class OtherFunc {
        /**
         * Being static, an OtherFunc needs no enclosing OtherMenuEntity, so fixed entries and
         * received ones are the same type and can sit in one list.
         */
        private String name;
        private String tutorial;
        private String tally;
        private String skipType;
        private String skipUrl;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTutorial() {
            return tutorial;
        }

        public void setTutorial(String tutorial) {
            this.tutorial = tutorial;
        }

        public String getTally() {
            return tally;
        }

        public void setTally(String tally) {
            this.tally = tally;
        }

        public String getSkipType() {
            return skipType;
        }

        public void setSkipType(String skipType) {
            this.skipType = skipType;
        }

        public String getSkipUrl() {
            return skipUrl;
        }

        public void setSkipUrl(String skipUrl) {
            this.skipUrl = skipUrl;
        }
    }
}
