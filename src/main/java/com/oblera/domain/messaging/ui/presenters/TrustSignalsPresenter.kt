/*
 * Shows a conversation partner's trust signals. initialize waits for a conversation request, loads
 * the conversation and then its partner from the local database, and asks the provider for a
 * display config. It then pushes each signal to the Ui together with an enable flag. A signal is
 * enabled only when its config flag is set and the value is usable. When the Ui update runs, a
 * shown event goes to the tracker with values only for the signals that were enabled. The work
 * runs through executeUseCase, using the execution context and composite disposable passed to the
 * constructor.
 */
package com.oblera.domain.messaging.ui.presenters

import android.content.Context
import android.os.Bundle
import android.view.View
import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.actions.LoadConversationFromDatabase
import com.oblera.domain.messaging.actions.LoadPartnerFromDatabase
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.PartnerModel
import com.oblera.domain.messaging.model.TrustSignals
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.tracking.events.TrustSignalsShownEvent
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.model.TrustSignalsConfig
import com.oblera.domain.messaging.ui.utils.TrustSignalsProvider
import com.oblera.domain.messaging.utils.PartnerConversationModelWrapper
import com.oblera.domain.messaging.utils.isNotNull
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal
import java.math.RoundingMode

class TrustSignalsPresenter(override val ui: Ui,
                            private val trustSignalsProvider: TrustSignalsProvider,
                            private val conversationRequestPublisher: ConversationRequestPublisher,
                            private val loadConversationFromDatabase: LoadConversationFromDatabase,
                            private val loadPartnerFromDatabase: LoadPartnerFromDatabase,
                            private val trackerManager: TrackerManager,
                            override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
                            override val compositeDisposable: CompositeDisposable = CompositeDisposable()) : Presenter<TrustSignalsPresenter.Ui> {

    /**
     * Each method takes the value and a separate enable flag, so the view gets the value even when
     * it must hide the field.
     */
    interface Ui : Presenter.Ui {
        fun showTrustSignals(enable: Boolean)
        fun showName(name: String?, enable: Boolean)
        fun showAvatar(avatarImage: String?, enable: Boolean)
        fun showStatus(status: String?, enable: Boolean)
        fun showStatusBullet(enable: Boolean)
        fun showRating(ratingAverage: String?, enable: Boolean)
        fun showStars(ratingAverage: Float?, enable: Boolean)
        fun showReviews(amountReviews: Int?, enable: Boolean)
        fun showReplyTime(replyTime: String?, enable: Boolean)
    }

    companion object {
        /**
         * The filter turns the Single into a Maybe, so a conversation that is not in the database
         * never reaches the partner lookup.
         */
        private fun loadConversation(presenter: TrustSignalsPresenter, request: Optional<ConversationRequest>) =
                presenter.loadConversationFromDatabase.executeSingle(request.get())
                        .filter { it.isPresent }
                        .flatMapSingle { loadPartner(presenter, it) }

        /**
         * Looks up the partner by the conversation's local partnerId, not by a server id. The
         * filter again stops the chain when no partner row exists.
         */
        private fun loadPartner(presenter: TrustSignalsPresenter, conversationModelOptional: Optional<ConversationModel>) =
                conversationModelOptional.orNull?.let { conversationModel ->
                    presenter.loadPartnerFromDatabase.executeSingleFromLocalDatabaseId(conversationModelOptional.get().partnerId)
                            .filter { it.isPresent }
                            .flatMapSingle { provideTrustSignals(presenter, conversationModel, it) }
                }

        /**
         * Hands item, conversation and partner server ids to the provider, which decides whether
         * and how the panel is configured. The result is paired with both models because tracking
         * later needs their ids.
         */
        private fun provideTrustSignals(presenter: TrustSignalsPresenter, conversationModel: ConversationModel, partnerModelOptional: Optional<PartnerModel>) =
                partnerModelOptional.orNull?.let { partnerModel ->
                    presenter.trustSignalsProvider.provideTrustSignalsConfig(conversationModel.itemId,
                            conversationModel.itemType,
                            conversationModel.conversationServerId,
                            partnerModel.userServerId,
                            conversationModel.itemCategoryIds,
                            conversationModel.itemOwnerId,
                            conversationModel.itemOwnerType)
                            .map { pairPartnerConversation(partnerModel, conversationModel, it) }
                }

        /**
         * first holds the optional config that drives visibility; second holds the models that
         * tracking reads.
         */
        private fun pairPartnerConversation(partnerModel: PartnerModel, conversationModel: ConversationModel, it: Optional<TrustSignalsConfig>) = Pair(it, PartnerConversationModelWrapper(partnerModel, conversationModel))

        private fun applyTrustSignals(presenter: TrustSignalsPresenter, trustSignals: TrustSignals, pair: Pair<Optional<TrustSignalsConfig>, PartnerConversationModelWrapper>) {
            val trustSignalsConfig = pair.first.orNull
            // An absent config hides the whole panel and skips every per-field call and the
            // tracking event below.
            presenter.ui.showTrustSignals(trustSignalsConfig.isNotNull())
            trustSignalsConfig?.also { _ ->
                // Name
                val name = trustSignals.name
                // Name, avatar and reply time share one rule: the config flag is set and the
                // string is neither null nor empty.
                val showName = trustSignalsConfig.enableName && !name.isNullOrEmpty()
                presenter.ui.showName(name, showName)

                // Avatar
                val avatarImage = trustSignals.avatarUrl
                val showAvatarImage = trustSignalsConfig.enableAvatarImage && !avatarImage.isNullOrEmpty()
                presenter.ui.showAvatar(avatarImage, showAvatarImage)

                // Status
                val status = trustSignals.status
                // Status is shown only when it equals "connected", ignoring case. For example,
                // "Connected" is shown, while "away" is still passed but with enable false.
                val showStatus = trustSignalsConfig.enableStatus && !status.isNullOrEmpty() && "connected".equals(status, ignoreCase = true)
                presenter.ui.showStatus(status, showStatus)
                // The bullet uses the same connected test but its own config flag, so either one
                // can appear without the other.
                val showStatusBullet = trustSignalsConfig.enableStatusBullet && !status.isNullOrEmpty() && "connected".equals(status, ignoreCase = true)
                presenter.ui.showStatusBullet(showStatusBullet)

                // Rating
                val ratingAverage = trustSignals.ratingAverage?.let { BigDecimal(it.times(RATING_AVERAGE_SCALE).toString()).setScale(1, RoundingMode.HALF_UP).toDouble() }
                // The displayed average is the stored value times RATING_AVERAGE_SCALE, rounded to
                // one decimal HALF_UP through the Double's decimal string. For example, 0.9
                // becomes 4.5. Visibility checks the unscaled source, not the rounded value.
                val showRating = trustSignalsConfig.enableRating && trustSignals.ratingAverage.isNotNull()
                // When the average is null, toString() yields the text "null", sent with enable
                // false.
                presenter.ui.showRating(ratingAverage.toString(), showRating)
                val showStars = trustSignalsConfig.enableStars && trustSignals.ratingAverage.isNotNull()
                // Stars get the same scaled and rounded number as the text rating, only as a
                // Float.
                presenter.ui.showStars(ratingAverage?.toFloat(), showStars)

                // Reviews
                val amountReviews = trustSignals.amountReviews
                // Only a null count hides reviews, so a count of zero is still shown.
                val showAmountReviews = trustSignalsConfig.enableReviews && amountReviews.isNotNull()
                presenter.ui.showReviews(trustSignals.amountReviews, showAmountReviews)

                // Reply time
                val replyTime = trustSignals.replyTime
                val showReplyTime = trustSignalsConfig.enableReplyTime && !replyTime.isNullOrEmpty()
                presenter.ui.showReplyTime(replyTime, showReplyTime)

                // Tracking reports the unscaled rating average
                presenter.trackShowTrustSignals(pair.second.conversation.conversationServerId,
                        pair.second.conversation.itemId,
                        pair.second.conversation.itemType,
                        pair.second.partner.userServerId,
                        showStatus,
                        replyTime.takeIf { showReplyTime },
                        trustSignals.ratingAverage.takeIf { showRating },
                        amountReviews.takeIf { showAmountReviews },
                        showAvatarImage)
            }
        }
    }

    /**
     * The signals themselves come from the caller. The chain only decides whether a config exists
     * and which conversation and partner the event refers to.
     */
    fun initialize(trustSignals: TrustSignals) {
        this.executeUseCase(SingleExecutor.paramBuilder(
                conversationRequestPublisher.conversationRequestSingle().flatMap { loadConversation(this, it) }
        ) {
            // Runs with the pair emitted by the chain, where the Ui is updated and tracking
            // happens.
            applyTrustSignals(this, trustSignals, it)
        })
    }

    /**
     * Click handling is fully delegated to the provider.
     */
    fun onTrustSignalsClicked(view: View?, context: Context, trustSignals: TrustSignals) {
        trustSignalsProvider.onTrustSignalsClicked(view, context, trustSignals)
    }

    /**
     * Callers pass null for any signal that was not shown, so the event carries values only for
     * what the user saw.
     */
    private fun trackShowTrustSignals(conversationId: String?,
                                      itemId: String?,
                                      itemType: String?,
                                      partnerId: String?,
                                      onlinePresenceShown: Boolean?,
                                      replyTime: String?,
                                      ratingAverage: Double?,
                                      amountReviews: Int?,
                                      profilePictureShown: Boolean?) {
        // The rating passed here is the unscaled source value, not the 0–5 number that was
        // displayed.
        trackerManager.trackEvent(TrustSignalsShownEvent(itemType = itemType,
                itemId = itemId, partnerId = partnerId,
                conversationId = conversationId,
                eventType = 6,
                amountReviews = amountReviews, ratingAvg = ratingAverage,
                replyTime = replyTime, hasImage = profilePictureShown, presence = onlinePresenceShown))
    }
}
