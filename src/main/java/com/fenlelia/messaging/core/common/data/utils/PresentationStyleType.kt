package com.fenlelia.messaging.core.common.data.utils

/**
 * Source retention only; it has no runtime effect.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PresentationStyleType
