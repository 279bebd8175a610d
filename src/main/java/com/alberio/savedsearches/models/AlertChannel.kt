package com.alberio.savedsearches.models

enum class AlertChannel { EMAIL, PUSH }
