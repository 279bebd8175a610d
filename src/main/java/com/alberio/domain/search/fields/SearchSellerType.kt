/*
 * Seller-type filter options, each paired with the string stored as its search value.
 */
package com.alberio.domain.search.fields

enum class SearchSellerType(val value: String){
    ALL(""),
    PRIVATE("part"),
    PRO("prof")
}
