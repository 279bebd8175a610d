/*
 * Carries a map from URL query parameter names to their values.
 */
package com.alberio.features.addetail.viewmodel

data class DetailCarfaxState(val urlQueryParams: Map<String, String>): DetailItemViewModel()
