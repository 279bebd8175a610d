/*
 * Declares a file-private group padding of 8 in a JVM class named MessagesDecorationKt.
 */
@file:JvmName("MessagesDecorationKt")

package com.fenlelia.messaging.core.conversation.ui

private const val GROUP_PADDING = 8
