/*
 * Services section item pairing an optional string map with text-link options.
 */
package com.alberio.features.addetail.viewmodel

data class DetailAdServicesState(
    val dataLayer: Map<String, String>?,
    val textLinkOptions: TextlinkOptions
) : DetailItemViewModel()
