package com.fenlelia.messaging.core.inbox.data.datasource

const val INCLUSIVE = true
const val NO_INCLUSIVE = false
const val REVERSE = true
const val NO_REVERSE = false
const val NEXT = true
const val NO_NEXT = false

/**
 * HTTP 204 No Content marks a successful delete with no body.
 */
const val DELETE_CONVERSATION_SUCCESS_RESPONSE_CODE = 204

const val MAX_NUMBER_PER_PAGE = 50
