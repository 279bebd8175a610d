package com.alberio.tracking.screens

import com.alberio.tracking.TrackingScreen

/**
 * The curriculum screen of a jobs ad.
 */
object AdCurriculumScreen : TrackingScreen
