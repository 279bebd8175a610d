/*
 * Detail item carrying the certified name as a non-null string.
 */
package com.alberio.features.addetail.viewmodel

data class DetailCertificateViewModel(
    val certifiedName: String,
) : DetailItemViewModel()
