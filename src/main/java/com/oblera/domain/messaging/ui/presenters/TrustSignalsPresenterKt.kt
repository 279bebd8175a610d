/*
 * Multiplier that converts stored rating averages to the displayed scale.
 */
@file:JvmName("TrustSignalsPresenterKt")

package com.oblera.domain.messaging.ui.presenters

const val RATING_AVERAGE_SCALE = 5
