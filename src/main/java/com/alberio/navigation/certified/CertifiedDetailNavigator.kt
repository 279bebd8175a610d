/*
 * Contract for opening the certified detail screen of one ad, given the calling component and the
 * ad id.
 */
package com.alberio.navigation.certified

import com.alberio.core.base.NavigationAwareComponent

interface CertifiedDetailNavigator {
    fun navigateToCertifiedDetail(navigationAwareComponent: NavigationAwareComponent, adId: String)
}
