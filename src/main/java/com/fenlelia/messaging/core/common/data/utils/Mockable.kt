/*
 * Declares a marker annotation that is kept at runtime, so reflection can read it.
 */
package com.fenlelia.messaging.core.common.data.utils

@Retention(AnnotationRetention.RUNTIME)
annotation class Mockable
