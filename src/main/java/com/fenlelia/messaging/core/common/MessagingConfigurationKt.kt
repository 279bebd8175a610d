/*
 * Default values for the MessagingConfiguration fields, exposed to Java callers as static members
 * of MessagingConfigurationKt. They cover push identification, the auth and content-type headers,
 * the click re-enable delay, location autocomplete thresholds and attachment image limits.
 */
@file:JvmName("MessagingConfigurationKt")

package com.fenlelia.messaging.core.common

const val INTEGRATION_ICON_URL_EXTENSION: String = "android.png"

const val MESSAGING_PUSH_KEY: String = "push_type"

const val MESSAGING_PUSH_VALUE: String = "communication_center"

const val MESSAGING_COOKIE_HEADER_NAME: String = "Cookie"

const val CONTENT_TYPE_HEADER_NAME: String = "Content-Type"

const val CONTENT_TYPE_HEADER_VALUE: String = "application/json"

const val DEFAULT_PREFIX: String = "s="

const val TIME_TO_WAIT_BEFORE_ENABLE_CLICK_IN_MILLISECONDS: Long = 1000L

const val LOCATION_AUTOCOMPLETE_NUMBER_OF_LETTERS: Int = 3

/**
 * Default wait between keystrokes, used as a threshold so that fewer autocomplete requests are
 * made.
 */
const val LOCATION_AUTOCOMPLETE_DELAY_TIME_BETWEEN_LETTERS_IN_MILLISECONDS: Long = 750L

const val ATTACHMENT_IMAGE_MAX_RESOLUTION: Float = 1024f

const val ATTACHMENT_IMAGE_COMPRESSION_QUALITY: Int = 80
