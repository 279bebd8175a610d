/*
 * Holds a counter for an id, counted from a given date.
 */
package com.alberio.savedsearch.entities

import java.util.Date

data class AlertCounter(val id: String, val counter: Int, val countingSince: Date)
