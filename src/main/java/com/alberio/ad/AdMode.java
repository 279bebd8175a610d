/*
 * Enum with two constants, CREATE and EDIT; the constants carry no other data.
 */
package com.alberio.ad;

public enum AdMode {
    CREATE,
    EDIT
}
