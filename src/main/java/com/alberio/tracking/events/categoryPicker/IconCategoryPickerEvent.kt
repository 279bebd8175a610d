/*
 * Sealed base for picker events, and every subclass supplies forPublish through its constructor.
 */
package com.alberio.tracking.events.categoryPicker

import com.alberio.tracking.TrackingEvent

sealed class IconCategoryPickerEvent(
    open val forPublish: Boolean
) : TrackingEvent
