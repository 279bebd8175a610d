/*
 * Shows a conversation's trust summary for the other party: avatar, name, online status, rating
 * and stars, review count, reply time, verified badge, member-since date and location. A presenter
 * is fetched from the object locator with this renderer as its Ui, and initialise hands each bound
 * TrustSignals item to it. The show methods are the Ui callbacks. Each one writes its value and
 * shows its view, or hides it with GONE so it takes no layout space. The stored item is kept so
 * that a tap on the container can pass it back to the presenter.
 */
package com.fenlelia.messaging.core.conversation.ui.renderers

import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals
import com.fenlelia.messaging.core.common.ui.MessagingUI
import com.fenlelia.messaging.core.R
import com.fenlelia.messaging.core.common.ui.base.renderers.RendererViewHolder
import com.fenlelia.messaging.core.conversation.ui.presenters.TrustSignalsPresenter
import com.fenlelia.messaging.core.common.ui.utils.MessagingImageResourceProvider
import com.fenlelia.messaging.core.common.ui.utils.TrustSignalsMemberSinceFormatter
import com.fenlelia.messaging.core.common.ui.utils.context
import java.util.Date

internal class TrustSignalsRenderer(
    container: View,
    private val uiOptions: MessagingImageResourceProvider,
    private val requestManager: RequestManager
) : RendererViewHolder<TrustSignals>(container), TrustSignalsPresenter.Ui {

    /**
     * Set by initialise and read by the click listener, so initialise must run before the first
     * tap or the lateinit read throws.
     */
    private lateinit var trustSignals: TrustSignals

    /**
     * The presenter is created once per view holder and holds this renderer as its Ui, so it is
     * reused for every item this holder binds.
     */
    val trustSignalsPresenter = MessagingUI.objectLocator.provideTrustSignalsPresenter(this)
    private val mcTrustSignalsName: TextView =
        container.findViewById(R.id.mc_conversation_trust_signals_name)
    private val mcTrustSignalsAvatarImage: ShapeableImageView =
        container.findViewById(R.id.mc_conversation_trust_signals_avatar)
    private val mcTrustSignalsStatus: TextView =
        container.findViewById(R.id.mc_conversation_trust_signals_status)
    private val mcTrustSignalsStatusBullet: ImageView =
        container.findViewById(R.id.mc_conversation_trust_signals_status_bullet)
    private val mcTrustSignalsRating: TextView =
        container.findViewById(R.id.mc_conversation_trust_signals_rating)
    private val mcTrustSignalsStars: RatingBar =
        container.findViewById(R.id.mc_conversation_trust_signals_stars)
    private val mcTrustSignalsReviews: TextView =
        container.findViewById(R.id.mc_conversation_trust_signals_reviews)
    private val mcTrustSignalsReplyTime: View =
        container.findViewById(R.id.mc_conversation_trust_signals_reply_time)
    private val mcTrustSignalsReplyTimeText: TextView =
        container.findViewById(R.id.mc_conversation_trust_signals_reply_time_text)
    private val mcTrustSignalsIsVerified: ImageView =
        container.findViewById(R.id.mc_conversation_trust_signals_is_verified)
    private val mcTrustSignalsMemberSince: View =
        container.findViewById(R.id.mc_conversation_trust_signals_member_since)
    private val mcTrustSignalsMemberSinceText: TextView =
        container.findViewById(R.id.mc_conversation_trust_signals_member_since_text)
    private val mcTrustSignalsLocation: View =
        container.findViewById(R.id.mc_conversation_trust_signals_location)
    private val mcTrustSignalsLocationText: TextView =
        container.findViewById(R.id.mc_conversation_trust_signals_location_text)
    private val mcTrustSignalsContainer: ConstraintLayout =
        container.findViewById(R.id.mc_conversation_trust_signals_container)

    init {
        // Tapping anywhere in the container passes the clicked view, the holder's context and the
        // current item to the presenter.
        mcTrustSignalsContainer.setOnClickListener {
            with(trustSignalsPresenter) {
                onTrustSignalsClicked(it, context(), trustSignals)
            }
        }
    }

    override fun showAvatar(avatarImage: String?, enable: Boolean) {
        with(mcTrustSignalsAvatarImage) {
            // Clearing first cancels any load still pending from an earlier binding of this
            // recycled view, so an old avatar cannot arrive late over the new one.
            requestManager.clear(this)
            // When enabled, the image at avatarImage is loaded as a bitmap and the placeholder
            // shows until it arrives; return@with skips the fallback below.
            if (enable) {
                requestManager
                    .asBitmap()
                    .load(avatarImage)
                    .apply(RequestOptions().placeholder(uiOptions.getPlaceHolderAvatar()))
                    .into(this)
                return@with
            }

            // When disabled, the placeholder avatar is shown instead of a loaded image.
            setImageResource(uiOptions.getPlaceHolderAvatar())
        }
    }

    override fun showName(name: String?, enable: Boolean) {
        mcTrustSignalsName.visibility = if (enable) {
            mcTrustSignalsName.text = name
            View.VISIBLE
        } else View.GONE
    }

    override fun showRating(ratingAverage: String?, enable: Boolean) {
        mcTrustSignalsRating.visibility = if (enable) {
            mcTrustSignalsRating.text = ratingAverage
            View.VISIBLE
        } else View.GONE
    }

    override fun showReplyTime(replyTime: String?, enable: Boolean) {
        mcTrustSignalsReplyTime.visibility = if (enable) {
            mcTrustSignalsReplyTimeText.text = replyTime
            View.VISIBLE
        } else View.GONE
    }

    override fun showReviews(amountReviews: Int?, enable: Boolean) {
        mcTrustSignalsReviews.visibility = if (enable) {
            // A null count still makes the view visible but leaves its previous text in place;
            // otherwise the count selects the plural form and also fills the format argument.
            amountReviews?.let { reviews ->
                mcTrustSignalsReviews.text = mcTrustSignalsReviews.context?.resources?.getQuantityString(
                    R.plurals.mc_conversation_trust_signals_reply_time, reviews, reviews)
            }

            View.VISIBLE
        }else View.GONE
    }

    override fun showStars(ratingAverage: Float?, enable: Boolean) {
        mcTrustSignalsStars.visibility = if (enable) {
            // A null rating keeps whatever rating the bar last showed while still making it
            // visible.
            ratingAverage?.let { nonNullRating ->
                mcTrustSignalsStars.rating = nonNullRating
            }

            View.VISIBLE
        } else View.GONE
    }

    override fun showStatus(status: String?, enable: Boolean) {
        mcTrustSignalsStatus.visibility = if (enable) {
            // The text is always the fixed online string from resources; the status argument is
            // not used.
            mcTrustSignalsStatus.text = mcTrustSignalsStatus.context?.getString(R.string.mc_conversation_trust_signals_status_online)
            View.VISIBLE
        } else View.GONE
    }

    override fun showStatusBullet(enable: Boolean) {
        mcTrustSignalsStatusBullet.visibility = if (enable) {
            View.VISIBLE
        } else View.GONE
    }

    override fun showIsVerified(isVerified: Boolean) {
        mcTrustSignalsIsVerified.visibility = if (isVerified) View.VISIBLE else View.GONE
    }

    /**
     * A null date hides the row; otherwise the host's formatter writes the text.
     */
    override fun showMemberSince(memberSince: Date?, formatter: TrustSignalsMemberSinceFormatter) {
        mcTrustSignalsMemberSince.visibility = if (memberSince != null) {
            mcTrustSignalsMemberSinceText.text = formatter.format(context(), memberSince)
            View.VISIBLE
        } else View.GONE
    }

    override fun showLocation(location: String?) {
        // Only null hides the row; any non-null string is shown as given.
        mcTrustSignalsLocation.visibility = if (location != null) {
            mcTrustSignalsLocationText.text = location
            View.VISIBLE
        } else View.GONE
    }

    override fun showTrustSignals(enable: Boolean) {
        // Hides or shows the whole container, including every child row set above.
        mcTrustSignalsContainer.visibility = if (enable) {
            View.VISIBLE
        } else View.GONE
    }

    override fun initialise(item: TrustSignals) {
        // The item is stored before the presenter starts so that a click arriving afterwards
        // always sees this item.
        trustSignals = item
        trustSignalsPresenter.initialize(item)
    }
}
