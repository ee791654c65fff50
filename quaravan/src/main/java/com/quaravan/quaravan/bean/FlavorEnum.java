/*
 * Three constants, Normal, Harmonious and Google, that carry no data or behaviour.
 */
package com.quaravan.quaravan.bean;

public enum FlavorEnum {
    Normal(), Harmonious(), Google();
}
