/*
 * Footer item for the detail list, holding an optional analytics map.
 */
package com.alberio.features.addetail.viewmodel

/**
 * The private dataLayer still takes part in the generated equals and hashCode.
 */
data class NewDetailAdFooterState(
    private val dataLayer: Map<String, String>? = null
) : DetailItemViewModel()
