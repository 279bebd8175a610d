/*
 * Wraps a lambda as a lifecycle Observer whose equality and hash follow the wrapped function. Two
 * wrappers around the same lambda therefore count as the same observer, for example when one is
 * removed.
 */
package com.fenlelia.messaging.core.conversation.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

@Suppress("UNCHECKED_CAST")
internal class ConversationFragmentSamObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                this.functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override val functionDelegate: Function<*>
        get() = function as Function<Unit>
}
