/*
 * Private helpers for the ads view model: a remove-ad modal key and a mapping from navigator
 * default tabs to lifecycle filters.
 */
package com.alberio.myAds.viewModel

import com.alberio.domain.products.ads.entity.MyAdLifecycleStatus
import com.alberio.navigation.myAds.MyAdsNavigator

private const val SOLD_ON_ALBERIO = "MODAL_REMOVE_AD_SOLD_ALBERIO"

/**
 * With no else branch, this when must cover every tab, so a new tab needs a mapping here.
 */
private fun MyAdsNavigator.MyAdsDefaultTab.toSelectedFilter() =
    when (this) {
        MyAdsNavigator.MyAdsDefaultTab.ACTIVE -> MyAdLifecycleStatus.ACTIVE
        MyAdsNavigator.MyAdsDefaultTab.PAUSED -> MyAdLifecycleStatus.PAUSED
        MyAdsNavigator.MyAdsDefaultTab.SOLD -> MyAdLifecycleStatus.SOLD
    }
