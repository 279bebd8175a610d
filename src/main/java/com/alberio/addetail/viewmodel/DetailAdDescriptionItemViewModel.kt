/*
 * Carries the description card text as a detail item; only expirationDate may be null.
 */
package com.alberio.addetail.viewmodel

data class DetailAdDescriptionItemViewModel(
    val cardTitle: String = "",
    val reference: String = "",
    val description: String = "",
    val expirationDate: String? = null
) : DetailItemViewModel()
