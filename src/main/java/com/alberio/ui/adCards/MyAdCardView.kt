/*
 * Renders one of the user's own ads as a card, filling it from an AdCardViewModel plus an optional
 * AuctionStatusViewModel. update hands each part of the model to a private helper, and every
 * helper sets both the shown and hidden state of its views, so repeated calls leave nothing over
 * from the previous ad. updateActions runs last and decides whether the card is dimmed, disabled
 * or stripped of its action buttons. The roundedImage flag, fixed at construction, picks the
 * corner radius of the photo and placeholder and turns off the photo counter. loadedPhoto is the
 * only state kept between updates, used to avoid reloading an unchanged photo.
 */
package com.alberio.ui.adCards

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.alberio.components.ui.MainButton
import com.alberio.components.ui.extensions.loadAdImage
import com.alberio.core.android.extensions.getDrawable
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.invisible
import com.alberio.core.android.extensions.setText
import com.alberio.core.android.extensions.show
import com.alberio.core.android.extensions.toPx
import com.alberio.core.base.view.BaseView
import com.alberio.ui.auctions.views.AuctionStatusView
import com.alberio.ui.auctions.views.AuctionStatusViewModel
import com.fenlelia.android.extensions.view.bindView

import org.koin.core.component.KoinComponent

/**
 * The class has only a (Context, Boolean) constructor and no (Context, AttributeSet) one, so it
 * must be created in code rather than inflated from XML.
 */
