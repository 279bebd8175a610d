package com.renvivan.adplacementmanager.domain.nativead.nativerequest.model

data class NativeAdModel(
    val title: String?,
    val description: String?,
    val additionalDescription: String?,
    val callToAction: String?,
    val icon: String?
)
