/*
 * Source-retained marker for the allowed Int request kinds; nothing checks it at runtime.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.message.request

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
internal annotation class GetMessageRequestType {
    companion object {
        const val INITIALISE = 1
        const val PREVIOUS = 2
        const val NEWEST = 3
    }
}
