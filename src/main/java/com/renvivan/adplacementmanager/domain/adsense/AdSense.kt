package com.renvivan.adplacementmanager.domain.adsense

import com.renvivan.adplacementmanager.domain.AdvertisingProduct

interface AdSense : AdvertisingProduct<AdSenseConfiguration>
