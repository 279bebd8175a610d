/*
 * Drives a chat conversation screen for a channel whose id is parsed into ad, buyer, seller and
 * channel fields. On creation it loads the channel's transaction flags and the other participant's
 * public profile into a UI state that is kept in SavedStateHandle. User actions from the screen
 * either flip dialog and sheet flags in that state, or send one-shot navigation and toast events
 * through a conflated channel that the UI collects. Outgoing messages are tagged with device data
 * and may trigger a lead tracking event. Block and delete actions call the chat client integration
 * and report the outcome as a toast.
 */
package com.alberio.messagingstream.presentation.chat

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.core.rx.addTo
import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.core.session.SessionRepository
import com.alberio.deeplink.matchers.LinkTrustRatingMatcher
import com.alberio.domain.common.shipping.OfferTrackingIdGenerator
import com.alberio.domain.messagingstream.StreamClientIntegration
import com.alberio.domain.messagingstream.StreamRepository
import com.alberio.domain.messagingstream.model.ChannelToDelete
import com.alberio.domain.messagingstream.model.ChannelTransactionDetails
import com.alberio.domain.messagingstream.model.extractChannelInfo
import com.alberio.domain.messagingstream.model.getPartnerId
import com.alberio.domain.messagingstream.tracking.StreamLeadTracker
import com.alberio.domain.search.tracking.toTracking
import com.alberio.messagingstream.ToastType
import com.alberio.navigation.ads.SearchOrigin
import com.alberio.profile.GetPublicProfileUseCase
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent
import com.alberio.tracking.screens.MessagingConversationScreen
import io.getstream.chat.android.models.Message
import io.getstream.result.Result
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

