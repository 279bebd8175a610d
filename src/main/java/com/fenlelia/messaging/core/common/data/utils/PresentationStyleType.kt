/*
 * Declares a source-only annotation and the two presentation style strings.
 */
package com.fenlelia.messaging.core.common.data.utils

@Retention(AnnotationRetention.SOURCE)
annotation class PresentationStyleType

const val PRESENTATION_STYLE_MODAL: String = "modal"

const val PRESENTATION_STYLE_CUSTOM: String = "custom"
