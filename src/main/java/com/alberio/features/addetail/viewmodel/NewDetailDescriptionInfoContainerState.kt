/*
 * Reference and description text, both empty strings when not given.
 */
package com.alberio.features.addetail.viewmodel

data class NewDetailDescriptionInfoContainerState(
    val reference: String = "",
    val description: String = ""
)
