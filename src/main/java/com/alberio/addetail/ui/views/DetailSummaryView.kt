/*
 * Shows the summary block of an ad detail screen: a photo slider, price, title, location, view and
 * favorite counters, up to four key/value params, a status line, a reserved label and two banners.
 * Each value comes from a DetailSummaryItemViewModel, and taps go out as events to an
 * AdDetailItemEventHandler. The owner calls update with a view model, and update runs the private
 * bindings in a fixed order on the views bound below. Counter and banner listeners are set once in
 * init, but the photo click listener is set again on every update.
 */
package com.alberio.addetail.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fenlelia.android.extensions.view.bindView
import com.alberio.addetail.ui.AdDetailItemEventHandler
import com.alberio.addetail.ui.PaymentBannerClick
import com.alberio.addetail.ui.SummaryAdPhotoClick
import com.alberio.addetail.ui.SummaryTimesFavoritedClick
import com.alberio.addetail.ui.SummaryTimesSeenClick
import com.alberio.addetail.viewmodel.AdExtraViewModel
import com.alberio.addetail.viewmodel.DetailSummaryItemViewModel
import com.alberio.ads.R
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.onClick
import com.alberio.core.android.extensions.setTintColor
import com.alberio.core.android.extensions.show
import com.alberio.ui.ImageSlider

/**
 * The view has only a code constructor that needs the event handler, so it can't be inflated from
 * XML and must be built in code.
 */
