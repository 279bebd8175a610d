/*
 * Declares a marker annotation with no members, kept only in source and discarded at compile time.
 */
package com.fenlelia.messaging.core.common.ui.utils

@Retention(AnnotationRetention.SOURCE)
annotation class Visibility
