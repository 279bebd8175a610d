/*
 * Callback the filter tab row invokes with the tapped tab's lifecycle status.
 */
package com.alberio.myAds.ui.composables

import com.alberio.domain.products.ads.entity.MyAdLifecycleStatus

interface MyAdsFilterTabsInteractions {
    fun actionTabChanged(filter: MyAdLifecycleStatus)
}
