/*
 * User input for Identify; toTraits reads only userEmail and attributes, not userId.
 */
package com.fenlelia.android.analytics.identify

data class IdentifyData(
    val userId: String? = null,
    val userEmail: String? = null,
    val attributes: List<Attribute> = emptyList()
)
