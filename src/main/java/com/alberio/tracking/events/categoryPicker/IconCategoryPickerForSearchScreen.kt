/*
 * Singleton marking the icon category picker as a plain tracking screen.
 */
package com.alberio.tracking.events.categoryPicker

import com.alberio.tracking.TrackingScreen

object IconCategoryPickerForSearchScreen : TrackingScreen
