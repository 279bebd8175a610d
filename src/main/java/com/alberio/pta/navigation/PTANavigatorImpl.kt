/*
 * Turns publishing-flow navigation requests into screen launches or in-app web pages. Publish,
 * edit and checkout screens are opened by passing a lambda to the NavigationAwareComponent. The
 * component supplies the context `it`, and the lambda builds the target intent. Help, paywall and
 * C2B pages go through the injected InternalWebViewNavigator with a fixed title. Every
 * ObsoleteAdsNavigator member is forwarded unchanged to obsoleteAdsNavigator through Kotlin class
 * delegation. The class keeps no state of its own beyond these two collaborators.
 */
package com.alberio.pta.navigation

import com.alberio.askupdateprofile.AskUpdateProfileLocationActivity
import com.alberio.core.android.extensions.isNotNullOrEmpty
import com.alberio.core.android.extensions.toTextValue
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.screenContext.PublishAdScreenContext
import com.alberio.navigation.FormLocation
import com.alberio.navigation.PTANavigator
import com.alberio.navigation.publish.ObsoleteAdsNavigator
import com.alberio.navigation.publish.PublishAdNavigationParams
import com.alberio.navigation.webview.InternalWebViewNavigator
import com.alberio.publishAd.ui.NewApiPublishFragment.Companion.DRAFT_HIT_ORIGIN_EXTRA
import com.alberio.publishAd.ui.NewPublishActivity
import com.alberio.publishAd.ui.PublishCheckoutActivity
import com.alberio.publishAd.ui.PublishScreenType

class PTANavigatorImpl(
  private val obsoleteAdsNavigator: ObsoleteAdsNavigator,
  private val webNavigator: InternalWebViewNavigator
) :
  PTANavigator,
  ObsoleteAdsNavigator by obsoleteAdsNavigator {

  /**
   * Copies the category and the draft's origin from params into the publish screen, together with
   * whatever screen context the caller chose (this publish screen takes no draft progress or title;
   * its form reads the origin from the intent, which a draft's restore needs).
   */
  override fun navigateToPublishAd(
    navigationAwareComponent: NavigationAwareComponent,
    params: PublishAdNavigationParams,
    screenContext: PublishAdScreenContext
  ) {
    navigationAwareComponent.navigateToWithCustomIntent {
      NewPublishActivity.with(
        categoryId = params.categoryId,
        context = it,
        screenContext = screenContext
      ).putExtra(DRAFT_HIT_ORIGIN_EXTRA, params.draftHitOrigin)
    }
  }

  /**
   * Opens the same publish screen in edit mode for adId, always tagged MY_ADS whatever the caller
   * is. Only the leaf of categoryTreeId is used, so ["1", "25", "310"] opens category "310". The
   * list must be non-empty, because last() throws NoSuchElementException on an empty list.
   */
  override fun navigateToAdEdit(
    adId: String,
    categoryTreeId: List<String>,
    newCarAttributesRequired: Boolean,
    navigationAwareComponent: NavigationAwareComponent
  ) {
    navigationAwareComponent.navigateToWithCustomIntent {
      NewPublishActivity.with(
        categoryId = categoryTreeId.last(),
        context = it,
        screenContext = PublishAdScreenContext.MY_ADS,
        adId = adId
      )
    }
  }

  /**
   * Unlike the other screens here, this one is launched for a result under the fixed value below,
   * so a change to that value must match whatever code handles the result.
   */
  override fun navigateToAskUpdateProfileLocation(
    navigationAwareComponent: NavigationAwareComponent,
    formLocation: FormLocation,
    categoryId: String
  ) {
    navigationAwareComponent.navigateForResultWithCustomIntent(40920) {
      AskUpdateProfileLocationActivity.newIntent(it, formLocation, categoryId)
    }
  }

  /**
   * Opens checkout in its PUBLISHED state for the category (this checkout screen takes neither the
   * ad id nor the transaction type).
   */
  override fun navigateToCheckoutAdPublished(
    navigationAwareComponent: NavigationAwareComponent,
    id: String,
    categoryId: String,
    isC2BAd: Boolean,
    transactionType: String?
  ) {
    navigationAwareComponent.navigateToWithCustomIntent {
      PublishCheckoutActivity.with(
        context = it,
        screenType = PublishScreenType.PUBLISHED,
        categoryId = categoryId,
        isC2BAd = isC2BAd
      )
    }
  }

  /**
   * Reuses the checkout screen in its TOO_MUCH_STOCK state, with isC2BAd fixed to false.
   */
  override fun navigateToCheckoutTooManyStockReached(navigationAwareComponent: NavigationAwareComponent, categoryId: String) {
    navigationAwareComponent.navigateToWithCustomIntent {
      PublishCheckoutActivity.with(
        context = it,
        screenType = PublishScreenType.TOO_MUCH_STOCK,
        categoryId = categoryId,
        isC2BAd = false
      )
    }
  }

  /**
   * Opens a fixed help article, titled "Ayuda", in the internal web view.
   */
  override fun navigateToHelpWebView(navigationAwareComponent: NavigationAwareComponent) {
    val helpUrl = "https://help.marketplace.example/hc/es/articles/360002512740-Informar-de-un-error"
    val title = "Ayuda".toTextValue()
    webNavigator.openInternalWebView(helpUrl, title, navigationAwareComponent)
  }

  /**
   * Both branches append the same query, "?c=<categoryId>&platform=android". With url "<u>" and
   * categoryId "13" the page opened is "<u>?c=13&platform=android". When isNotNullOrEmpty does not
   * hold for url, the query goes onto the built-in default page instead.
   */
  override fun navigateToPaywallWebView(navigationAwareComponent: NavigationAwareComponent, categoryId: String, url: String?) {
    val parameters = "c=$categoryId"
    if (url.isNotNullOrEmpty()) {
      val title = "Pásate a Pro".toTextValue()
      val paywallUrl = "$url?$parameters&platform=android"
      webNavigator.openInternalWebView(paywallUrl, title, navigationAwareComponent)
    } else {
      val title = "Pásate a Pro".toTextValue()
      val paywallUrl = "https://marketplace.example/publicar-anuncios-gratis/limite-publicaciones?$parameters&platform=android"
      webNavigator.openInternalWebView(paywallUrl, title, navigationAwareComponent)
    }
  }

  /**
   * Opens a fixed external landing page, query string included, titled "Vende tu coche".
   */
  override fun navigateToC2BCarsLanding(navigationAwareComponent: NavigationAwareComponent) {
    val c2bLandingUrl = "https://cars.example/vender-mi-coche-a-un-concesionario/?stc=cs-marketplace-8136%3Apta_to_c2b_coches"
    val title = "Vende tu coche".toTextValue()
    webNavigator.openInternalWebView(c2bLandingUrl, title, navigationAwareComponent)
  }
}
