/*
 * A source-only annotation with no @IntDef list, plus top-level int codes 0 to 3.
 */
package com.fenlelia.messaging.core.common.data.tracking.events

@Retention(AnnotationRetention.SOURCE)
annotation class TrackingEventPartnerSource

const val PARTNER_USERNAME = 0
const val PARTNER_PROFILE_PICTURE = 1
const val PARTNER_PROFILE_PICTURE_TOOLBAR = 2

const val OPEN_PARTNER_UNDEFINED = 3
