/*
 * Top-level constants for the location UI: a request code, margins in dp, a camera zoom level,
 * animation timings and offsets, and a radius in degrees.
 */
package com.fenlelia.messaging.core.location.ui

const val LOCATION_REQUEST_CODE = 303
const val CURRENT_LOCATION_TOP_MARGIN_IN_DP = 100
const val CURRENT_LOCATION_BUTTON_MARGIN = 30
const val CAMERA_ZOOM_LEVEL = 15
const val DRAWABLE_RIGHT = 2
const val ANIMATION_DURATION_IN_MILLISECONDS = 200
const val ANIMATION_Y_TRANSLATION = -100
const val BUBBLE_ANIMATION_DOWN_DELAY = 200
const val LOCATION_RADIUS_DEGREES = 1.0
