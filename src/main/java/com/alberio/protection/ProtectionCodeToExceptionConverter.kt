/*
 * Adds no members, so protection-specific HTTP code converters can be bound and injected on their
 * own.
 */
package com.alberio.protection

import com.alberio.core.api.HttpCodeToExceptionConverter

interface ProtectionCodeToExceptionConverter : HttpCodeToExceptionConverter
