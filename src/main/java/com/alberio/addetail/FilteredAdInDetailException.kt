package com.alberio.addetail

/** The ad with this id was left out of the detail screen by the blacklisted-keyword check. */
class FilteredAdInDetailException(val adId: String) : RuntimeException("ad $adId is filtered")
