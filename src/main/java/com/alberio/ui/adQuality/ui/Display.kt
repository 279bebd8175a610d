/*
 * Selects which sections AdQualityHelper draws; STICKY combines LITE and INPUT_HELPER.
 */
package com.alberio.ui.adQuality.ui

enum class Display {
    LITE,
    INPUT_HELPER,
    STICKY
}
