/*
 * Converts between Spanish display labels and upper-case codes for languages and proficiency
 * levels. It also normalises a seller type and splits a comma-separated colour string. Each
 * to/from pair round-trips for the listed values, and unknown input falls back to English or
 * basic.
 */
package com.alberio.publish.repository

private const val DEFAULT_QUALITY = 40

private const val DEFAULT_HEIGHT = 810

private const val DEFAULT_WIDTH = 1080

fun String.toLanguageValue(): String = when (this) {
    "Català" -> "CATALAN"
    "Inglés" -> "ENGLISH"
    "Portugués" -> "PORTUGUESE"
    "Ruso" -> "RUSSIAN"
    "Chino" -> "CHINESE"
    "Francés" -> "FRENCH"
    "Alemán" -> "GERMAN"
    "Euskera" -> "BASQUE"
    "Italiano" -> "ITALIAN"
    "Galego" -> "GALICIAN"
    else -> "ENGLISH"
}

fun String.fromLanguageValue(): String = when (this) {
    "CATALAN" -> "Català"
    "ENGLISH" -> "Inglés"
    "PORTUGUESE" -> "Portugués"
    "RUSSIAN" -> "Ruso"
    "CHINESE" -> "Chino"
    "BASQUE" -> "Euskera"
    "FRENCH" -> "Francés"
    "ITALIAN" -> "Italiano"
    "GERMAN" -> "Alemán"
    "GALICIAN" -> "Galego"
    else -> "Inglés"
}

/**
 * The match ignores case, so "professional" gives "PROFESSIONAL"; null or any other value gives
 * "PRIVATE".
 */
fun String?.toSafeSellerType(): String = if (this?.equals("PROFESSIONAL", ignoreCase = true) == true) {
    "PROFESSIONAL"
} else {
    "PRIVATE"
}

/**
 * Splits without trimming, so "red, blue" gives "red" and " blue"; null stays null.
 */
fun String?.toColorList(): List<String>? = this?.split(",")

fun String.toLevelValue(): String = when (this) {
    "Nativo" -> "NATIVE"
    "Medio" -> "MEDIUM"
    "Avanzado" -> "ADVANCED"
    "Básico" -> "BASIC"
    else -> "BASIC"
}

fun String.fromLevelValue(): String = when (this) {
    "NATIVE" -> "Nativo"
    "MEDIUM" -> "Medio"
    "ADVANCED" -> "Avanzado"
    "BASIC" -> "Básico"
    else -> "Básico"
}
