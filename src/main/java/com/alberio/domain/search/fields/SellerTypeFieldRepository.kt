/*
 * Builds the seller-type picker values for a search. Three fixed options (all, private,
 * professional) share one field id and take their display names from localized string resources.
 * getSearchValueForSellerType maps a stored value back to its option and falls back to the all
 * option for anything it does not recognize. getSellerTypesForCategory offers the options only for
 * categories outside the exclusion set at the end of the file.
 */
package com.alberio.domain.search.fields

import com.alberio.core.localization.StringResourcesRepository
import com.alberio.currentSearch.PickerSearchValue
import com.alberio.shared.R

class SellerTypeFieldRepository(
        private val stringResourcesRepository: StringResourcesRepository
) {

    /**
     * The all option stores an empty value, so it can be told apart from the two specific seller
     * codes.
     */
    private fun allSearchValue() =
            PickerSearchValue(
                    id = SELLER_TYPE_FIELD_ID,
                    value = "",
                    fieldText = stringResourcesRepository[R.string.search_filter_value_all]
            )

    private fun privateSearchValue() =
            PickerSearchValue(
                    id = SELLER_TYPE_FIELD_ID,
                    value = SearchSellerType.PRIVATE.value,
                    fieldText = stringResourcesRepository[R.string.search_filter_value_particulars]
            )

    private fun proSearchValue() =
            PickerSearchValue(
                    id = SELLER_TYPE_FIELD_ID,
                    value = SearchSellerType.PRO.value,
                    fieldText = stringResourcesRepository[R.string.search_filter_value_professionals]
            )

    /**
     * Any value other than the two known codes yields the all option, and so does null; for
     * example "prof" gives the professional option and "xyz" gives all.
     */
    fun getSearchValueForSellerType(value: String?) = when (value) {
        SELLER_TYPE_PRO_VALUE -> proSearchValue()
        SELLER_TYPE_PRIVATE_VALUE -> privateSearchValue()
        else -> allSearchValue()
    }

    /**
     * Both a null category and an excluded one return an empty list, so the picker is left out
     * rather than shown with some options; otherwise the options always come in the order all,
     * private, professional.
     */
    fun getSellerTypesForCategory(categoryId: String?): List<PickerSearchValue> = when {
        categoryId == null -> emptyList()
        !hasCategorySellerType(categoryId) -> emptyList()
        else -> listOf(
                allSearchValue(),
                privateSearchValue(),
                proSearchValue()
        )
    }

    /**
     * Null counts as having no seller type, which matches the null branch of
     * getSellerTypesForCategory.
     */
    fun hasCategorySellerType(categoryId: String?) =
            categoryId != null
                    && !CATEGORIES_WITHOUT_SELLER_TYPE.contains(categoryId)

}

private const val SELLER_TYPE_FIELD_ID = "vendedor"
/**
 * These codes equal SearchSellerType.PRIVATE.value and PRO.value, which the option builders store,
 * so a stored option maps back to the same option through getSearchValueForSellerType.
 */
private const val SELLER_TYPE_PRIVATE_VALUE = "part"
private const val SELLER_TYPE_PRO_VALUE = "prof"

/**
 * Category ids are compared as exact strings, so an id with extra whitespace or leading zeros is
 * not matched and still gets the picker.
 */
private val CATEGORIES_WITHOUT_SELLER_TYPE = setOf(
        "3",
        "188",
        "189",
        "190",
        "191",
        "193",
        "194",
        "195",
        "196",
        "197",
        "198",
        "199",
        "201",
        "202",
        "203",
        "204",
        "205",
        "207",
        "208",
        "209",
        "210",
        "212",
        "214",
        "215",
        "216",
        "217",
        "218",
        "219",
        "220",
        "221",
        "222",
        "223",
        "224",
        "225",
        "226",
        "227",
        "228",
        "229",
        "230",
        "231",
        "232",
        "233",
        "234",
        "727",
        "732",
        "733",
        "734",
        "735",
        "736",
        "776",
        "777",
        "778",
        "779",
        "764",
        "960",
        "970",
        "980",
        "990",
        "1000",
        "1010"
)
