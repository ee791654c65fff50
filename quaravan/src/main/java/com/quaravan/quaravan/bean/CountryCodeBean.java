/*
 * Serializable record of a country entry, holding a country code string, a name, a numeric code
 * and a pinyin string.
 */
package com.quaravan.quaravan.bean;

import java.io.Serializable;

public class CountryCodeBean implements Serializable {
    private int code;
    private String countryCode;
    private String name;
    private String pinyin;

    public int getCode() {
        return code;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public String getName() {
        return this.name;
    }

    public String getPinyin() {
        return this.pinyin;
    }

    /**
     * pinyin is the only field that can change after construction.
     */
    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    /**
     * The argument order differs from the field order: countryCode, name, code, pinyin.
     */
    public CountryCodeBean(String countryCode, String name, int code, String pinyin) {
        super();
        this.countryCode = countryCode;
        this.name = name;
        this.code = code;
        this.pinyin = pinyin;
    }
}
