package com.alberio.domain.common.error

/** The ad asked for does not exist any more (the server answered 404). */
object AdNotFound : RuntimeException("ad not found")
