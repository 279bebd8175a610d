/*
 * Combines eleven feature navigator interfaces with ad-specific destinations into one contract, so
 * a caller holding a single AdsNavigator can reach every one of these screens. Most methods take
 * the NavigationAwareComponent that hosts the transition.
 */
package com.alberio.navigation

import androidx.activity.result.ActivityResultLauncher

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.ads.HighlightAdNavigator
import com.alberio.navigation.ads.RecommendedAdsNavigator
import com.alberio.navigation.ads.SearchResultsNavigator
import com.alberio.navigation.contact.ContactNavigator
import com.alberio.navigation.myAds.MyAdsNavigator
import com.alberio.navigation.mylink.MyLinkNavigator
import com.alberio.navigation.paymentAndDelivery.PaymentDeliveryNavigator
import com.alberio.navigation.paymentAndDelivery.PickupPointsNavigator
import com.alberio.navigation.phoneVerification.PhoneVerificationNavigator
import com.alberio.navigation.publicProfile.PublicProfileNavigator
import com.alberio.navigation.shareAd.ShareAdNavigator

interface AdsNavigator :
    HighlightAdNavigator,
    ContactNavigator,
    PublicProfileNavigator,
    SearchResultsNavigator,
    PaymentDeliveryNavigator,
    PickupPointsNavigator,
    RecommendedAdsNavigator,
    PhoneVerificationNavigator,
    ShareAdNavigator,
    MyLinkNavigator,
    MyAdsNavigator {

    /**
     * These defaults apply to every call made through the interface, and Kotlin does not let
     * overriding implementations redeclare them. Callers that leave out the arguments always get
     * clearNavigation false and filteredProvinces "unknown".
     */
    fun navigateToAdDetail(
        adId: String,
        navigationAwareComponent: NavigationAwareComponent,
        clearNavigation: Boolean = false,
        filteredProvinces: String = "unknown"
    )
    fun navigateToFavorites(
        navigationAwareComponent: NavigationAwareComponent,
        clearNavigation: Boolean = false
    )

    /**
     * index picks which entry of photoUrls is shown first, but the signature does not tie it to
     * the list's size.
     */
    fun navigateToPhotoGallery(
        navigationAwareComponent: NavigationAwareComponent,
        adId: String,
        photoUrls: List<String>,
        index: Int
    )

    fun navigateToRelatedItems(
        navigationAwareComponent: NavigationAwareComponent,
        adId: String,
        categoryId: String,
        isFromLeadAction: Boolean
    )

    fun navigateToPaymentDeliveryInfo(
        navigationAwareComponent: NavigationAwareComponent,
        adId: String
    )

    fun navigateToFlexibleDelivery(
        navigationAwareComponent: NavigationAwareComponent
    )

    /**
     * Unlike the other methods, this one takes no component. The caller passes in a launcher it
     * has already registered, so the deletion result comes back to that caller.
     */
    fun navigateToDeleteAd(
        input: DeleteAdResultContractInput,
        launcher: ActivityResultLauncher<DeleteAdResultContractInput>
    )
}
