package com.alberio.savedsearches.models

enum class TransmissionType { MANUAL, AUTOMATIC }
