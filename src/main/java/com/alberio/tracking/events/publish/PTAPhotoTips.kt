/*
 * Sealed tracking-event parent of PTAAddPhotos and PTAAddPhotosHint, letting a when over photo-tip
 * events be exhaustive.
 */
package com.alberio.tracking.events.publish

import com.alberio.tracking.TrackingEvent

sealed class PTAPhotoTips : TrackingEvent
