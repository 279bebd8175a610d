/*
 * Photo-tips tracking event tagged with a PTAAddPhotosHitOrigin value; equality compares that
 * origin.
 */
package com.alberio.tracking.events.publish

data class PTAAddPhotos(
    val hitOrigin: PTAAddPhotosHitOrigin
) : PTAPhotoTips()
