/*
 * Holds fixed composable content built with inert callbacks: an empty body, a top bar, a literal
 * text, and a pickup-points screen filled with two sample points.
 */
package com.alberio.pickuppoints

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
internal fun composeEmptyContent() {
}

@Composable
internal fun composeTopBar() {
    // The function reference passed here does nothing when invoked.
    TopBar(
        ::noOpCallback,
        NoOps
    )
}

/**
 * Shared do-nothing target, referenced as a function reference by the composables above and below.
 */
internal fun noOpCallback() {
}

@Composable
internal fun composeNullText() {
    Text(text = "NULL")
}

@Composable
internal fun composePickupPointsScreen() {
    // Both points have an empty id yet stay distinct in the set, because data class equality
    // compares every field, and their names and coordinates differ.
    PickupPointsScreen(
        state = PickupPointsState(
            pickupPoints = setOf(
                PickupPoint(
                    id = "",
                    location = PickupPoint.Location(
                        latitude = 41.424775,
                        longitude = 2.183106
                    ),
                    shipmentMethod = "",
                    name = "Correos Meridiana",
                    address = "Plaça del Cardenal Cicognani, 08027 Barcelona",
                    logo = "https://e7.pngegg.com/pngimages/699/702/png-clipart-the-butchery-of-pont-rean-map-marker-red-pointer.png",
                    phone = "000000000"
                ),
                PickupPoint(
                    id = "",
                    location = PickupPoint.Location(
                        latitude = 41.426832,
                        longitude = 2.183621
                    ),
                    shipmentMethod = "",
                    name = "Correos",
                    address = "Gran via 2, 08027 Barcelona",
                    logo = "https://e7.pngegg.com/pngimages/699/702/png-clipart-the-butchery-of-pont-rean-map-marker-red-pointer.png",
                    phone = "000000000"
                )
            )
        ),
        ::noOpCallback,
        ::ignoreError,
        NoOps
    )
}

/**
 * Fits the error-callback shape by taking a Throwable and discarding it, so any reported failure
 * is dropped.
 */
internal fun ignoreError(@Suppress("UNUSED_PARAMETER") error: Throwable) { }
