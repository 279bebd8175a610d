// Stand-in for the old Appboy user (com.appboy.AppboyUser), which no served Braze build still holds; called members
// only. It hands each call on to the served Braze user (com.braze.BrazeUser), which does that work.
package com.appboy;

import com.appboy.enums.Gender;
import com.appboy.enums.Month;
import com.appboy.models.outgoing.AttributionData;

import com.braze.BrazeUser;

public final class AppboyUser {
    private final BrazeUser user;

    AppboyUser(BrazeUser user) {
        this.user = user;
    }

    public boolean setAttributionData(AttributionData attributionData) {
        return user.setAttributionData(attributionData.brazeAttributionData);
    }

    public boolean setCountry(String country) {
        return user.setCountry(country);
    }

    public boolean setCustomUserAttribute(String key, boolean value) {
        return user.setCustomUserAttribute(key, value);
    }

    public boolean setCustomUserAttribute(String key, int value) {
        return user.setCustomUserAttribute(key, value);
    }

    public boolean setCustomUserAttribute(String key, long value) {
        return user.setCustomUserAttribute(key, value);
    }

    public boolean setCustomUserAttribute(String key, float value) {
        return user.setCustomUserAttribute(key, value);
    }

    public boolean setCustomUserAttribute(String key, double value) {
        return user.setCustomUserAttribute(key, value);
    }

    public boolean setCustomUserAttribute(String key, String value) {
        return user.setCustomUserAttribute(key, value);
    }

    public boolean setCustomUserAttributeToSecondsFromEpoch(String key, long secondsFromEpoch) {
        return user.setCustomUserAttributeToSecondsFromEpoch(key, secondsFromEpoch);
    }

    public boolean setDateOfBirth(int year, Month month, int day) {
        return user.setDateOfBirth(year, com.braze.enums.Month.valueOf(month.name()), day);
    }

    public boolean setEmail(String email) {
        return user.setEmail(email);
    }

    public boolean setFirstName(String firstName) {
        return user.setFirstName(firstName);
    }

    public boolean setGender(Gender gender) {
        return user.setGender(com.braze.enums.Gender.valueOf(gender.name()));
    }

    public boolean setHomeCity(String homeCity) {
        return user.setHomeCity(homeCity);
    }

    public boolean setLastName(String lastName) {
        return user.setLastName(lastName);
    }

    public boolean setPhoneNumber(String phoneNumber) {
        return user.setPhoneNumber(phoneNumber);
    }
}
