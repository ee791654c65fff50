/*
 * Three language constants, EN, HANT and HANS, with no attached data.
 */
package com.quaravan.quaravan.bean;

public enum LanguageEnum {
    EN(), HANT(), HANS();
}
