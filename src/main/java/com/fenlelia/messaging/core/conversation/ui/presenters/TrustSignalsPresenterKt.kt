/*
 * Holds the factor that scales rating averages to the star range.
 */
@file:JvmName("TrustSignalsPresenterKt")

package com.fenlelia.messaging.core.conversation.ui.presenters

const val RATING_AVERAGE_SCALE = 5
