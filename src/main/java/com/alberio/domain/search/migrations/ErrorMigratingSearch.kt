/*
 * Throwable that exposes a wrapped failure as its cause and has no message of its own.
 */
package com.alberio.domain.search.migrations

class ErrorMigratingSearch(override val cause: Throwable) : Throwable()