@SuppressLint("ViewConstructor")
class DetailSummaryView(
    context: Context,
    private val adDetailItemEventHandler: AdDetailItemEventHandler
) : DetailItemView<DetailSummaryItemViewModel>(context, adDetailItemEventHandler) {
    /**
     * Wraps all four param slots, so hiding it hides the whole param row at once.
     */
    private val summaryAdParamsContainer: LinearLayout by bindView(R.id.view_summary_ad_params)
    private val timesSeenIcon: ImageView by bindView(R.id.timesSeenIcon)
    private val timesFavoritedIcon: ImageView by bindView(R.id.timesFavoritedIcon)
    private val renewedLabelTextView: TextView by bindView(R.id.renewedLabelTextView)
    private val postedAtSeparator: TextView by bindView(R.id.postedAtSeparator)
    private val detailImageSlider: ImageSlider by bindView(R.id.detailImageSlider)
    private val highlightedTextView: TextView by bindView(R.id.highlightedTextView)
    private val timeSeenTextView: TextView by bindView(R.id.timeSeenTextView)
    private val timesFavoritedTextView: TextView by bindView(R.id.timesFavoritedTextView)
    private val titleTextView: TextView by bindView(R.id.titleTextView)
    private val postedAtTextView: TextView by bindView(R.id.postedAtTextView)
    private val locationTextView: TextView by bindView(R.id.locationTextView)
    /**
     * Each key, value and container trio forms one param slot; bindAdParams groups them in order
     * into SummaryAdParamView slots 1 to 4.
     */
    private val adParam1Value: TextView by bindView(R.id.adParam1Value)
    private val adParam1Key: TextView by bindView(R.id.adParam1Key)
    private val adParam1Container: LinearLayout by bindView(R.id.adParam1Container)
    private val adParam2Value: TextView by bindView(R.id.adParam2Value)
    private val adParam2Key: TextView by bindView(R.id.adParam2Key)
    private val adParam2Container: LinearLayout by bindView(R.id.adParam2Container)
    private val adParam3Value: TextView by bindView(R.id.adParam3Value)
    private val adParam3Key: TextView by bindView(R.id.adParam3Key)
    private val adParam3Container: LinearLayout by bindView(R.id.adParam3Container)
    private val adParam4Value: TextView by bindView(R.id.adParam4Value)
    private val adParam4Key: TextView by bindView(R.id.adParam4Key)
    private val adParam4Container: LinearLayout by bindView(R.id.adParam4Container)
    private val priceTextView: TextView by bindView(R.id.priceTextView)
    private val reservedLabel: View by bindView(R.id.reservedLabel)
    private val paymentBanner: View by bindView(R.id.paymentBanner)
    private val qualavikBanner: View by bindView(R.id.qualavikBanner)
    init {
        // The layout is attached to this view first, because the listeners set just after reach
        // into its children.
        LayoutInflater.from(context).inflate(R.layout.view_detail_summary, this, true)

        // The icon and the count both trigger the same event, so either one gives a tap target.
        timesFavoritedIcon.setOnClickListener { onTimesFavoritedClick() }
        timesFavoritedTextView.setOnClickListener { onTimesFavoritedClick() }

        timesSeenIcon.setOnClickListener { onTimesSeenClick() }
        timeSeenTextView.setOnClickListener { onTimesSeenClick() }

        paymentBanner.onClick { adDetailItemEventHandler.handleDetailItemEvent(PaymentBannerClick) }
    }

    /**
     * Re-binds every part of the summary from the view model, so a single view can be refreshed
     * with new data.
     */
    override fun update(detailItemViewModel: DetailSummaryItemViewModel) {
        loadImages(detailItemViewModel)

        showPriceOrJobCategory(detailItemViewModel)

        timeSeenTextView.text = detailItemViewModel.timesListed
        timesFavoritedTextView.text = detailItemViewModel.timesFavorite
        locationTextView.text = detailItemViewModel.location
        titleTextView.text = detailItemViewModel.title

        bindAdParams(detailItemViewModel)

        // Highlighted wins over renewed. For example, with highlighted and isRenewed both true,
        // only the highlighted label shows, and the posted date shows only when neither flag is
        // set.
        when {
            detailItemViewModel.highlighted -> {
                postedAtTextView.hide()
                renewedLabelTextView.hide()
                highlightedTextView.show()
            }
            detailItemViewModel.isRenewed -> {
                postedAtTextView.hide()
                highlightedTextView.hide()
                renewedLabelTextView.show()
            }
            else -> {
                highlightedTextView.hide()
                renewedLabelTextView.hide()

                postedAtTextView.text = detailItemViewModel.postedAt
                postedAtTextView.show()
            }
        }

        showReservedLabel(detailItemViewModel)

        // Both banners are shown or hidden on every call, so a banner left by an earlier model
        // never carries over.
        if (detailItemViewModel.showPaymentBanner) paymentBanner.show() else paymentBanner.hide()
        if (detailItemViewModel.showQualavikBanner) qualavikBanner.show() else qualavikBanner.hide()

        updateFavoriteStatus(detailItemViewModel.timesFavoriteEnabled)
    }

    /**
     * Makes the slot visible before filling it, since a slot is shown only when an extra is bound
     * to it.
     */
    fun bindAdParamView(summaryAdParamView: SummaryAdParamView, adExtraViewModel: AdExtraViewModel) {
        summaryAdParamView.adParamContainer.show()
        summaryAdParamView.adParamKeyView.text = adExtraViewModel.extraName
        summaryAdParamView.adParamValueView.text = adExtraViewModel.extraValue
    }

    /**
     * Assumes at most four extras, because extra n is bound to slot n by index.
     */
    fun bindAdParams(detailItemViewModel: DetailSummaryItemViewModel) {
        val adParams = listOf(
            SummaryAdParamView(adParam1Container, adParam1Key, adParam1Value),
            SummaryAdParamView(adParam2Container, adParam2Key, adParam2Value),
            SummaryAdParamView(adParam3Container, adParam3Key, adParam3Value),
            SummaryAdParamView(adParam4Container, adParam4Key, adParam4Value)
        )

        when {
            // With no extras the whole row is hidden and the slots are left as they are.
            detailItemViewModel.mainAdExtras.isEmpty() -> summaryAdParamsContainer.hide()
            else -> {
                summaryAdParamsContainer.show()
                detailItemViewModel.mainAdExtras.forEachIndexed { index, extra ->
                    bindAdParamView(adParams[index], extra)
                }
            }
        }

        // Runs after binding, so its visibility changes override the show() that binding did on
        // the slots.
        alignAdParamLeftIfThereIsOnlyOne(detailItemViewModel, adParams)
    }

    /**
     * Only the single-extra case is handled: with one extra, i = 1 and 2 set slots 2 and 3 to
     * INVISIBLE, and i = 3 sets slot 4 to GONE, so the lone param stays at the left.
     */
    fun alignAdParamLeftIfThereIsOnlyOne(detailItemViewModel: DetailSummaryItemViewModel, adParamViews: List<SummaryAdParamView>) {
        // Slots 2 and 3 keep their space, slot 4 is removed
        if (detailItemViewModel.mainAdExtras.size == 1)
            (1..3).forEach { i ->
                if (i == 3) adParamViews[i].adParamContainer.visibility = View.GONE else adParamViews[i].adParamContainer.visibility = View.INVISIBLE
            }
    }

    fun loadImages(detailItemViewModel: DetailSummaryItemViewModel) {
        detailImageSlider.setPhotos(detailItemViewModel.photos)

        // The click listener is replaced on each update and passes the slider's callback value
        // into SummaryAdPhotoClick.
        detailImageSlider.setOnItemClick {
            adDetailItemEventHandler.handleDetailItemEvent(SummaryAdPhotoClick(it))
        }
    }

    fun onTimesFavoritedClick() {
        adDetailItemEventHandler.handleDetailItemEvent(SummaryTimesFavoritedClick)
    }

    fun onTimesSeenClick() {
        adDetailItemEventHandler.handleDetailItemEvent(SummaryTimesSeenClick)
    }

    /**
     * The price is used if present. Otherwise alternativeToPrice is used and shrunk to 16sp. If
     * both are null, the text and size are left unchanged.
     */
    fun showPriceOrJobCategory(detailItemViewModel: DetailSummaryItemViewModel) {
        detailItemViewModel.price?.let {
            priceTextView.text = it
        } ?: run { detailItemViewModel.alternativeToPrice?.let {
            priceTextView.text = it
            priceTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
        }
    }

    fun showReservedLabel(detailItemViewModel: DetailSummaryItemViewModel) {
        // Inside apply, this is the isReserved Boolean itself.
        detailItemViewModel.isReserved.apply {
            if (this) reservedLabel.show() else reservedLabel.hide()
        }
    }

    /**
     * The filled heart with the enabled tint marks the favorite state as on, and the outline heart
     * with the detail tint marks it as off.
     */
    fun updateFavoriteStatus(timesFavoriteEnabled: Boolean) {
        if (timesFavoriteEnabled) {
            timesFavoritedIcon.setImageResource(R.drawable.ic_heart_filled)
            timesFavoritedIcon.setTintColor(R.color.favorite_enabled)
        } else {
            timesFavoritedIcon.setTintColor(R.color.favorite_disabled_detail)
            timesFavoritedIcon.setImageResource(R.drawable.ic_heart)
        }
    }
}
