/*
 * Slots between each product and its preload in SameViewportDistancePreLoadStrategy.
 */
@file:JvmName("SameViewportDistancePreLoadStrategyKt")

package com.fenlelia.android.saitama.ui.listadapter.strategy

const val VIEWPORT_DISTANCE = 2
