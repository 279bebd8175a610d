/*
 * Rewrites a search that stores ranges as separate from and to fields, producing one combined
 * range value per quantity. migrateSearch runs eight conversions in sequence and passes each
 * result to the next. Every conversion goes through migrateRangeField with the old pair of ids and
 * the new id. Pairs where both sides are absent, empty or "0" are removed without adding a range
 * value.
 */
package com.alberio.domain.search.migrations

import com.alberio.core.android.extensions.takeIfNotNullish
import com.alberio.currentSearch.RangeSearchValue
import com.alberio.currentSearch.Search
import com.alberio.currentSearch.SearchValue

class RangeFieldsSearchMigration {
    /**
     * No two steps share an old or new field id, so the order of the steps does not change the
     * result.
     */
    fun migrateSearch(search: Search): Search {
        val priceMigrated = migratePriceField(search)
        val yearMigrated = migrateYearField(priceMigrated)
        val areaMigrated = migrateAreaField(yearMigrated)
        val bathroomsMigrated = migrateBathroomsField(areaMigrated)
        val roomsMigrated = migrateRoomsField(bathroomsMigrated)
        val ccMigrated = migrateCCField(roomsMigrated)
        val powerMigrated = migratePowerField(ccMigrated)
        return migrateKmField(powerMigrated)
    }

    private fun migratePriceField(search: Search): Search =
        migrateRangeField(
            search,
            "preciod",
            "precioh",
            "price"
        )

    private fun migrateYearField(search: Search): Search =
        migrateRangeField(
            search,
            "anod",
            "anoh",
            "year"
        )

    private fun migrateAreaField(search: Search): Search =
        migrateRangeField(
            search,
            "m2d",
            "m2h",
            "squareMeters"
        )

    private fun migrateBathroomsField(search: Search): Search =
        migrateRangeField(
            search,
            "banosd",
            "banosh",
            "bathrooms"
        )

    private fun migrateRoomsField(search: Search): Search =
        migrateRangeField(
            search,
            "dormd",
            "dormh",
            "rooms"
        )

    private fun migrateCCField(search: Search): Search =
        migrateRangeField(
            search,
            "ccd",
            "cch",
            "cc"
        )

    private fun migratePowerField(search: Search): Search =
        migrateRangeField(
            search,
            "engineHpFrom",
            "engineHpTo",
            "potencia"
        )

    private fun migrateKmField(search: Search): Search =
        migrateRangeField(
            search,
            "kilometersFrom",
            "kilometersTo",
            "kms"
        )

    private fun migrateRangeField(
        search: Search,
        fromFieldId: String,
        toFieldId: String,
        newFieldId: String
    ): Search {
        // Only the first value with each old id is read.
        val from = search.values.firstOrNull { it.fieldId == fromFieldId }
        val to = search.values.firstOrNull { it.fieldId == toFieldId }

        // Example: preciod "0" with precioh absent counts as empty on both sides, so the old ids
        // are dropped and no price range is added. preciod "100" with precioh absent builds a
        // price range from both sides and then replaces the old pair with it.
        return if (from.isEmpty() && to.isEmpty()) {
            search.removeFilter(fromFieldId).removeFilter(toFieldId)
        } else {
            val fromValue = from?.fieldValue.takeIfNotNullish().orEmpty()
            val toValue = to?.fieldValue.takeIfNotNullish().orEmpty()
            val newSearchValue = RangeSearchValue.from(newFieldId, fromValue, toValue)

            search.removeFilter(fromFieldId).removeFilter(toFieldId).putSearchValue(newSearchValue)
        }
    }
}

/**
 * A value counts as empty when it is missing, null, empty or exactly "0"; a value such as "0.0" or
 * " " still counts as set.
 */
private fun SearchValue?.isEmpty() =
    (this == null || (this.fieldValue.isNullOrEmpty() || this.fieldValue == "0"))
