/*
 * Holds one shared instance of each idling resource used by the messaging code and registers them
 * with Espresso's IdlingRegistry on request. App code drives the resources through the public
 * fields, and tests call the register methods, then unregister to remove all four together.
 */
package com.fenlelia.messaging.core.common.data.utils

import androidx.test.espresso.IdlingRegistry
import androidx.test.espresso.IdlingResource
import androidx.test.espresso.idling.CountingIdlingResource
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel

object IdlingResourcesManager {

    fun registerKeyboard(idlingWhenKeyboardShown: Boolean): Boolean {
        // The mode is set before registering, so the resource judges later keyboard events against
        // the new expectation.
        keyboardShown.idlingWhenKeyboardShown = idlingWhenKeyboardShown
        return IdlingRegistry.getInstance().register(keyboardShown)
    }

    fun registerMessagePresenter(): Boolean {
        return IdlingRegistry.getInstance().register(messageStatusPrinter)
    }

    fun registerRealTimeConversation(evaluator: (ConversationModel) -> Boolean) {
        IdlingRegistry.getInstance().register(realTimeConversation.updateEvaluator(evaluator))
    }

    fun registerRtmMessageBus() {
        IdlingRegistry.getInstance().register(bus)
    }

    fun unregister() {
        // All four are unregistered whether or not each was registered.
        listOf<IdlingResource>(bus, realTimeConversation, messageStatusPrinter, keyboardShown)
            .forEach {
                IdlingRegistry.getInstance().unregister(it)
            }
    }

    private const val BUS_RESOURCE_NAME = "RtmMessageBus"
    private const val REAL_TIME_CONVERSATION_RESOURCE_NAME = "Real Time Conversation"
    private const val PRESENTER_RESOURCE_NAME = "Message Presenter"
    const val KEYBOARD_RESOURCE_NAME = "Keyboard Shown"

    /**
     * Counting resources are idle while their counter is zero; true turns on their debug logging.
     */
    val bus = CountingIdlingResource(BUS_RESOURCE_NAME, true)

    val realTimeConversation = FunctionIdlingResource<ConversationModel>(REAL_TIME_CONVERSATION_RESOURCE_NAME)

    val messageStatusPrinter = CountingIdlingResource(PRESENTER_RESOURCE_NAME, true)

    /**
     * Its name comes from a separate string literal in KeyboardIdlingResource that matches
     * KEYBOARD_RESOURCE_NAME, so both must change together.
     */
    val keyboardShown = KeyboardIdlingResource()
}
