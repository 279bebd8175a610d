/*
 * Declares four int constants, 0 to 3, and an annotation that marks an int as limited to them.
 */
package com.oblera.domain.messaging.tracking.events

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

const val PARTNER_USERNAME = 0
const val PARTNER_PROFILE_PICTURE = 1
const val PARTNER_PROFILE_PICTURE_TOOLBAR = 2
const val OPEN_PARTNER_UNDEFINED = 3

/**
 * SOURCE retention keeps the annotation out of compiled classes, so only lint enforces it, never
 * run time.
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(PARTNER_USERNAME, PARTNER_PROFILE_PICTURE, PARTNER_PROFILE_PICTURE_TOOLBAR, OPEN_PARTNER_UNDEFINED)
annotation class TrackingEventPartnerSource
