/*
 * Services item for the detail list, with tracking data and text-link options.
 */
package com.alberio.features.addetail.viewmodel

data class NewDetailAdServicesState(
    val dataLayer: Map<String, String>?,
    val textLinkOptions: TextlinkOptions
) : DetailItemViewModel()
