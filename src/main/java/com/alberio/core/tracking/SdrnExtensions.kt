/*
 * Builds the SDRN identifiers the tracking sends for users and ads, in the namespace of the
 * environment id (sdrn:oblera:environment:<id>).
 */
package com.alberio.core.tracking

fun String.toUserSdrn(): String = "sdrn:oblera:user:$this"

fun String.toAdSdrn(): String = "sdrn:oblera:classified:$this"
