/*
 * Opens the chat between the logged user (the buyer) and the seller of an ad. The chat channel is
 * created (or found) by the contact service, which answers its cid; the chat screen opens on it
 * and the first message of a new conversation is tracked as a lead. A user who is not logged goes
 * to login first, with an AfterLoginTask.MessagingConversation that runs this again afterwards.
 */
package com.alberio.domain.contact

import com.alberio.ad.dto.AdDetail
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.domain.messagingstream.StreamRepository
import com.alberio.domain.messagingstream.tracking.StreamLeadTracker
import com.alberio.domain.search.tracking.toTracking
import com.alberio.domain.tracking.from
import com.alberio.messagingstream.StreamChatNavigator
import com.alberio.navigation.AfterLoginTask
import com.alberio.navigation.Navigator
import com.alberio.navigation.ads.SearchOrigin
import com.alberio.navigation.messaging.ConversationNavigationParams
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.rx3.rxCompletable
import kotlinx.coroutines.rx3.rxSingle

class StartConversationUseCase(
    private val sessionRepository: SessionRepository,
    private val navigator: Navigator,
    private val contactVerificationMethodsUseCase: ContactVerificationMethodsUseCase,
    private val streamRepository: StreamRepository,
    private val streamChatNavigator: StreamChatNavigator,
    private val streamLeadTracker: StreamLeadTracker,
) {

    @Suppress("LongParameterList")
    operator fun invoke(
        adDetail: AdDetail,
        origin: ContactScreenContext,
        predefinedMessage: String?,
        navigationAwareComponent: NavigationAwareComponent,
        searchOrigin: SearchOrigin?,
        filteredProvinces: String,
        label: String,
    ): Completable = invoke(
        conversationNavigationParams = ConversationNavigationParams.from(
            adDetail = adDetail,
            contactScreenContext = origin,
            predefinedMessage = predefinedMessage,
            sellerImage = adDetail.author?.image?.thumbnail,
            searchOrigin = searchOrigin,
            filteredProvinces = filteredProvinces,
            label = label,
        ),
        container = navigationAwareComponent,
    )

    /**
     * Also the entry point after login (AfterLoginTask.MessagingConversation).
     */
    operator fun invoke(
        conversationNavigationParams: ConversationNavigationParams,
        container: NavigationAwareComponent,
    ): Completable {
        val status = sessionRepository.getSessionStatus()
        return contactVerificationMethodsUseCase.checkIfLoggedIn(
            sessionStatus = status,
            navigator = navigator,
            navigationAwareComponent = container,
            afterLoginTask = AfterLoginTask.MessagingConversation(conversationNavigationParams),
        ).flatMapCompletable { isLoggedIn ->
            val buyerId = (status as? SessionStatus.Logged)?.userId
            if (isLoggedIn && buyerId != null) {
                startConversation(conversationNavigationParams, buyerId, container)
            } else {
                Completable.complete()
            }
        }
    }

    private fun startConversation(
        params: ConversationNavigationParams,
        buyerId: String,
        container: NavigationAwareComponent,
    ): Completable {
        val initialMessage = params.message ?: params.predefinedMessage
        return rxSingle { streamRepository.contact(params.adId, buyerId, initialMessage) }
            .flatMapCompletable { cid ->
                navigateToConversation(cid, params, container)
                    .andThen(onConversationStarted(cid, initialMessage, params))
            }
    }

    private fun navigateToConversation(
        cid: String,
        params: ConversationNavigationParams,
        container: NavigationAwareComponent,
    ): Completable = Completable.fromAction {
        streamChatNavigator.navigateToChat(
            navigationAwareComponent = container,
            channelId = cid,
            screenContext = params.screenContext,
            searchOrigin = params.searchOrigin?.name,
            filteredProvinces = params.filteredProvinces,
            label = params.label,
        )
    }.subscribeOn(AndroidSchedulers.mainThread())

    private fun onConversationStarted(
        cid: String,
        initialMessage: String?,
        params: ConversationNavigationParams,
    ): Completable = rxCompletable {
        streamLeadTracker.onContact(
            cid = cid,
            initialMessage = initialMessage.orEmpty(),
            adId = params.adId,
            contactScreenContext = params.screenContext,
            searchOrigin = params.searchOrigin?.toTracking(),
            filteredProvinces = params.filteredProvinces,
            label = params.label,
        )
    }
}
