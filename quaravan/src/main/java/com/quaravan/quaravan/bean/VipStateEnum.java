/*
 * Lists the three VIP states: permanent VIP, VIP, and not VIP.
 */
package com.quaravan.quaravan.bean;

public enum VipStateEnum {
    FOREVER_VIP,
    VIP,
    NOT_VIP
}
