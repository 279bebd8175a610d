package com.fenlelia.messaging.core.common.data.base

/**
 * A value exposed through LiveData that is to be handled once: a later observer (after a
 * configuration change, say) no longer gets it.
 */
class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? = if (hasBeenHandled) {
        null
    } else {
        hasBeenHandled = true
        content
    }
}
