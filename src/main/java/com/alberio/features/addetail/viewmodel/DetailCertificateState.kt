/*
 * Holds a single certified name string as a detail item state.
 */
package com.alberio.features.addetail.viewmodel

data class DetailCertificateState(val certifiedName: String) : DetailItemViewModel()
