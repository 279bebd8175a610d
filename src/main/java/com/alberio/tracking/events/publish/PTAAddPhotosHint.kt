/*
 * Payload-free member of PTAPhotoTips; as a data object its toString prints just its name.
 */
package com.alberio.tracking.events.publish

data object PTAAddPhotosHint : PTAPhotoTips()
