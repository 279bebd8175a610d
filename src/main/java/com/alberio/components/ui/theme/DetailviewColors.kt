package com.alberio.components.ui.theme

/**
 * The ad detail's location line: its text in the medium-emphasis text colour, and the point of
 * interest icon, when the ad has neither flexible delivery nor several provinces, in the
 * low-emphasis one.
 */
val MAColors.locationText get() = onSurfaceMediumEmphasis
val MAColors.poiIcon get() = onSurfaceLowEmphasis