internal class StreamChatViewModel(
    streamChannelId: String,
    private val contactScreenContext: ContactScreenContext?,
    private val searchOrigin: SearchOrigin?,
    private val filteredProvinces: String?,
    private val label: String?,
    private val savedStateHandle: SavedStateHandle,
    private val streamRepository: StreamRepository,
    private val sessionRepository: SessionRepository,
    private val offerTrackingIdGenerator: OfferTrackingIdGenerator,
    private val streamClientIntegration: StreamClientIntegration,
    private val trackingDispatcher: TrackingDispatcher,
    private val streamLeadTracker: StreamLeadTracker,
    private val getPublicProfileUseCase: GetPublicProfileUseCase,
    private val linkTrustRatingMatcher: LinkTrustRatingMatcher
) : ViewModel(),
    StreamChatInteractions {

    /**
     * Holds the Rx subscription for the public profile lookup so onCleared can dispose it.
     */
    private val disposable = CompositeDisposable()

    /**
     * Reads state back from SavedStateHandle, so it survives process death and starts as a default
     * StreamChatUiState when nothing was saved.
     */
    val uiStateFlow = savedStateHandle.getStateFlow("streamChatSavedUiStateKey", StreamChatUiState())
    /**
     * Null when the id cannot be parsed, in which case init leaves the state at its defaults and
     * the ad-dependent actions do nothing.
     */
    private val channelInfo = streamChannelId.extractChannelInfo()

    /**
     * CONFLATED keeps only the latest unread event, so a second send before the UI collects
     * replaces the first instead of suspending. receiveAsFlow hands each event to a single
     * collector.
     */
    private val eventChannel = Channel<StreamChatEventChannel>(Channel.CONFLATED)
    val events = eventChannel.receiveAsFlow()

    /**
     * Every assignment writes the whole copied state to the saved key, which is what makes
     * uiStateFlow emit. Read-modify-write from different coroutines can overwrite each other's
     * fields.
     */
    private var state
        get() = uiStateFlow.value
        set(updatedState) {
            savedStateHandle["streamChatSavedUiStateKey"] = updatedState
        }

    init {
        viewModelScope.launch {
            // A failed transaction lookup yields null, and each flag then falls back to the value
            // in a default ChannelTransactionDetails.
            channelInfo?.let { info ->
                val channelDetails = streamRepository.getChannelTransactionDetails(
                    adId = info.adId,
                    buyerId = info.buyerId
                ).getOrNull()

                state = state.copy(
                    showCta = channelDetails?.canMakeOffer ?: ChannelTransactionDetails().canMakeOffer,
                    adId = info.adId,
                    buyerId = info.buyerId,
                    sellerId = info.sellerId,
                    isBuyer = (sessionRepository.getUserId() == info.buyerId),
                    channelId = info.channelId,
                    channelType = info.channelType,
                    isActiveTransaction = channelDetails?.isActiveTransaction ?: ChannelTransactionDetails().isActiveTransaction,
                    isAdRemoved = channelDetails?.isAdRemoved ?: ChannelTransactionDetails().isAdRemoved
                )
            }

            // Runs after the channel block, regardless of its outcome. If there is no logged-in
            // user or no partner id resolves, no profile is requested and nothing is added to the
            // disposable.
            sessionRepository.getUserId()
                ?.let { userId -> userId.getPartnerId(channelInfo?.buyerId, channelInfo?.sellerId) }
                ?.let { partnerId ->
                    getPublicProfileUseCase(partnerId).subscribeBy(
                        onSuccess = { publicProfile ->
                            state = state.copy(publicProfile = publicProfile)
                        },
                        onError = { Timber.e(it) }
                    )
                }
                ?.addTo(disposable)
        }
    }

    /**
     * Needs adId from init, so a message sent before init fills the state is not tracked.
     */
    private fun trackLeadEventIfNeeded(channel: io.getstream.chat.android.models.Channel) {
        val adId = state.adId ?: return
        // Tracks only while the channel has no message of type "regular", which makes the event
        // fire for the first real message of a conversation. Missing province and label values are
        // sent as "unknown".
        if (channel.messages.none { it.type == "regular" }) {
            val leadOrigin = contactScreenContext ?: ContactScreenContext.AD_DETAIL
            val origin = searchOrigin?.toTracking()
            streamLeadTracker.trackLeadEvent(
                adId = adId,
                contactScreenContext = leadOrigin,
                searchOrigin = origin,
                filteredProvinces = filteredProvinces ?: "unknown",
                label = label ?: "unknown"
            )
        }
    }

    override fun dismissChatMenuBottomSheet() {
        state = state.copy(showChatBottomSheet = false)
    }

    override fun makeOffer() {
        channelInfo?.adId?.let { adId ->
            val trackingId = offerTrackingIdGenerator.generateID()
            trackingDispatcher.trackEvent(PaymentAndDeliveryTrackingEvent.ChatBuyButtonClicked(adId = adId, offerId = trackingId))
            viewModelScope.launch {
                eventChannel.send(
                    StreamChatEventChannel.NavigateToMakeOffer(
                        adId = adId,
                        buyerId = state.buyerId,
                        offerTrackingId = trackingId,
                        isBuyer = state.isBuyer
                    )
                )
            }
        }
    }

    override fun navigateToAdDetail() {
        viewModelScope.launch {
            // The check runs inside the coroutine, so nothing is sent while adId is still unset.
            state.adId?.let {
                eventChannel.send(StreamChatEventChannel.NavigateToAdDetails(it))
            }
        }
    }

    override fun navigateToUserDetail(userId: String) {
        viewModelScope.launch {
            eventChannel.send(StreamChatEventChannel.NavigateToUserDetails(userId))
        }
    }

    override fun onBackClick() {
        viewModelScope.launch {
            eventChannel.send(StreamChatEventChannel.NavigateBack)
        }
    }

    override fun onBlockUserClick() {
        state = state.copy(showChatBottomSheet = false, showBlockScreen = true)
    }

    override fun onBlockUserConfirmClick() {
        viewModelScope.launch {
            val userId = sessionRepository.getUserId() ?: return@launch
            // The other participant is resolved from the stored buyer and seller ids. Without a
            // session or a partner the coroutine ends silently, with no toast.
            val channelUserId = userId.getPartnerId(state.buyerId, state.sellerId) ?: return@launch
            val result = streamClientIntegration.blockUser(userId, channelUserId)
            if (result.isSuccess) eventChannel.send(StreamChatEventChannel.ShowToast(ToastType.Block(true)))
            if (result.isFailure) eventChannel.send(StreamChatEventChannel.ShowToast(ToastType.Block(false)))
        }
    }

    override fun onCTAClick(ctaLink: String) {
        viewModelScope.launch {
            when {
                // Offer links are checked before trust-rating links. The offer id is whatever
                // follows the last "/offers/", e.g. "a/offers/42" gives "42".
                ctaLink.contains("/offers/") -> {
                    val offerId = ctaLink.split("/offers/").last()
                    trackingDispatcher.trackEvent(PaymentAndDeliveryTrackingEvent.SeeOfferButtonClicked(offerId))
                    eventChannel.send(StreamChatEventChannel.NavigateToOfferDetails(offerId))
                }
                linkTrustRatingMatcher.matches(ctaLink) -> {
                    // A link that matches but has no feedback token still navigates, with an empty
                    // token.
                    val feedbackToken = linkTrustRatingMatcher.getFeedbackTokenFromUri(Uri.parse(ctaLink)) ?: ""
                    eventChannel.send(StreamChatEventChannel.NavigateToRateUser(feedbackToken))
                }
                else -> {
                    // Anything that is neither an offer nor a trust-rating link is opened as a web
                    // page.
                    eventChannel.send(StreamChatEventChannel.NavigateToWebPage(ctaLink))
                }
            }
        }
    }

    override fun onCancelBlock() {
        state = state.copy(showBlockScreen = false)
    }

    override fun onCancelDeleteConversation() {
        state = state.copy(showDeleteConversationScreen = false)
    }

    override fun onCancelReport() {
        state = state.copy(showReportScreen = false)
    }

    override fun onCleared() {
        // clear disposes the profile subscription, so a late result cannot write to a cleared
        // ViewModel's state.
        disposable.clear()
        super.onCleared()
    }

    override fun onDeleteConversationClick() {
        state = state.copy(showChatBottomSheet = false, showDeleteConversationScreen = true)
    }

    override fun onDeleteConversationUserConfirmClick() {
        viewModelScope.launch {
            // Deletes only this conversation, identified by the channel id and type stored in
            // init; the outcome becomes a success or failure toast.
            val result = streamClientIntegration.deleteConversations(
                listOf(
                    ChannelToDelete(state.channelId, state.channelType)
                )
            )
            if (result.isSuccess) eventChannel.send(StreamChatEventChannel.ShowToast(ToastType.Delete(true)))
            if (result.isFailure) eventChannel.send(StreamChatEventChannel.ShowToast(ToastType.Delete(false)))
        }
    }

    override fun onMessageSentResult(result: Result<Message>) {
        // Successful sends are ignored; failures are only logged, wrapped with the failure value,
        // and the UI is not notified.
        if (result is Result.Failure) {
            Timber.e(StreamMessageSentException(result.value))
        }
    }

    fun onScreenViewed() {
        // Nothing is tracked when the channel id could not be parsed.
        channelInfo?.let {
            trackingDispatcher.trackScreen(
                MessagingConversationScreen(it.adId, contactScreenContext)
            )
        }
    }

    override fun onSendMessage(
        message: Message,
        channel: io.getstream.chat.android.models.Channel
    ): Message {
        // Lead tracking runs before the message is added to the channel, so a conversation's first
        // message still sees no regular messages.
        trackLeadEventIfNeeded(channel)
        // Works on a mutable copy, so the incoming message's extraData is left unchanged. An
        // existing "extra_data" entry is replaced by the device map.
        val updatedExtraData = message.extraData.toMutableMap()
        val messageJson = mapOf("device" to "ANDROID")
        updatedExtraData.put("extra_data", messageJson)

        return message.copy(extraData = updatedExtraData)
    }

    override fun openChatMenuBottomSheet() {
        state = state.copy(showChatBottomSheet = true)
    }
}
