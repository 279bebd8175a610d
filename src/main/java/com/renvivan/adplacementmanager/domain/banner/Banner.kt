package com.renvivan.adplacementmanager.domain.banner

import com.renvivan.adplacementmanager.domain.AdvertisingProduct

interface Banner : AdvertisingProduct<BannerConfiguration>
