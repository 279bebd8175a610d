/*
 * Lists the sort orders with the key each one sends in a search, including paired _MS entries with
 * their own keys.
 */
package com.alberio.currentSearch

enum class OrderValue(val key: String) {
    RELEVANCE("relevance"),
    /**
     * DATE and DATE_MS share an empty key, and both kilometre orders share one, so a key alone
     * does not identify an entry.
     */
    DATE(""),
    DATE_MS(""),
    CHEAPEST("baratos"),
    CHEAPEST_MS("cheap"),
    MOST_EXPENSIVE("caros"),
    MOST_EXPENSIVE_MS("expensive"),
    NEWEST("ano"),
    NEWEST_MS("newest"),
    OLDEST("viejos"),
    OLDEST_MS("oldest"),
    CAR_KILOMETERS("kilometraje"),
    CAR_KILOMETERS_MS("kilometers"),
    TRACTOR_KILOMETERS("kilometraje"),
    TRACTOR_KILOMETERS_MS("workingHours"),
    BOAT_LENGTH("eslora"),
    BOAT_LENGTH_MS("shipLength"),
    SQUARE_METERS("m2"),
    SQUARE_METERS_MS("surface"),
    DISTANCE("distance")
}
