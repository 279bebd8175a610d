/*
 * Runs the action a user started before being asked to log in, once login has finished. Each
 * AfterLoginTask case goes to one use case together with the hosting component. Rx results are
 * awaited through kotlinx.coroutines.rx3 `await`, so `execute` suspends until the action
 * completes, and an Rx error is rethrown to the caller.
 */
package com.alberio.navigation

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.domain.contact.CallPhoneUseCase
import com.alberio.domain.contact.ContactViaMessageUseCase
import com.alberio.domain.contact.StartConversationUseCase
import com.alberio.features.common.ads.favorites.AddOrRemoveFavoriteUseCase
import com.alberio.login.navigation.AfterLoginTaskRunner
import com.alberio.publish.NavigateToAdPublishUseCase
import kotlinx.coroutines.rx3.await

class AppAfterLoginTaskRunner(
    private val addOrRemoveFavoriteUseCase: AddOrRemoveFavoriteUseCase,
    private val startConversationUseCase: StartConversationUseCase,
    private val navigateToAdPublishUseCase: NavigateToAdPublishUseCase,
    private val callPhoneUseCase: CallPhoneUseCase,
    private val contactViaMessageUseCase: ContactViaMessageUseCase
) : AfterLoginTaskRunner {
    /**
     * Callers must call this from a coroutine. When it returns, the awaited use cases have already
     * completed.
     */
    override suspend fun execute(
        afterLoginTask: AfterLoginTask,
        navigationAwareComponent: NavigationAwareComponent
    ) {
        when (afterLoginTask) {
            is AfterLoginTask.Favorite -> addOrRemoveFavoriteUseCase.execute(
                afterLoginTask.adId,
                afterLoginTask.context,
                navigationAwareComponent,
                null
            ).ignoreElement().await()

            is AfterLoginTask.MessagingConversation -> startConversationUseCase(
                conversationNavigationParams = afterLoginTask.conversationNavigationParams,
                container = navigationAwareComponent
            ).await()

            is AfterLoginTask.PTA -> navigateToAdPublishUseCase(
                navigationAwareComponent = navigationAwareComponent,
                publishAdScreenContext = afterLoginTask.publishAdScreenContext
            )

            is AfterLoginTask.Call -> callPhoneUseCase.execute(
                adId = afterLoginTask.id,
                screenContext = afterLoginTask.screenContext,
                navigationAwareComponent = navigationAwareComponent,
                searchOrigin = afterLoginTask.searchOrigin,
                filteredProvinces = afterLoginTask.filteredProvinces
            ).await()

            is AfterLoginTask.ContactViaMessage -> contactViaMessageUseCase.execute(
                adId = afterLoginTask.adId,
                screenContext = afterLoginTask.screenContext,
                searchOrigin = afterLoginTask.searchOrigin,
                navigationAwareComponent = navigationAwareComponent
            ).await()
        }
    }
}
