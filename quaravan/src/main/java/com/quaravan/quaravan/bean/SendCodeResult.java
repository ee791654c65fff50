/*
 * Mutable holder for a country code, email, phone number and type string, each reached through a
 * plain getter and setter; every field starts null and each setter stores whatever it is given,
 * null included, with no checks.
 */
package com.quaravan.quaravan.bean;

public final class SendCodeResult {

    private String countryCode;

    private String email;

    private String phone;

    private String type;


    public final String getCountryCode() {
        return countryCode;
    }

    public final String getEmail() {
        return email;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getType() {
        return type;
    }


    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setType(String type) {
        this.type = type;
    }

}
