/*
 * Types of store profile, parsed leniently from raw strings.
 */
package com.alberio.publicProfile.ui

import timber.log.Timber

enum class StoreProfileType(val value: String) {
    ALBERIO_PRO("ALBERIO_PRO"),
    CNET_PRO("CNET_PRO"),
    FOTOCASA_PRO("FOTOCASA_PRO"),
    UNKNOWN("UNKNOWN");

    companion object {
        /**
         * The match is exact and case-sensitive. Any other string, such as "alberio_pro", is
         * logged and becomes UNKNOWN instead of throwing.
         */
        fun fromValue(value: String) = try {
            valueOf(value)
        } catch (e: IllegalArgumentException) {
            Timber.wtf("Unknown store profile type: '$value'")
            UNKNOWN
        }
    }
}
