/*
 * Builds Stream chat TokenProviders, with or without an explicit user id.
 */
package com.alberio.domain.messagingstream

import io.getstream.chat.android.client.token.TokenProvider

interface StreamTokenProviderFactory {
    fun create(): TokenProvider
    fun create(userId: String): TokenProvider
}
