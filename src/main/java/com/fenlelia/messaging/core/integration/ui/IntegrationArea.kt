/*
 * Lint-only marker that limits Int values to the two area constants; source retention keeps it out
 * of runtime.
 */
package com.fenlelia.messaging.core.integration.ui

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention.SOURCE

@Retention(SOURCE)
@IntDef(INPUT_ACTION_AREA, REPLY_BAR_AREA)
@Target(allowedTargets = [AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY])
annotation class IntegrationArea
