/*
 * Holds the figures of one withdrawal: current balance, total withdrawn, a commission charge and
 * the applied amount, plus the payee's user name and pay account. All six are Strings, so
 * comparing, for example, the applied amount with the balance needs parsing first, and each field
 * is null until its setter runs.
 */
package com.bravotec.preferred.entity;

public class WithdrawalEntity {
    private String userBalance;
    private String sumWithdraw;
    private String commissionCharge;
    private String userName;
    private String payAccount;
    private String applyWithdrawAmount;

    public String getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(String userBalance) {
        this.userBalance = userBalance;
    }

    public String getSumWithdraw() {
        return sumWithdraw;
    }

    public void setSumWithdraw(String sumWithdraw) {
        this.sumWithdraw = sumWithdraw;
    }

    public String getCommissionCharge() {
        return commissionCharge;
    }

    public void setCommissionCharge(String commissionCharge) {
        this.commissionCharge = commissionCharge;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPayAccount() {
        return payAccount;
    }

    public void setPayAccount(String payAccount) {
        this.payAccount = payAccount;
    }

    public String getApplyWithdrawAmount() {
        return applyWithdrawAmount;
    }

    public void setApplyWithdrawAmount(String applyWithdrawAmount) {
        this.applyWithdrawAmount = applyWithdrawAmount;
    }

}
