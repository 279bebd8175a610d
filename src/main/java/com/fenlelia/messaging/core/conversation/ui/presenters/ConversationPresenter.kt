package com.fenlelia.messaging.core.conversation.ui.presenters

/**
 * Typing interval limit; the unit is not stated here.
 */
private const val MAX_TYPING_INTERVAL = 3000
