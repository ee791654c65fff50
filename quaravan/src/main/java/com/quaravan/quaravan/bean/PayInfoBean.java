/*
 * Mutable holder for an order number, a goods name and an amount, all kept as strings.
 */
package com.quaravan.quaravan.bean;

public final class PayInfoBean {
    private String amount;
    private String goodsName;
    private String orderNo;

    /**
     * The constructor takes orderNo, goodsName and amount in that order, the reverse of the field
     * declarations. amount stays a string, so any numeric parsing or formatting is left to
     * callers.
     */
    public PayInfoBean(String orderNo, String goodsName, String amount) {
        super();
        this.orderNo = orderNo;
        this.goodsName = goodsName;
        this.amount = amount;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getGoodsName() {
        return this.goodsName;
    }

    public final String getOrderNo() {
        return this.orderNo;
    }

    public final void setAmount(final String s) {
        this.amount = s;
    }

    public final void setGoodsName(final String s) {
        this.goodsName = s;
    }

    public final void setOrderNo(final String s) {
        this.orderNo = s;
    }
}
