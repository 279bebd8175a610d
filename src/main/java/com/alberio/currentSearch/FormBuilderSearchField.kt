/*
 * Holds the query parameter names for the range filters of the search form, with each range given
 * as a pair of from and to keys.
 */
package com.alberio.currentSearch

object FormBuilderSearchField {
    internal object RangesFromV2 {
        const val PRICE_FROM    = "preciod"
        const val PRICE_TO      = "precioh"
        const val AREA_FROM     =  "m2d"
        const val AREA_TO       = "m2h"
        const val ROOMS_FROM    = "dormd"
        const val ROOMS_TO      = "dormh"
        const val BATHROOMS_FROM     =  "banosd"
        const val BATHROOMS_TO       = "banosh"
        const val CC_FROM       =  "ccd"
        const val CC_TO         = "cch"
        const val YEAR_FROM = "anod"
        const val YEAR_TO   = "anoh"
        const val KMS_FROM = "kilometersFrom"
        const val KMS_TO = "kilometersTo"
        const val POWER_FROM = "engineHpFrom"
        const val POWER_TO = "engineHpTo"

        /**
         * Lists every range key, each from key followed by its to key, so code walking this list
         * can handle all ranges together. A new range constant must be added here as well.
         */
        val all = listOf(
                CC_FROM, CC_TO,
                POWER_FROM, POWER_TO,
                PRICE_FROM , PRICE_TO,
                KMS_FROM, KMS_TO,
                AREA_FROM, AREA_TO,
                ROOMS_FROM, ROOMS_TO,
                BATHROOMS_FROM ,BATHROOMS_TO,
                YEAR_FROM, YEAR_TO)
    }
}
