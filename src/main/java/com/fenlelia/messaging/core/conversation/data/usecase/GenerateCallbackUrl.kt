/*
 * Builds callback URLs by prepending one fixed base URL to a suffix; an empty suffix yields the
 * base alone.
 */
package com.fenlelia.messaging.core.conversation.data.usecase

class GenerateCallbackUrl {
    operator fun invoke(suffix: String = ""): String {
        return suffix.prefixWithCallbackUrl()
    }

    companion object {
        const val CALLBACK_URL_VALUE = "https://api.chat.example/integrations/"
    }
}

fun String.prefixWithCallbackUrl() = GenerateCallbackUrl.CALLBACK_URL_VALUE + this
