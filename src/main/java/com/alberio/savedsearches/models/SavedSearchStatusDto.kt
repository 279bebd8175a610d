package com.alberio.savedsearches.models

enum class SavedSearchStatusDto { ACTIVE, INACTIVE }
