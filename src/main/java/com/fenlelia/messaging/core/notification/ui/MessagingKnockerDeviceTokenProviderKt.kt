/*
 * Holds the error message used when Knocker returns an empty token.
 */
@file:JvmName("MessagingKnockerDeviceTokenProviderKt")

package com.fenlelia.messaging.core.notification.ui

const val EMPTY_TOKEN_MESSAGE_ERROR = "Knocker.getToken() returns empty token."
