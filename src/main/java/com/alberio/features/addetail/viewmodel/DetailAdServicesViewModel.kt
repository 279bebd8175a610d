/*
 * Detail item carrying an optional data-layer map and text-link options.
 */
package com.alberio.features.addetail.viewmodel

data class DetailAdServicesViewModel(
    val dataLayer: Map<String, String>?,
    val textLinkOptions: TextlinkOptions,
) : DetailItemViewModel()
