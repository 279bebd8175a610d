/*
 * The int values AppStatus allows; 0 matches appStatus's default.
 */
@file:JvmName("ContextForegroundCheckerKt")

package com.fenlelia.messaging.core.rtm.utils

const val APP_STATUS_FOREGROUND = 0

const val APP_STATUS_BACKGROUND = 1
