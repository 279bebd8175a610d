package com.alberio.savedsearches.models

enum class TransactionType { SUPPLY, DEMAND }
