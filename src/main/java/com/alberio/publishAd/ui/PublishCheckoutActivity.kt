/*
 * Shows the screen that follows publishing an ad, in one of several states that an injected
 * presenter picks through the PublishCheckoutUi callbacks. The screen type, category id and C2B
 * flag come from intent extras written by the companion's `with` builder and are handed to the
 * presenter when it is created. Each state method fills the same image, title, subtitle and
 * buttons, then subscribes throttled click streams that call presenter navigation methods. The
 * activity's destroy lifecycle disposes every subscription. The limit-reached state is the
 * ad-published state plus a paywall banner.
 */
package com.alberio.publishAd.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.fenlelia.android.extensions.activity.bindView
import com.airbnb.lottie.LottieAnimationView
import com.jakewharton.rxbinding4.view.clicks
import com.alberio.components.ui.MainButton
import com.alberio.components.ui.extensions.loadImage
import com.alberio.components.ui.extensions.LoadImageOptions
import com.alberio.core.android.extensions.booleanExtra
import com.alberio.core.android.extensions.stringExtra
import com.alberio.core.base.PresenterDrivenActivity
import com.alberio.core.rx.disposeOnDestroyLifecycle
import com.alberio.core.rx.subscribeByIgnoringErrors
import com.alberio.pta.R
import com.alberio.publishAd.logic.Details

import java.util.concurrent.TimeUnit

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import timber.log.Timber

/**
 * Serves as both the view and the UI interface, so the base activity gets this same instance from
 * provideUi and drives it through the presenter from providePresenter.
 */
