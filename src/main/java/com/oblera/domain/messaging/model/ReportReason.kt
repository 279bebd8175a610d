/*
 * Report reason whose locale defaults to the JVM default Locale's string.
 */
package com.oblera.domain.messaging.model

import java.util.Locale

data class ReportReason(
    val id: String,
    val text: String,
    var locale: String = Locale.getDefault().toString(),
    var additionalText: String? = ""
)
