/*
 * Holds one privilege order in fifteen fields: fourteen strings describing the order, its goods,
 * its payment and its times, plus a nested object with the values for a WeChat payment. Numbers
 * and times are text and are parsed by whoever reads them. The nested class is non-static, but
 * none of its methods read the outer order, so its instances work without an enclosing object.
 */
package com.bravotec.preferred.entity;

/**
 * Privilege order. createTime is epoch milliseconds as a string; wxRequestParam stays null unless the order is paid by WeChat.
 */
public class PrivilegeOrderEntity {
    /**
     * id and orderNumber are two separate strings; neither is derived from the other here.
     */
    private String id;
    private String orderNumber;
    /**
     * Text, so compare status codes with equals rather than ==.
     */
    private String orderStatus;
    private String goodsName;
    private String goodsIcon;
    /**
     * Held as text; new BigDecimal("9.90") parses such a value exactly, while a double can hold
     * only an approximation of 9.90.
     */
    private String goodsPrice;
    private String goodsTotal;
    /**
     * rechargeAccount is stored as entered or received; no format is enforced here.
     */
    private String rechargeAccount;
    private String buyType;
    private String buyFaceValue;
    private String payType;
    /**
     * Parse with Long.parseLong; e.g. "60000" is one minute after the epoch.
     */
    private String createTime;
    /**
     * A plain string, separate from the structured wxRequestParam below; this class does not
     * relate the two.
     */
    private String payRequestParam;
    /** Epoch ms until which an unpaid order can be paid. */
    private String expireTime;
    private WxRequestParam wxRequestParam;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsIcon() {
        return goodsIcon;
    }

    public void setGoodsIcon(String goodsIcon) {
        this.goodsIcon = goodsIcon;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsTotal() {
        return goodsTotal;
    }

    public void setGoodsTotal(String goodsTotal) {
        this.goodsTotal = goodsTotal;
    }

    public String getRechargeAccount() {
        return rechargeAccount;
    }

    public void setRechargeAccount(String rechargeAccount) {
        this.rechargeAccount = rechargeAccount;
    }

    public String getBuyType() {
        return buyType;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public String getBuyFaceValue() {
        return buyFaceValue;
    }

    public void setBuyFaceValue(String buyFaceValue) {
        this.buyFaceValue = buyFaceValue;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayRequestParam() {
        return payRequestParam;
    }

    public void setPayRequestParam(String payRequestParam) {
        this.payRequestParam = payRequestParam;
    }

    /**
     * Remaining payable time is Long.parseLong(expireTime) minus System.currentTimeMillis(); e.g.
     * 900000 - 600000 = 300000 ms, five minutes, and a result of zero or less means the window has
     * closed.
     */
    public String getExpireTime() {
        return expireTime;
    }

    public WxRequestParam getWxRequestParam() {
        return wxRequestParam;
    }

    public void setWxRequestParam(WxRequestParam wxRequestParam) {
        this.wxRequestParam = wxRequestParam;
    }

    /**
     * Non-static inner class; Gson fills it without an enclosing instance.
     */
    public class WxRequestParam {
        /**
         * Seven strings stored as received; timestamp is text here too, and sign is only kept and
         * returned, never computed in this class.
         */
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String sign;
        private String pc;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getPc() {
            return pc;
        }

        public void setPc(String pc) {
            this.pc = pc;
        }
    }
}
