package com.renvivan.adplacementmanager.domain

enum class Country(private val code: String) {
    SPAIN("es");

    fun code(): String = code
}
