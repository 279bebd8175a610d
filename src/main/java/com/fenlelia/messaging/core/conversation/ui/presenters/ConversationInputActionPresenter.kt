/*
 * Turns each conversation request into two lists for the conversation input UI: selectable
 * integration items and message templates. Both pipelines subscribe to the same request stream,
 * combine the partner and conversation database flows for the current request (plus integration
 * providers for the first), and push each result to the Ui callbacks. They run in the presenter's
 * coroutine scope, so they live and stop with that scope. They start only after initialize is
 * called.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import android.os.Bundle
import com.fenlelia.messaging.core.common.data.usecase.LoadPartnerFromDatabase
import com.fenlelia.messaging.core.common.data.utils.containsIntegrationName
import com.fenlelia.messaging.core.common.ui.base.CoroutineScopePresenter
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplate
import com.fenlelia.messaging.core.conversation.data.usecase.ConversationRequestPublisher
import com.fenlelia.messaging.core.conversation.data.usecase.LoadConversationFromDatabase
import com.fenlelia.messaging.core.conversation.ui.IntegrationItem
import com.fenlelia.messaging.core.integration.data.model.IntegrationAction
import com.fenlelia.messaging.core.integration.data.usecase.IntegrationPerAreaProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Holds the Ui callbacks, the data sources and a flag that switches message templates on or off;
 * the coroutine context is passed to the base presenter's scope.
 */
data class ConversationInputActionPresenter(
    private val context: CoroutineContext,
    private val ui: Ui,
    private val integrationPerAreaProvider: IntegrationPerAreaProvider,
    private val conversationRequestPublisher: ConversationRequestPublisher,
    private val loadConversationFromDatabase: LoadConversationFromDatabase,
    private val loadPartnerFromDatabase: LoadPartnerFromDatabase,
    private val isActiveMessageTemplate: Boolean,
) : CoroutineScopePresenter(context) {

    override fun initialize(savedState: Bundle?) {
        // Each load launches its own collector and returns at once, so both pipelines run side by
        // side and neither waits for the other.
        loadIntegrationItems()
        loadMessageTemplates()
    }

    private fun loadIntegrationItems() {
        // flatMapLatest cancels the previous request's combined flows when a new request arrives,
        // so results for an old conversation stop arriving. combine emits only after all three
        // flows have emitted once, then again whenever any of them changes.
        conversationRequestPublisher.conversationRequest()
            .flatMapLatest { conversationRequest ->
                combine(
                    integrationPerAreaProvider.execute(
                        request = conversationRequest,
                        area = 0,
                    ),
                    loadPartnerFromDatabase.execute(
                        request = conversationRequest,
                    ),
                    loadConversationFromDatabase.execute(
                        request = conversationRequest,
                    ),
                ) { providers, partnerModel, conversationEntity ->
                    // Check if partner is missing or blocked, if true, stop
                    return@combine if (partnerModel == null || partnerModel.isBlock) {
                        // A missing or blocked partner yields an empty list, which clears any
                        // integrations shown before.
                        emptyList()
                    } else {
                        // A null conversation means no integration contexts, so no actions are
                        // added and no providers are filtered out.
                        val integrations = conversationEntity?.integrationContextList.orEmpty()

                        // Collect the actions of all integration contexts
                        val actions = mutableListOf<IntegrationAction>()
                        // Actions are flattened in context order, keeping each context's own
                        // action order.
                        integrations.forEach {
                            actions.addAll(it.integrationActionList)
                        }

                        // Convert IntegrationAction to IntegrationItem
                        val actionItems = actions.map { action ->
                            IntegrationItem(
                                integrationAction = action,
                            )
                        }
                        // Filter the providers
                        val filteredProviders = providers.filter {
                            // Drops providers that containsIntegrationName reports as already
                            // present among the conversation's contexts, so that integration is
                            // offered through its actions instead.
                            !integrations.containsIntegrationName(it.name)
                        }
                        // Convert IntegrationProvider to IntegrationItem
                        val providerItems = filteredProviders.map { providerItem ->
                            IntegrationItem(
                                integrationProvider = providerItem,
                            )
                        }
                        // Actions come first, then providers; for example, contexts with 2 and 1
                        // actions plus one unfiltered provider give 3 action items followed by 1
                        // provider item.
                        actionItems + providerItems
                    }
                }
            }
            .onEach {
                // Update the ui using Presenter callback
                ui.updateIntegrations(it)
            }.launchIn(this)
    }

    private fun loadMessageTemplates() {
        // Uses the same request-driven pattern as the integration pipeline, but it combines only
        // the partner and conversation flows.
        conversationRequestPublisher.conversationRequest()
            .flatMapLatest { conversationRequest ->
                combine(
                    loadPartnerFromDatabase.execute(
                        request = conversationRequest,
                    ),
                    loadConversationFromDatabase.execute(
                        request = conversationRequest,
                    ),
                ) { partnerModel, conversationEntity ->
                    // Check if partner is blocked or message templates are disabled, if true, stop
                    return@combine if (partnerModel?.isBlock == true || !isActiveMessageTemplate) {
                        // Unlike the integration pipeline, a null partner does not empty this
                        // list; only a blocked partner or a disabled template flag does.
                        emptyList()
                    } else {
                        // A conversation without templates, or no conversation at all, gives an
                        // empty list.
                        conversationEntity?.messageTemplateList.orEmpty()
                    }
                }
            }
            .onEach {
                // Update the ui using Presenter callback
                ui.updateTemplates(it)
            }.launchIn(this)
    }

    /**
     * The collectors call these callbacks in the presenter's coroutine scope, once for each
     * combined emission.
     */
    interface Ui {
        fun updateIntegrations(integrations: List<IntegrationItem>)

        fun updateTemplates(templates: List<MessageTemplate>)
    }
}
