/*
 * Holds one ad's counters; userId is null when the response carried no ad.
 */
package com.alberio.statistics.models

data class MyAdStats(val userId: String?, val favorites: Int, val listings: Int, val shares: Int)
