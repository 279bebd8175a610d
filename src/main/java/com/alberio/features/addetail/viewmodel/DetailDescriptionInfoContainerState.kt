/*
 * Holds an ad's reference and description text, both defaulting to empty strings.
 */
package com.alberio.features.addetail.viewmodel

data class DetailDescriptionInfoContainerState(
    val reference: String = "",
    val description: String = ""
)