class PublishCheckoutActivity :
    PresenterDrivenActivity<PublishCheckoutUi>(),
    PublishCheckoutUi {

    /**
     * These three values are read from the extras under the keys that the companion's `with`
     * writes, so launching the activity with an intent not built there leaves their values to the
     * delegates.
     */
    private val screenType: String by stringExtra(EXTRA_SCREEN_TYPE)
    private val categoryId: String by stringExtra(EXTRA_CATEGORY_ID)
    private val isC2B: Boolean by booleanExtra(EXTRA_IS_C2B)

    private val toolbar: Toolbar by bindView(R.id.toolbar)
    private val image: ImageView by bindView(R.id.checkoutImage)
    private val animation: LottieAnimationView by bindView(R.id.animation)
    private val titleView: TextView by bindView(R.id.checkoutTitle)
    private val subtitle: TextView by bindView(R.id.checkoutSubtitle)
    private val checkoutC2BCarsButton: ImageButton by bindView(R.id.checkoutC2BCarsButton)
    private val primaryButton: MainButton by bindView(R.id.checkoutPrimaryButton)
    private val secondaryButton: MainButton by bindView(R.id.checkoutSecondaryButton)
    private val paywallBannerLayout: LinearLayout by bindView(R.id.paywallBannerLayout)
    private val paywallBannerPrimaryText: TextView by bindView(R.id.paywallBannerPrimaryText)
    private val paywallBannerSecondaryText: TextView by bindView(R.id.paywallBannerSecondaryText)
    private val paywallBannerActionButton: MainButton by bindView(R.id.paywallBannerButton)

    /**
     * Koin's `inject` is lazy, so this lambda runs on the first access to `presenter`, when the
     * intent extras above can already be read.
     */
    private val presenter: PublishCheckoutPresenter by inject {
        parametersOf(screenType, categoryId, isC2B)
    }

    /**
     * Must run after setSupportActionBar; before that supportActionBar is null and every `?.` call
     * here is skipped without notice.
     */
    private fun setupToolbar() {
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_ma_close)
        supportActionBar?.setElevation(0f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_publish_checkout)
        // The toolbar can only be installed once setContentView has inflated the layout that the
        // bound views look up.
        setSupportActionBar(toolbar)
        setupToolbar()
    }

    /**
     * The home item is the close icon set in setupToolbar, and the presenter decides where it
     * leads instead of the activity finishing itself.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                presenter.navigateToHome()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun provideUi(): PublishCheckoutActivity = this

    override fun providePresenter(): PublishCheckoutPresenter = presenter

    override fun showAdPublished() {
        with(image) { setImageResource(R.drawable.img_publish_checkout_one_step_closer) }
        with(titleView) { setText(R.string.publish_checkout_ad_published_title) }
        with(subtitle) { setText(R.string.publish_checkout_ad_published_subtitle) }
        with(primaryButton) { setText(R.string.publish_checkout_ad_published_primary_button) }
        // throttleFirst passes the first tap and drops the others in the next 500 ms, so taps at
        // 0, 200 and 600 ms reach the presenter twice, at 0 and 600.
        primaryButton.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribeByIgnoringErrors {
                // A navigation failure is logged with Timber.wtf and then rethrown, so the
                // stream's error handling still receives it.
                try {
                    presenter.navigateToAdInsertion()
                } catch (e: Exception) {
                    Timber.wtf(e)
                    throw e
                }
            }
            .disposeOnDestroyLifecycle(this)

        with(secondaryButton) { setText(R.string.publish_checkout_ad_published_secondary_button) }
        secondaryButton.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribeByIgnoringErrors {
                try {
                    presenter.goToMyAdsButtonTapped()
                } catch (e: Exception) {
                    Timber.wtf(e)
                    throw e
                }
            }
            .disposeOnDestroyLifecycle(this)

        // The C2B button is made visible and wired only for C2B ads; otherwise its visibility
        // stays as the layout sets it.
        if (isC2B) {
            with(checkoutC2BCarsButton) { visibility = View.VISIBLE }
            checkoutC2BCarsButton
                .clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeByIgnoringErrors {
                    try {
                        presenter.didTapC2BCarsBanner()
                    } catch (e: Exception) {
                        Timber.wtf(e)
                        throw e
                    }
                }
                .disposeOnDestroyLifecycle(this)
        }
    }

    /**
     * Unlike the fixed-resource states, every text, the image source and the primary action URL
     * come from the given Details.
     */
    override fun showCustom(details: Details) {
        // The Lottie animation is stopped before the static image replaces it; showAdPublished
        // does not stop it.
        animation.cancelAnimation()
        // Both drawables passed to LoadImageOptions are the too-much-stock image, which the loader
        // falls back on when no source is given.
        image.loadImage(
            details?.image?.src,
            LoadImageOptions(
                R.drawable.img_publish_checkout_too_much_stock,
                R.drawable.img_publish_checkout_too_much_stock
            )
        )
        titleView.text = details?.title
        subtitle.text = details?.subtitle

        primaryButton.setText(details?.action?.text)
        primaryButton.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribeByIgnoringErrors {
                try {
                    // `details` is captured by the lambda, so the URL is read when the button is
                    // tapped and is sent together with the activity's category id.
                    presenter.navigateToWebLanding(categoryId, details?.action?.url)
                } catch (e: Exception) {
                    Timber.wtf(e)
                    throw e
                }
            }
            .disposeOnDestroyLifecycle(this)

        with(secondaryButton) { setText(R.string.publish_checkout_too_much_stock_secondary_button) }
        secondaryButton
            .clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribeByIgnoringErrors {
                try {
                    presenter.navigateToMyAds()
                } catch (e: Exception) {
                    Timber.wtf(e)
                    throw e
                }
            }
            .disposeOnDestroyLifecycle(this)
    }

    /**
     * Reuses the whole ad-published state, including its C2B button, and then adds the paywall
     * banner on top.
     */
    override fun showLimitReached(categoryName: String) {
        showAdPublished()

        // The category name fills the banner title's format argument, so "Cars" becomes part of
        // the title text.
        paywallBannerPrimaryText.setText(
            getString(R.string.publish_checkout_ad_published_paywall_title, categoryName)
        )
        paywallBannerSecondaryText.setText(R.string.publish_checkout_ad_published_paywall_subtitle)
        paywallBannerActionButton.setText(R.string.publish_checkout_ad_published_paywall_button)
        paywallBannerActionButton
            .clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribeByIgnoringErrors {
                try {
                    // Only the category id is passed here, whereas showCustom also passes the
                    // action URL from Details.
                    presenter.navigateToWebLanding(categoryId)
                } catch (e: Exception) {
                    Timber.wtf(e)
                    throw e
                }
            }
            .disposeOnDestroyLifecycle(this)

        // The banner is shown only after its texts and button are set, and the secondary button
        // wired by showAdPublished is removed from the layout.
        paywallBannerLayout.visibility = View.VISIBLE
        secondaryButton.visibility = View.GONE
    }

    /**
     * Mirrors showCustom with fixed resources; only the title uses the category name as its format
     * argument.
     */
    override fun showTooMuchStock(categoryName: String) {
        animation.cancelAnimation()
        with(image) { setImageResource(R.drawable.img_publish_checkout_too_much_stock) }
        with(titleView) { text = getString(R.string.publish_checkout_too_much_stock_title, categoryName) }
        with(subtitle) { setText(R.string.publish_checkout_too_much_stock_subtitle) }
        with(primaryButton) { setText(R.string.publish_checkout_too_much_stock_primary_button) }
        primaryButton.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribeByIgnoringErrors {
                try {
                    presenter.navigateToWebLanding(categoryId)
                } catch (e: Exception) {
                    Timber.wtf(e)
                    throw e
                }
            }
            .disposeOnDestroyLifecycle(this)

        with(secondaryButton) { setText(R.string.publish_checkout_too_much_stock_secondary_button) }
        secondaryButton
            .clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribeByIgnoringErrors {
                try {
                    presenter.navigateToMyAds()
                } catch (e: Exception) {
                    Timber.wtf(e)
                    throw e
                }
            }
            .disposeOnDestroyLifecycle(this)
    }

    /**
     * The keys use the class name as a prefix so they stay apart from other extras in the same
     * intent.
     */
    companion object {
        private const val EXTRA_SCREEN_TYPE = "com.alberio.publishAd.ui.PublishCheckoutActivity.screenType"
        private const val EXTRA_CATEGORY_ID = "com.alberio.publishAd.ui.PublishCheckoutActivity.categoryId"
        private const val EXTRA_IS_C2B = "com.alberio.publishAd.ui.PublishCheckoutActivity.isC2B"

        @JvmStatic
        fun with(context: Context, screenType: PublishScreenType, categoryId: String, isC2BAd: Boolean): Intent = Intent(context, PublishCheckoutActivity::class.java)
            .apply {
                putExtra(EXTRA_SCREEN_TYPE, screenType.value)
                putExtra(EXTRA_CATEGORY_ID, categoryId)
                putExtra(EXTRA_IS_C2B, isC2BAd)
            }
    }

}
