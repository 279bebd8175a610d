/*
 * Marker annotation with source retention, so it is not kept in class files.
 */
package com.fenlelia.messaging.core.common.data.model

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class InitializedStatus
