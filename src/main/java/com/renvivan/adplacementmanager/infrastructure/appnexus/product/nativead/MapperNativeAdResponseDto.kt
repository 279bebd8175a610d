package com.renvivan.adplacementmanager.infrastructure.appnexus.product.nativead

import com.renvivan.adplacementmanager.domain.nativead.nativerequest.model.NativeAdModel
import com.renvivan.adplacementmanager.infrastructure.appnexus.product.nativead.dto.NativeAdResponseDto

object MapperNativeAdResponseDto {
    @JvmStatic
    fun map(dto: NativeAdResponseDto): NativeAdModel =
        NativeAdModel(dto.title, dto.description, dto.additionalDescription, dto.callToAction, dto.icon)
}
