/*
 * Predefined PickerSearchValue constants for the order, price type and seller type pickers, each
 * built from three strings.
 */
package com.alberio.currentSearch

object FormBuilderSearchFieldValue {
    object Order{
        val RELEVANACE = PickerSearchValue("orden", "relevance", "relevancia")
        val DISTANCE = PickerSearchValue("orden", "distance", "distancia")
        internal val NEWER = PickerSearchValue("orden", "", "")
    }

    /**
     * FINANCED and CASH are the raw price-type values, and only FINANCED has a prebuilt picker
     * entry.
     */
    internal object PriceType{
        const val FINANCED = "financed"
        const val CASH = "cash"
        val FINANCED_SEARCH_VALUE = PickerSearchValue("financedPrice", FINANCED, "Financiado")
    }

    object SellerType{
        val EMPTY_SELLER_TYPE_VALUE = PickerSearchValue("vendedor", "", "")
    }
}