@SuppressLint("ViewConstructor")
class MyAdCardView(
    context: Context,
    private val roundedImage: Boolean = false
) : BaseView(context, null, 0), KoinComponent {

    /**
     * The view properties below are bound by id through bindView delegates, so each id must exist
     * in this layout.
     */
    override val layout = R.layout.view_my_ad_card

    private val adDateIconView: ImageView by bindView(R.id.adDateIconView)
    private val adDateTextView: TextView by bindView(R.id.adDateTextView)
    private val adNoPhotoView: ShapeableImageView by bindView(R.id.adNoPhotoView)
    private val reservedIconView: ImageView by bindView(R.id.reservedIconView)
    private val adProLabelView: TextView by bindView(R.id.adProLabelView)
    private val adPhotoNumberView: TextView by bindView(R.id.adPhotoNumberView)
    private val adParamsTextView: TextView by bindView(R.id.adParamsTextView)
    private val adLabelContainer: FrameLayout by bindView(R.id.adLabelContainer)
    private val adPhotoView: ShapeableImageView by bindView(R.id.adPhotoView)
    private val renewButton: MainButton by bindView(R.id.renewButton)
    private val highlightButton: MainButton by bindView(R.id.highlightButton)
    private val adMoreOptionsButton: ImageView by bindView(R.id.adMoreOptionsButton)
    private val adPriceView: TextView by bindView(R.id.adPriceView)
    private val adTitleView: TextView by bindView(R.id.adTitleView)
    private val adPlaceTextView: TextView by bindView(R.id.adPlaceTextView)
    private val highlightLabelView: TextView by bindView(R.id.highlightLabelView)
    private val renewLabelView: TextView by bindView(R.id.renewLabelView)
    private val newLabelView: TextView by bindView(R.id.newLabelView)
    private val auctionAdStatusView: AuctionStatusView by bindView(R.id.auctionAdStatusView)
    private val nonActionableAdContainer: View by bindView(R.id.nonActionableAdContainer)
    private val paymentAndDeliveryEnabledTextView: TextView by bindView(R.id.paymentAndDeliveryEnabledTextView)
    private val nonActionableText: TextView by bindView(R.id.nonActionableText)
    private val nonActionableImageView: ImageView by bindView(R.id.nonActionableImageView)

    private val cameraIconView: ImageView by bindView(R.id.cameraIconView)
    private val pendingLabelView: View by bindView(R.id.pendingLabelView)

    /**
     * Holds the URL last passed to loadAdImage; showNoPhoto sets it back to null, so showing a
     * photo again after the placeholder always reloads it.
     */
    private var loadedPhoto: String? = null

    /**
     * Kotlin runs initializers in declaration order, so roundedImage and every delegate above are
     * already set up when onInit is called.
     */
    init {
        onInit()
    }

    /**
     * The same callback goes to both auction buttons, so the caller cannot tell which one was
     * pressed; a later call replaces both handlers.
     */
    fun onAuctionButtonClick(function: () -> Unit) {
        auctionAdStatusView.onMainActionButtonClick = function
        auctionAdStatusView.onNeutralActionButtonClick = function
    }

    /**
     * Each of these registrations replaces the button's previous listener, and it stays attached
     * across later update calls.
     */
    fun onHighlightButtonClick(callback: () -> Unit) {
        highlightButton.setOnClickListener { callback() }
    }

    fun onMoreOptionsButtonClick(callback: () -> Unit) {
        adMoreOptionsButton.setOnClickListener { callback() }
    }

    fun onRenewButtonClick(callback: () -> Unit) {
        renewButton.setOnClickListener { callback() }
    }

    /**
     * updateActions comes last because it sets the alpha and the enabled state of the whole card
     * after the other helpers have filled in its content.
     */
    fun update(viewModel: AdCardViewModel, adAuctionStatus: AuctionStatusViewModel?) {
        updateTitle(viewModel.adInfo.title)
        updatePhotoView(viewModel.photo)
        updatePrice(viewModel.adInfo.price)
        updateLocation(viewModel.adInfo.location)
        updateAdStatus(viewModel.adInfo.isHighlighted, viewModel.adInfo.isNew, viewModel.adInfo.isRenewed, viewModel.adInfo.date)
        updatePaymentAndDelivery(viewModel.adInfo.paymentAndDeliveryStatus)
        updateAdParams(viewModel.adInfo.detail)
        updateProLabel(viewModel.adInfo.isProfessionalSeller)
        updatePhotoNumber(viewModel.photoCount)
        updateReservedStatus(viewModel.adInfo.isReserved)
        updateAuctionStatus(adAuctionStatus)
        updateActions(viewModel.adInfo.isPending, viewModel.adInfo.isPendingValidation, viewModel.adInfo.isEditable, viewModel.adInfo.isEditableReason)
    }

    /**
     * Only the card's own enabled flag changes here; the action buttons are hidden separately in
     * the same branches of updateActions.
     */
    private fun disableClicks() {
        isEnabled = false
    }

    private fun enableClicks() {
        isEnabled = true
    }

    // Skips reloading when the same photo is already shown
    private fun loadAdPhoto(imageView: ImageView, url: String) {
        // For example, two updates with the same URL load the image once, while a changed URL
        // loads again and replaces the cached value.
        if (loadedPhoto != url) {
            loadedPhoto = url
            imageView.loadAdImage(url)
        }
    }

    /**
     * Both the photo and the placeholder are dimmed, so whichever one is visible gets the same
     * alpha: 0.25 in the pending states and 1.0 otherwise.
     */
    private fun setContentAlpha(alpha: Float) {
        adPriceView.alpha = alpha
        adTitleView.alpha = alpha
        adDateIconView.alpha = alpha
        adPlaceTextView.alpha = alpha
        adPhotoView.alpha = alpha
        adNoPhotoView.alpha = alpha
    }

    private fun showNoPhoto() {
        loadedPhoto = null
        adPhotoView.invisible()
        adNoPhotoView.show()
        // The radius is given in dp and converted with toPx: 52 for the rounded style, 8
        // otherwise. Unlike the photo, the placeholder never gets a gradient foreground.
        if (roundedImage) {
            adNoPhotoView.shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCorners(CornerFamily.ROUNDED, 52f.toPx(context)).build()
        } else {
            adNoPhotoView.shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCorners(CornerFamily.ROUNDED, 8f.toPx(context)).build()
        }
    }

    /**
     * The roundedImage parameter hides the property of the same name; update passes the property,
     * so both follow the constructor flag.
     */
    private fun showPhoto(url: String, roundedImage: Boolean) {
        adPhotoView.show()
        adNoPhotoView.hide()
        // In the rounded style the foreground is cleared, so a gradient set by an earlier
        // non-rounded call is not left behind.
        if (roundedImage) {
            adPhotoView.foreground = null
            adPhotoView.shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCorners(CornerFamily.ROUNDED, 52f.toPx(context)).build()
        } else {
            adPhotoView.foreground = getDrawable(R.drawable.foreground_ad_photo_gradient)
            adPhotoView.shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCorners(CornerFamily.ROUNDED, 8f.toPx(context)).build()
        }
        // The shape and foreground are set before the image is requested, and the request is
        // skipped if the URL matches loadedPhoto.
        loadAdPhoto(adPhotoView, url)
    }

    /**
     * The branches are checked in order: pendingValidation, then pending, then isEditable ==
     * false, then the default. For example, pending = true with isEditable = false takes the
     * pending branch, which shows the clock icon, disables the card and dims its content. A null
     * isEditable falls through to the default branch and is treated as editable.
     */
    private fun updateActions(pending: Boolean, pendingValidation: Boolean, isEditable: Boolean?, isEditableReason: String?) {
        when {
            pendingValidation -> {
                pendingLabelView.visibility = View.VISIBLE
                nonActionableAdContainer.visibility = View.VISIBLE
                disableClicks()
                renewButton.visibility = View.GONE
                highlightButton.visibility = View.GONE
                adMoreOptionsButton.visibility = View.GONE
                nonActionableText.setText(R.string.ad_card_label_pending_verification)
                nonActionableImageView.setImageResource(R.drawable.ic_warning_triangle)
                setContentAlpha(0.25f)
            }
            pending -> {
                pendingLabelView.visibility = View.VISIBLE
                nonActionableAdContainer.visibility = View.VISIBLE
                disableClicks()
                renewButton.visibility = View.GONE
                highlightButton.visibility = View.GONE
                adMoreOptionsButton.visibility = View.GONE
                nonActionableText.setText(R.string.ad_card_label_pending_info)
                nonActionableImageView.setImageResource(R.drawable.ic_clock_v2)
                setContentAlpha(0.25f)
            }
            // In this branch the card stays enabled and at full alpha, but all three action
            // buttons are hidden and the pending label is removed.
            isEditable == false -> {
                pendingLabelView.visibility = View.GONE
                nonActionableAdContainer.visibility = View.VISIBLE
                enableClicks()
                setContentAlpha(1.0f)
                renewButton.visibility = View.GONE
                highlightButton.visibility = View.GONE
                adMoreOptionsButton.visibility = View.GONE
                // let is called without ?., so the block runs for null too; isNullOrEmpty sends
                // both null and an empty reason to the default message.
                isEditableReason.let {
                    if (it.isNullOrEmpty()) {
                        nonActionableText.setText(R.string.ad_card_label_is_not_editable_default_msg)
                    } else {
                        nonActionableText.text = it
                    }
                }
                nonActionableImageView.setImageResource(R.drawable.ic_alert)
            }
            else -> {
                adMoreOptionsButton.visibility = View.VISIBLE
                highlightButton.visibility = View.VISIBLE
                renewButton.visibility = View.VISIBLE
                enableClicks()
                pendingLabelView.visibility = View.GONE
                nonActionableAdContainer.visibility = View.GONE
                setContentAlpha(1.0f)
            }
        }
    }

    private fun updateAdParams(adDetail: String?) {
        if (adDetail == null) {
            adParamsTextView.hide()
        } else {
            adParamsTextView.show()
            adParamsTextView.text = adDetail
        }
    }

    /**
     * The flags are checked in priority order: highlighted, then renewed, then new, then a date.
     * Each branch hides the other labels, so at most one of them is visible. For example, isNew
     * and isRenewed both true show only the renew label, and the date appears only when none of
     * the three flags is set.
     */
    private fun updateAdStatus(adIsHighlighted: Boolean, adIsNew: Boolean, adIsRenewed: Boolean, adDate: String?) {
        when {
            adIsHighlighted -> {
                highlightLabelView.show()
                newLabelView.hide()
                adDateIconView.hide()
                adDateTextView.hide()
                renewLabelView.hide()
            }
            adIsRenewed -> {
                renewLabelView.show()
                highlightLabelView.hide()
                newLabelView.hide()
                adDateIconView.hide()
                adDateTextView.hide()
            }
            adIsNew -> {
                newLabelView.show()
                highlightLabelView.hide()
                adDateIconView.hide()
                adDateTextView.hide()
                renewLabelView.hide()
            }
            adDate != null -> {
                highlightLabelView.hide()
                newLabelView.hide()
                adDateIconView.show()
                adDateTextView.show()
                adDateTextView.setText(adDate)
                renewLabelView.hide()
            }
            else -> {
                highlightLabelView.hide()
                newLabelView.hide()
                adDateIconView.hide()
                adDateTextView.hide()
                renewLabelView.hide()
            }
        }
    }

    /**
     * A null status hides the auction view; otherwise it is shown and handed the status model.
     */
    private fun updateAuctionStatus(adAuctionStatus: AuctionStatusViewModel?) {
        if (adAuctionStatus == null) {
            auctionAdStatusView.hide()
        } else {
            auctionAdStatusView.show()
            auctionAdStatusView.update(adAuctionStatus)
        }
    }

    private fun updateLocation(location: AdLocationViewModel) {
        adPlaceTextView.setText(location.locationLabel)
    }

    /**
     * Only the Available case carries text to show; Unavailable simply hides the line.
     */
    private fun updatePaymentAndDelivery(paymentAndDeliveryStatus: PaymentAndDeliveryStatus) {
        when (paymentAndDeliveryStatus) {
            is PaymentAndDeliveryStatus.Available -> {
                paymentAndDeliveryEnabledTextView.setText(paymentAndDeliveryStatus.text)
                paymentAndDeliveryEnabledTextView.show()
            }
            PaymentAndDeliveryStatus.Unavailable -> paymentAndDeliveryEnabledTextView.hide()
        }
    }

    /**
     * A count of 0 or 1 hides both the number and the camera icon, while 3 shows "3" next to the
     * icon. The rounded style always hides them, whatever the count.
     */
    private fun updatePhotoNumber(photoCount: Int) {
        if (roundedImage || photoCount <= 1) {
            adPhotoNumberView.hide()
            cameraIconView.hide()
        } else {
            adPhotoNumberView.show()
            cameraIconView.show()
            adPhotoNumberView.text = photoCount.toString()
        }
    }

    /**
     * A null photo shows the placeholder, which also clears loadedPhoto.
     */
    private fun updatePhotoView(photo: String?) {
        when {
            photo != null -> showPhoto(photo, roundedImage)
            else -> showNoPhoto()
        }
    }

    /**
     * Only null hides the price; an empty string still shows the view.
     */
    private fun updatePrice(price: String?) {
        when (price) {
            null -> adPriceView.hide()
            else -> {
                adPriceView.show()
                adPriceView.text = price
            }
        }
    }

    private fun updateProLabel(isProfessionalSeller: Boolean) {
        if (isProfessionalSeller) {
            adProLabelView.show()
        } else {
            adProLabelView.hide()
        }
    }

    private fun updateReservedStatus(isReserved: Boolean) {
        with(reservedIconView) {
            if (isReserved) {
                show()
            } else {
                hide()
            }
        }
    }

    private fun updateTitle(title: String) {
        adTitleView.text = title
    }
}
