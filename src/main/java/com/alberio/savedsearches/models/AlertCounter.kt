package com.alberio.savedsearches.models

import java.util.Date

data class AlertCounter(val id: String, val counter: Int, val countingSince: Date)
