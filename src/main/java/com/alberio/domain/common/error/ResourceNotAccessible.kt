package com.alberio.domain.common.error

/** The ad asked for belongs to another user and may not be read (the server answered 401). */
object ResourceNotAccessible : RuntimeException("resource not accessible")
