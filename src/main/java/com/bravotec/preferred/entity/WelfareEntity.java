/*
 * Holds one welfare class: its name, a boolean click flag and its list of equity goods entries, an
 * inner type that PrivilegeLeftEntity also uses for its goods.
 */
package com.bravotec.preferred.entity;

import java.util.List;

/**
 * Welfare class. click is client state only.
 */
public class WelfareEntity {
    private String name;
    /**
     * A primitive, so it starts false and can never be null; setting it changes only this object.
     */
    private boolean click;
    /**
     * getEquityGoodsInfoList returns this same list, so changes a caller makes to it show here.
     */
    private List<EquityGoodsInfoList> equityGoodsInfoList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public List<EquityGoodsInfoList> getEquityGoodsInfoList() {
        return equityGoodsInfoList;
    }

    public void setEquityGoodsInfoList(List<EquityGoodsInfoList> equityGoodsInfoList) {
        this.equityGoodsInfoList = equityGoodsInfoList;
    }

    /**
     * Non-static inner class. goodsChannelType "2" uses the shared welfare URL.
     */
    public class EquityGoodsInfoList {
        /**
         * Non-static, so an entry built directly needs welfare.new EquityGoodsInfoList(); its
         * methods never read the outer WelfareEntity.
         */
        private String id;
        private String name;
        private String iconUrl;
        private String rule;
        private String tally;
        /**
         * Compare with "2".equals(goodsChannelType); null and every other value fall outside that
         * case.
         */
        private String goodsChannelType;
        /**
         * Kept as received; this class does not choose between it and the shared URL.
         */
        private String skipUrl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public String getTally() {
            return tally;
        }

        public void setTally(String tally) {
            this.tally = tally;
        }

        public String getGoodsChannelType() {
            return goodsChannelType;
        }

        public void setGoodsChannelType(String goodsChannelType) {
            this.goodsChannelType = goodsChannelType;
        }

        public String getSkipUrl() {
            return skipUrl;
        }

        public void setSkipUrl(String skipUrl) {
            this.skipUrl = skipUrl;
        }
    }
}
