package com.fenlelia.messaging.core.conversation.data.usecase

/**
 * Key under which a template id is stored.
 */
internal const val TEMPLATE_ID_KEY = "templateId"
