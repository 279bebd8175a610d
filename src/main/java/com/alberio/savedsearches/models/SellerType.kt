package com.alberio.savedsearches.models

enum class SellerType { PRIVATE, PROFESSIONAL }
