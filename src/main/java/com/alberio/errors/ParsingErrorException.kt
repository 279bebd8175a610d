/*
 * Runtime exception that wraps the cause of a parsing failure.
 */
package com.alberio.errors

class ParsingErrorException(cause: Throwable) : RuntimeException(cause)
