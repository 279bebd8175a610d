package com.alberio.savedsearches.models

enum class Garage { CAR, MOTORCYCLE }
