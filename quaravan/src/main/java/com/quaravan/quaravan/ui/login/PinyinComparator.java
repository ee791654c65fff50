/*
 * Orders two CountryCodeBean values by their pinyin strings using String.compareTo, which compares
 * character codes and is case-sensitive. loadCountryCodes uses the shared INSTANCE as its sort
 * comparator, and arguments that are not beans fail the cast.
 */
package com.quaravan.quaravan.ui.login;

import com.quaravan.quaravan.bean.CountryCodeBean;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class PinyinComparator extends Lambda implements Function2 {
    public static final PinyinComparator INSTANCE = new PinyinComparator();

    @Override
    public final Object invoke(Object first, Object second) {
        CountryCodeBean o1 = (CountryCodeBean) first;
        CountryCodeBean o2 = (CountryCodeBean) second;
        String pinyin = o1.getPinyin();
        return pinyin.compareTo(o2.getPinyin());
    }

    public PinyinComparator() {
        super(2);
    }
}
