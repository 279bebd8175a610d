/*
 * A source-only lint annotation that limits an Int to the two app-status constants.
 */
package com.fenlelia.messaging.core.rtm.utils

import androidx.annotation.IntDef

@IntDef(APP_STATUS_BACKGROUND, APP_STATUS_FOREGROUND)
@Retention(AnnotationRetention.SOURCE)
internal annotation class AppStatus
