package com.renvivan.adplacementmanager.domain.nativead

import com.renvivan.adplacementmanager.domain.AdvertisingProduct

interface NativeAd : AdvertisingProduct<NativeAdConfiguration>
