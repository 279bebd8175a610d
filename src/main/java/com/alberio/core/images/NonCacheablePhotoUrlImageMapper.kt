/*
 * A class that only keeps a Time dependency and declares no members.
 */
package com.alberio.core.images

import com.alberio.core.dates.Time

class NonCacheablePhotoUrlImageMapper(
    private val time: Time
)
