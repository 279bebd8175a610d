package com.renvivan.adplacementmanager.domain

data class Size(val width: Int, val height: Int)
