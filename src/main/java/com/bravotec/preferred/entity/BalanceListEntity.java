/*
 * Holds one balance history row as four strings, set and read through plain accessors.
 */
package com.bravotec.preferred.entity;

/**
 * Balance row. createTime is epoch milliseconds; amountSymbol "0" means money going out.
 */
public class BalanceListEntity {
    private String sourceName;
    /**
     * Parse with Long.parseLong before formatting; e.g. "1000" is one second after the epoch, and
     * null or "" throws NumberFormatException.
     */
    private String createTime;
    private String amount;
    /**
     * Test with "0".equals(amountSymbol), which stays false when the field is null.
     */
    private String amountSymbol;

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmountSymbol() {
        return amountSymbol;
    }

    public void setAmountSymbol(String amountSymbol) {
        this.amountSymbol = amountSymbol;
    }
}
