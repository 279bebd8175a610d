/*
 * Lifetime of a typing state: five seconds, visible only in this file.
 */
@file:JvmName("RegisterToRtmEventsKt")

package com.fenlelia.messaging.core.rtm.usecase

private const val TTL_OF_TYPING_IN_SECONDS = 5L
