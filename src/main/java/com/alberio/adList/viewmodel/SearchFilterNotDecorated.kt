/*
 * Error type whose message embeds the filter id, as "FieldId x" for id x.
 */
package com.alberio.adList.viewmodel

data class SearchFilterNotDecorated(private val filterId: String) : Throwable(
    message = "FieldId $filterId",
)
