/*
 * Detail item carrying a required, non-null map of URL query parameters.
 */
package com.alberio.features.addetail.viewmodel

data class DetailCarfaxViewModel(
    val urlQueryParams: Map<String, String>,
) : DetailItemViewModel()
