// Stand-in for the old Appboy gender (com.appboy.enums.Gender), which no served Braze build still holds; called values
// only, each named as in the served Braze enum (com.braze.enums.Gender) it is handed on as.
package com.appboy.enums;

public enum Gender {
    MALE,
    FEMALE
}
