package com.fenlelia.spain.impressiontracker

/**
 * A list row whose showing counts as an impression: distinctImpressionKey tells showings of
 * different items apart, impressionItem is the item that is reported.
 */
interface Impressionable<T> {
    fun distinctImpressionKey(): String
    fun impressionItem(): T
}
