/*
 * Listens for conversation requests, loads the matching conversation and its partner from the
 * database, and asks the provider for a config for that conversation. It then sets each
 * trust-signal widget on the Ui, passing a value together with a visibility flag. Each flag
 * combines a config enable switch with a presence check on the TrustSignals data given to
 * initialize. After the widgets are set, one TrustSignalsShownEvent is tracked, carrying reply
 * time, rating and review count only when they were visible. The collection runs in this
 * presenter's coroutine scope and ends when that scope is cancelled.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import android.content.Context
import android.view.View
import com.fenlelia.messaging.core.common.data.tracking.TrackerManager
import com.fenlelia.messaging.core.common.data.tracking.events.TrackingEventStatus
import com.fenlelia.messaging.core.common.data.tracking.events.TrustSignalsShownEvent
import com.fenlelia.messaging.core.common.data.usecase.LoadPartnerFromDatabase
import com.fenlelia.messaging.core.common.data.utils.getDate
import com.fenlelia.messaging.core.common.data.utils.isNotNull
import com.fenlelia.messaging.core.common.ui.base.CoroutineScopePresenter
import com.fenlelia.messaging.core.common.ui.utils.TrustSignalsMemberSinceFormatter
import com.fenlelia.messaging.core.common.ui.utils.TrustSignalsProvider
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals
import com.fenlelia.messaging.core.conversation.data.usecase.ConversationRequestPublisher
import com.fenlelia.messaging.core.conversation.data.usecase.LoadConversationFromDatabase
import com.fenlelia.messaging.core.conversation.ui.model.TrustSignalsConfig
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class TrustSignalsPresenter(
    coroutineContext: CoroutineContext,
    private val ui: TrustSignalsPresenter.Ui,
    private val trustSignalsProvider: TrustSignalsProvider,
    private val conversationRequestPublisher: ConversationRequestPublisher,
    private val loadConversationFromDatabase: LoadConversationFromDatabase,
    private val loadPartnerFromDatabase: LoadPartnerFromDatabase,
    private val trackerManager: TrackerManager
) : CoroutineScopePresenter(coroutineContext) {
    interface Ui {
        fun showTrustSignals(enable: Boolean)
        fun showName(name: String?, enable: Boolean)
        fun showAvatar(avatarImage: String?, enable: Boolean)
        fun showStatus(status: String?, enable: Boolean)
        fun showStatusBullet(enable: Boolean)
        fun showRating(ratingAverage: String?, enable: Boolean)
        fun showStars(ratingAverage: Float?, enable: Boolean)
        fun showReviews(amountReviews: Int?, enable: Boolean)
        fun showReplyTime(replyTime: String?, enable: Boolean)
        fun showIsVerified(isVerified: Boolean)
        fun showMemberSince(memberSince: Date?, formatter: TrustSignalsMemberSinceFormatter)
        fun showLocation(location: String?)
    }

    /**
     * Each call launches a new collector in this scope, and the same trustSignals object is used
     * for every request that arrives.
     */
    fun initialize(trustSignals: TrustSignals) {
        conversationRequestPublisher.conversationRequest()
            .onEach { conversationRequest: ConversationRequest ->
                val conversation = loadConversationFromDatabase.execute(conversationRequest).firstOrNull()
                val partner = conversation
                    ?.let { loadPartnerFromDatabase.execute(it.partnerId).firstOrNull() }
                // If either lookup yields nothing, the request is dropped and the Ui is left as it
                // was, including the overall trust-signals visibility.
                if (conversation == null || partner == null) return@onEach

                // A provider failure is logged and turned into a null config, which hides the
                // whole trust-signals block in onTrustSignalsLoaded.
                val trustSignalsConfig = try {
                    trustSignalsProvider.provideTrustSignalsConfig(
                        conversation.itemId,
                        conversation.itemType,
                        conversation.conversationServerId,
                        partner.userServerId,
                        conversation.itemCategoryIds,
                        conversation.itemOwnerId,
                        conversation.itemOwnerType
                    )
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine stops normally rather than being
                    // caught by the Throwable branch below.
                    throw e
                } catch (e: Throwable) {
                    e.printStackTrace()
                    Timber.tag("MESSAGING_TAG").e(e, "Exception providing TrustSignalsConfig")
                    null
                }
                onTrustSignalsLoaded(
                    trustSignals = trustSignals,
                    trustSignalsConfig = trustSignalsConfig,
                    conversation = conversation,
                    partner = partner
                )
            }
            .launchIn(this)
    }

    private fun onTrustSignalsLoaded(
        trustSignals: TrustSignals,
        trustSignalsConfig: TrustSignalsConfig?,
        conversation: ConversationModel,
        partner: PartnerModel
    ) {
        // The block is shown or hidden first; with a null config no widget is updated and no event
        // is tracked.
        ui.showTrustSignals(trustSignalsConfig.isNotNull())
        if (trustSignalsConfig == null) return

        val name = trustSignals.name
        // The name is visible only when enabled and non-empty; the raw value is still passed to
        // the Ui when hidden.
        val isNameVisible = trustSignalsConfig.enableName &&
            name.isNullOrEmpty().not()
        ui.showName(trustSignals.name, isNameVisible)

        val avatarImage = trustSignals.avatarUrl
        val isAvatarImageVisible = trustSignalsConfig.enableAvatarImage &&
            avatarImage.isNullOrEmpty().not()
        ui.showAvatar(trustSignals.avatarUrl, isAvatarImageVisible)

        val status = trustSignals.status
        // The status text and the bullet follow the same rule: visible only when enabled and the
        // status equals "connected" ignoring case, so "Connected" shows, while any other value is
        // passed to the Ui with visibility false.
        val isStatusVisible = trustSignalsConfig.enableStatus &&
            status.isNullOrEmpty().not() &&
            "connected".equals(status, ignoreCase = true)
        ui.showStatus(trustSignals.status, isStatusVisible)

        val isStatusBulletVisible = trustSignalsConfig.enableStatusBullet &&
            status.isNullOrEmpty().not() &&
            "connected".equals(status, ignoreCase = true)
        ui.showStatusBullet(isStatusBulletVisible)

        // Scale the average to the star range, rounded to one decimal
        val ratingAverage = trustSignals.ratingAverage
        // The average is multiplied by RATING_AVERAGE_SCALE and rounded half-up to one decimal
        // through its string form. For example, 0.834 becomes 4.17 and then 4.2. A null average
        // gives a null rating.
        val rating = ratingAverage?.let {
            BigDecimal((it * RATING_AVERAGE_SCALE).toString())
                .setScale(1, RoundingMode.HALF_UP)
                .toDouble()
        }
        val isRatingVisible = trustSignalsConfig.enableRating &&
            trustSignals.ratingAverage.isNotNull()
        // When the average is null, the rating text passed is the string "null", and in that case
        // isRatingVisible is false.
        ui.showRating(rating.toString(), isRatingVisible)

        val isStarsVisible = trustSignalsConfig.enableStars &&
            trustSignals.ratingAverage.isNotNull()

        // The stars receive the same rounded value as the rating text, converted to Float.
        ui.showStars(rating?.toFloat(), isStarsVisible)

        // Only null counts as absent, so a review count of 0 is shown when reviews are enabled.
        val isReviewsVisible = trustSignalsConfig.enableReviews &&
            trustSignals.amountReviews.isNotNull()
        ui.showReviews(trustSignals.amountReviews, isReviewsVisible)

        val replyTime = trustSignals.replyTime
        val isReplyTimeVisible = trustSignalsConfig.enableReplyTime &&
            replyTime.isNullOrEmpty().not()
        ui.showReplyTime(trustSignals.replyTime, isReplyTimeVisible)

        // A null isVerified is treated the same as false.
        val isVerifiedVisible = trustSignalsConfig.enableIsVerified &&
            trustSignals.isVerified == true
        ui.showIsVerified(isVerifiedVisible)

        // Member-since and location have no separate visibility flag; they are hidden by passing
        // null. The date is converted only when it is present and enabled.
        val memberSince = if (trustSignals.memberSince != null && trustSignalsConfig.enableMemberSince) {
            trustSignals.memberSince.getDate()
        } else {
            null
        }
        // The formatter is fetched from the provider again on every load.
        ui.showMemberSince(memberSince, trustSignalsProvider.provideTrustSignalsMemberSinceFormatter())

        val location = trustSignals.location
        ui.showLocation(
            location.takeIf {
                trustSignalsConfig.enableLocation && location.isNullOrBlank().not()
            }
        )

        // Tracked values are nulled when the matching widget is hidden. ratingAverage is sent as
        // the raw, unscaled average rather than the rounded star value.
        trackShowTrustSignals(
            conversationId = conversation.conversationServerId,
            itemId = conversation.itemId,
            itemType = conversation.itemType,
            partnerId = partner.userServerId,
            onlinePresenceShown = isStatusVisible,
            replyTime = if (isReplyTimeVisible) trustSignals.replyTime else null,
            ratingAverage = if (isRatingVisible) trustSignals.ratingAverage else null,
            amountReviews = if (isReviewsVisible) trustSignals.amountReviews else null,
            profilePictureShown = isAvatarImageVisible
        )
    }

    private fun trackShowTrustSignals(
        conversationId: String?,
        itemId: String?,
        itemType: String?,
        partnerId: String?,
        onlinePresenceShown: Boolean?,
        replyTime: String?,
        ratingAverage: Double?,
        amountReviews: Int?,
        profilePictureShown: Boolean?
    ) {
        // Each event is sent with a completed status; nothing here reports failures.
        trackerManager.trackEvent(
            TrustSignalsShownEvent(
                itemType = itemType,
                itemId = itemId,
                partnerId = partnerId,
                conversationId = conversationId,
                status = TrackingEventStatus.STATUS_COMPLETED,
                amountReviews = amountReviews,
                ratingAverage = ratingAverage,
                replyTime = replyTime,
                profilePictureShown = profilePictureShown,
                onlinePresenceShown = onlinePresenceShown
            )
        )
    }

    fun onTrustSignalsClicked(view: View?, context: Context, trustSignals: TrustSignals) {
        // Click handling is passed entirely to the provider, together with the view, context and
        // the same TrustSignals data.
        trustSignalsProvider.onTrustSignalsClicked(view, context, trustSignals)
    }
}
