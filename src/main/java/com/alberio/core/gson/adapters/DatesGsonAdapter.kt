/*
 * Shared formatter for instants in ISO-8601 form, always UTC with a trailing Z.
 */
package com.alberio.core.gson.adapters

import org.threeten.bp.format.DateTimeFormatter

internal val FORMATTER: DateTimeFormatter = DateTimeFormatter.ISO_INSTANT
