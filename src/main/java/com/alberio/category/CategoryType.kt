/*
 * Maps category names to one of four category types and each type to its tracking Vertical.
 */
package com.alberio.category

import com.alberio.tracking.datalayer.Vertical

enum class CategoryType {
    MISC, MOTOR, REALESTATE, JOBS;

    fun toVertical(): Vertical {
        return when (this) {
            MISC -> Vertical.Misc
            MOTOR -> Vertical.Motor
            REALESTATE -> Vertical.RealState
            JOBS -> Vertical.Jobs
        }
    }

    companion object {

        /**
         * Case-insensitive lookup with MISC as default, e.g. "motor" gives MOTOR, "Inmobiliaria"
         * gives REALESTATE, and any unlisted name, including "MISC" itself, falls to MISC.
         */
        fun fromCategoryName(categoryName: String): CategoryType {
            return categoryNames[categoryName.uppercase()] ?: MISC
        }

        private val categoryNames = mapOf(
            "MOTOR" to MOTOR,
            "INMOBILIARIA" to REALESTATE,
            "EMPLEO" to JOBS
        )
    }
}
