package com.alberio.savedsearches.models

enum class SavedSearchFilterDtoType { CARS, REAL_ESTATE, JOB, MISC }
