/*
 * Renders a Google Mobile Ads NativeAd into an inflated template whose layout resource is chosen
 * by the constructor, so subclasses differ only in layout. Child views are bound once after
 * inflation. setNativeAd registers them with the NativeAdView, fills the headline, secondary line,
 * call to action, icon, body and media aspect ratio, and hands the ad to the NativeAdView last.
 * setStyles is separate: it stores a NativeTemplateStyle and applies it at once to the same child
 * views, and destroyNativeAd releases the held ad and the container.
 */
package com.jalsalin.fuseappsdk.ads.native_

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.nativead.AdChoicesView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.jalsalin.fuseappsdk.R

/**
 * Default native ads view.
 */
open class NativeAdDefaultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    layoutResourceId: Int = R.layout.view_default_template,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * These references are null until onFinishInflate runs and stay null when the chosen layout
     * lacks that id, so every use goes through a safe call.
     */
    private var primaryView: TextView? = null
    private var secondaryView: TextView? = null
    private var bodyView: TextView? = null
    private var callToActionView: Button? = null
    private var iconView: ImageView? = null
    private var mediaView: MediaView? = null
    private var background: ConstraintLayout? = null
    private var adChoicesView: AdChoicesView? = null

    private var styles: NativeTemplateStyle? = null
    private var nativeAd: NativeAd? = null

    /**
     * Callers can read the ad container, but only this class assigns it, in onFinishInflate.
     */
    var nativeAdView: NativeAdView? = null
        private set

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(layoutResourceId, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A view built in code gets no onFinishInflate callback, so it is invoked here to bind the
        // children from the layout just inflated into this view.
        onFinishInflate()
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        nativeAdView = findViewById(R.id.native_ad_view)
        primaryView = findViewById(R.id.primary)
        secondaryView = findViewById(R.id.secondary)
        bodyView = findViewById(R.id.body)
        callToActionView = findViewById(R.id.cta)
        iconView = findViewById(R.id.icon)
        mediaView = findViewById(R.id.media_view)
        background = findViewById(R.id.background)
        adChoicesView = findViewById(R.id.ad_choices_view)
    }

    /**
     * A null rating and a rating of zero or below both count as no rating.
     */
    private fun hasStarRating(nativeAd: NativeAd): Boolean = nativeAd.starRating.let { it != null && it > 0 }

    private fun adHasOnlyStore(nativeAd: NativeAd): Boolean {
        val store = nativeAd.store
        val advertiser = nativeAd.advertiser
        // True only for a non-blank store with a null or blank advertiser; when both are present
        // the advertiser branch is used instead.
        return (!store.isNullOrBlank() && advertiser.isNullOrBlank())
    }

    /**
     * Rounds down to whole stars: 3.7 first passes the >= 3 test and yields three filled stars,
     * while anything below 1 yields null.
     */
    private fun starRatingText(starRating: Double?): String? =
        if (starRating == null) {
            null
        } else if (starRating >= 5) {
            "★★★★★"
        } else if (starRating >= 4) {
            "★★★★☆"
        } else if (starRating >= 3) {
            "★★★☆☆"
        } else if (starRating >= 2) {
            "★★☆☆☆"
        } else if (starRating >= 1) {
            "★☆☆☆☆"
        } else {
            null
        }

    fun destroyNativeAd() {
        nativeAd?.destroy()
        // Also destroys the container, which setNativeAd never does; setNativeAd releases only the
        // old ad.
        nativeAdView?.destroy()
    }

    /**
     * Add native ad data into the layout
     */
    fun setNativeAd(nativeAd: NativeAd) {
        // Destroys the previous ad before replacing the reference, so only the newest ad is kept.
        this.nativeAd?.destroy()
        this.nativeAd = nativeAd

        nativeAdView?.apply {
            // Asset views are registered here, before the NativeAdView receives the ad at the end
            // of this block.
            callToActionView = this@NativeAdDefaultView.callToActionView
            headlineView = this@NativeAdDefaultView.primaryView
            mediaView = this@NativeAdDefaultView.mediaView
            adChoicesView = this@NativeAdDefaultView.adChoicesView
            visibility = View.VISIBLE
            // Only one source fills the secondary line, checked in this order: star rating, store
            // when there is no advertiser, advertiser, else empty text. A rating of 4.2 gives
            // "★★★★☆" even if store and advertiser exist, while 0.5 passes hasStarRating but maps
            // to null, leaving the line empty.
            val secondaryText: String? =
                if (hasStarRating(nativeAd)) {
                    setStarRatingView(this@NativeAdDefaultView.secondaryView)
                    starRatingText(nativeAd.starRating)
                } else if (adHasOnlyStore(nativeAd)) {
                    setStoreView(this@NativeAdDefaultView.secondaryView)
                    nativeAd.store
                } else if (!nativeAd.advertiser.isNullOrBlank()) {
                    setAdvertiserView(this@NativeAdDefaultView.secondaryView)
                    nativeAd.advertiser
                } else {
                    ""
                }

            // Inside apply, primaryView and secondaryView resolve to this class's fields because
            // NativeAdView has no members with those names, whereas callToActionView must be
            // qualified because NativeAdView has one.
            primaryView?.text = nativeAd.headline
            this@NativeAdDefaultView.callToActionView?.text = nativeAd.callToAction
            secondaryView?.text = secondaryText

            val icon: NativeAd.Image? = nativeAd.icon

            if (icon != null) {
                this@NativeAdDefaultView.iconView?.visibility = View.VISIBLE
                this@NativeAdDefaultView.iconView?.setImageDrawable(icon.drawable)
            } else {
                // The icon is hidden rather than left blank when the ad has none.
                this@NativeAdDefaultView.iconView?.visibility = View.GONE
            }

            this@NativeAdDefaultView.bodyView?.apply {
                text = nativeAd.body
                visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
            }

            bodyView = this@NativeAdDefaultView.bodyView

            this@NativeAdDefaultView.mediaView?.let { adMediaView ->
                val mediaContent = nativeAd.mediaContent
                if (mediaContent != null) {
                    // The cast requires the media view to sit in a ConstraintLayout, otherwise it
                    // throws ClassCastException. An aspect ratio of 1.5 gives "H,1.5:1", which
                    // derives the height from the width.
                    val params = adMediaView.layoutParams as ConstraintLayout.LayoutParams
                    params.dimensionRatio = "H,${mediaContent.aspectRatio}:1"
                }
            }

            // Called last so every asset view is already registered; inside apply this resolves to
            // NativeAdView.setNativeAd, not a recursive call to this method.
            setNativeAd(nativeAd)
        }
    }

    private fun applyStyles() {
        styles?.let { styles ->

            // Set Main Background Color
            styles.mainBackgroundColor?.let {
                // The main background goes onto the container and each text view first, so the
                // per-view background colors set further down override it for that view.
                background?.background = it

                primaryView?.background = it

                secondaryView?.background = it

                bodyView?.background = it
            }

            /** set typeface **/
            styles.primaryTextTypeface?.let { primaryView?.typeface = it }

            styles.secondaryTextTypeface?.let { secondaryView?.typeface = it }

            styles.tertiaryTextTypeface?.let { bodyView?.typeface = it }

            styles.callToActionTextTypeface?.let { callToActionView?.typeface = it }

            /** set color **/
            styles.primaryTextTypefaceColor?.let { primaryView?.setTextColor(it.toInt()) }

            styles.secondaryTextTypefaceColor?.let { secondaryView?.setTextColor(it.toInt()) }

            styles.tertiaryTextTypefaceColor?.let { bodyView?.setTextColor(it.toInt()) }

            styles.callToActionTypefaceColor?.let { callToActionView?.setTextColor(it.toInt()) }

            /** set text size **/
            if (styles.callToActionTextSize > 0.0f) {
                // A size of zero or below counts as unset and keeps the layout's own size;
                // textSize is interpreted in scaled pixels.
                callToActionView?.textSize = styles.callToActionTextSize
            }

            if (styles.primaryTextSize > 0.0f) {
                primaryView?.textSize = styles.primaryTextSize
            }

            if (styles.secondaryTextSize > 0.0f) {
                secondaryView?.textSize = styles.secondaryTextSize
            }

            if (styles.tertiaryTextSize > 0.0f) {
                bodyView?.textSize = styles.tertiaryTextSize
            }

            /** set background color **/
            styles.callToActionBackgroundColor?.let { callToActionView?.background = it }

            styles.primaryTextBackgroundColor?.let { primaryView?.background = it }

            styles.secondaryTextBackgroundColor?.let { secondaryView?.background = it }

            styles.tertiaryTextBackgroundColor?.let { bodyView?.background = it }
        }

        // invalidate the layout for changes
        invalidate()
        // invalidate redraws the new colors and typefaces, and requestLayout remeasures for
        // changed text sizes.
        requestLayout()
    }

    fun setStyles(styles: NativeTemplateStyle?) {
        this.styles = styles
        // Styles are applied at once to the current child views; passing null applies nothing, so
        // values set by an earlier call stay in place.
        applyStyles()
    }
}
