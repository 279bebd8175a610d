// Stand-in for the old Appboy month (com.appboy.enums.Month), which no served Braze build still holds; the twelve
// months in calendar order (read by index), each named as in the served Braze enum (com.braze.enums.Month).
package com.appboy.enums;

public enum Month {
    JANUARY,
    FEBRUARY,
    MARCH,
    APRIL,
    MAY,
    JUNE,
    JULY,
    AUGUST,
    SEPTEMBER,
    OCTOBER,
    NOVEMBER,
    DECEMBER
}
