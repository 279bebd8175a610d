/*
 * Builds the Koin module for the messaging stream feature, registering a navigator, two tracking
 * transformers and four view models. Most definitions resolve every constructor argument from the
 * graph. The chat view model also needs five values supplied at injection time, so its definition
 * delegates to a builder that combines those values with graph lookups.
 */
package com.alberio.messagingstream.di

import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.deeplink.matchers.LinkTrustRatingMatcher
import com.alberio.messagingstream.StreamChatNavigator
import com.alberio.messagingstream.navigation.StreamChatNavigatorImpl
import com.alberio.messagingstream.presentation.chat.StreamChatViewModel
import com.alberio.messagingstream.presentation.inbox.StreamChannelViewModel
import com.alberio.messagingstream.presentation.report.ReportUserViewModel
import com.alberio.messagingstream.presentation.unblock.UnblockUserViewModel
import com.alberio.messagingstream.tracking.FullMessagingConversationScreenEventTransformer
import com.alberio.messagingstream.tracking.FullMessagingConversationScreenEventTransformerImpl
import com.alberio.messagingstream.tracking.MessagingLeadEventTransformer
import com.alberio.messagingstream.tracking.MessagingLeadEventTransformerImpl
import com.alberio.navigation.ads.SearchOrigin
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

object MessagingStreamModule {
    /**
     * Callers must pass channel id, screen context, search origin, tracking id and redirect
     * destination in exactly this order; a missing index or a value of the wrong type makes
     * resolution fail.
     */
    private fun buildStreamChatViewModel(scope: Scope, parameters: ParametersHolder): StreamChatViewModel {
        // Positional parameters supplied by the caller, type-checked on access
        val channelId: String = parameters.elementAt(0, String::class)
        val screenContext: ContactScreenContext = parameters.elementAt(1, ContactScreenContext::class)
        val searchOrigin: SearchOrigin = parameters.elementAt(2, SearchOrigin::class)
        val fromTrackingId: String = parameters.elementAt(3, String::class)
        val redirectDestination: String = parameters.elementAt(4, String::class)

        // Each scope.get() is resolved by the type of its constructor parameter, so all eight must
        // be defined in the graph. The matcher object is passed directly instead.
        return StreamChatViewModel(
            channelId,
            screenContext,
            searchOrigin,
            fromTrackingId,
            redirectDestination,
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            LinkTrustRatingMatcher,
        )
    }

    private fun registerDefinitions(module: Module) {
        // Factory definitions create a new instance on every injection. bind exposes each one
        // under its interface type.
        module.factoryOf(::StreamChatNavigatorImpl) bind StreamChatNavigator::class

        module.factoryOf(::FullMessagingConversationScreenEventTransformerImpl) bind FullMessagingConversationScreenEventTransformer::class

        module.factoryOf(::MessagingLeadEventTransformerImpl) bind MessagingLeadEventTransformer::class

        module.viewModelOf(::StreamChannelViewModel)
        module.viewModelOf(::UnblockUserViewModel)
        // Here the lambda's receiver is the resolving Scope, which is passed on along with the
        // caller's parameters.
        module.viewModel<StreamChatViewModel> { parametersHolder ->
            buildStreamChatViewModel(scope = this, parameters = parametersHolder)
        }
        module.viewModelOf(::ReportUserViewModel)
    }

    /**
     * Each call builds a new Module.
     */
    fun get(): Module = module { registerDefinitions(this) }
}
