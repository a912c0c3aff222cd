/*
 * Holds the home page configuration reply: two strings, three lists of inner-class entries and one
 * floating-entry object. Banners, icons, adverts and the buoy are four separate inner classes, and
 * each carries its own skipType and skipUrl pair rather than sharing a base type. All inner
 * classes are non-static, so each instance is tied to a HomeEntity and is built directly with
 * home.new HomeBanner() and the like; none of their methods reads the outer object. Every field is
 * a string or a reference that starts null and is set and read through plain accessors.
 */
package com.bravotec.preferred.entity;

import java.util.List;

/**
 * Home page configuration. Lists and buoy stay null until set.
 */
public class HomeEntity {
    /**
     * Text, so compare with equals; null until set.
     */
    private String showStatus;
    private String strategyUrl;
    /**
     * The three list getters return the stored lists themselves, so a caller's change to a
     * returned list is seen here.
     */
    private List<HomeBanner> bannerList;
    private List<HomeIcon> iconList;
    private List<HomeAdvert> equityAdvertList;
    /**
     * A single object, not a list; getBuoy returns null until setBuoy is called.
     */
    private Buoy buoy;

    public String getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(String showStatus) {
        this.showStatus = showStatus;
    }

    public String getStrategyUrl() {
        return strategyUrl;
    }

    public void setStrategyUrl(String strategyUrl) {
        this.strategyUrl = strategyUrl;
    }

    public List<HomeBanner> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<HomeBanner> bannerList) {
        this.bannerList = bannerList;
    }

    public List<HomeIcon> getIconList() {
        return iconList;
    }

    public void setIconList(List<HomeIcon> iconList) {
        this.iconList = iconList;
    }

    public List<HomeAdvert> getEquityAdvertList() {
        return equityAdvertList;
    }

    public void setEquityAdvertList(List<HomeAdvert> equityAdvertList) {
        this.equityAdvertList = equityAdvertList;
    }

    public Buoy getBuoy() {
        return buoy;
    }

    public void setBuoy(Buoy buoy) {
        this.buoy = buoy;
    }

    /**
     * Non-static inner class. topColour is a "#RRGGBB" string.
     */
    public class HomeBanner {
        private String imageUrl;
        /**
         * If parsed with Android's Color.parseColor, "#FF5500" gives the opaque int 0xFFFF5500; a
         * malformed string throws IllegalArgumentException.
         */
        private String topColour;
        /**
         * Because the four types share no parent, a new jump field has to be added to HomeIcon,
         * HomeAdvert and Buoy as well.
         */
        private String skipType;
        private String skipUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getTopColour() {
            return topColour;
        }

        public void setTopColour(String topColour) {
            this.topColour = topColour;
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

    /**
     * Non-static inner class.
     */
    public class HomeIcon {
        private String iconUrl;
        private String name;
        /**
         * intro and tally are free text stored as received.
         */
        private String intro;
        private String tally;
        private String skipType;
        private String skipUrl;

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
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

    /**
     * Non-static inner class.
     */
    public class HomeAdvert {
        /**
         * advertImageUrl is named differently from the imageUrl of HomeBanner and Buoy, so shared
         * code cannot read one field name across them.
         */
        private String advertImageUrl;
        private String name;
        private String skipType;
        private String skipUrl;

        public String getAdvertImageUrl() {
            return advertImageUrl;
        }

        public void setAdvertImageUrl(String advertImageUrl) {
            this.advertImageUrl = advertImageUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

    /**
     * Non-static inner class for the floating entry.
     */
    public class Buoy {
        /**
         * Same four fields as HomeAdvert, except the image field is called imageUrl.
         */
        private String imageUrl;
        private String name;
        private String skipType;
        private String skipUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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
