/*
 * Converts filter parameters with short Spanish-language keys and values into English keys and
 * values. Each entry is handled on its own: the key is renamed first, then the value is translated
 * according to the renamed key. Entries whose value ends up null or empty are dropped. The prov
 * key is special, because its new name depends on its numeric value.
 */
package com.alberio.searchFilters.mapper

internal class FiltersTranslator {
    /**
     * If two source keys rename to the same key, toMap keeps the later pair in iteration order;
     * potencia and engineHpTo both become hpTo.
     */
    fun translate(filters: Map<String, String>): Map<String, String> = filters
        .keys
        .mapNotNull { key ->
            translateFilter(key, filters[key])
        }
        .toMap()

    private fun translateFilter(originalFilterKey: String, filterValues: String?): Pair<String, String>? {
        filterValues?.let {
            val key: String = translateKey(originalFilterKey, it) ?: return null
            // Value translation is chosen by the renamed key, so cajacambio=manual reaches
            // translateTransmission under transmission.
            val value: String? = translateValues(key, it)

            // Drops empty input values and values that translate to null, such as unknown
            // transactions.
            return if (value.isNullOrEmpty()) {
                null
            } else {
                key to value
            }
        }

        return null
    }

    private fun translateKey(key: String, values: String): String? = when (key) {
        "prov" -> translateProvinceKey(values)
        else -> filterKeysMapping[key] ?: key
    }

    private fun translateValues(key: String, values: String): String? = when (key) {
        "province" -> translateProvince(values)
        "transmission" -> translateTransmission(values)
        "fuel" -> translateFuel(values)
        "sellerType" -> translateSellerType(values)
        "garageType" -> translateGarageType(values)
        "transaction" -> translateTransaction(values)
        else -> values
    }

    /**
     * Values 52 to 62 inclusive rename the key to region; any other number, or a non-numeric value
     * for which toIntOrNull gives null, keeps province. E.g. prov=55 gives region=55 and prov=8
     * gives province=8.
     */
    private fun translateProvinceKey(value: String) =
        if (value.toIntOrNull() in 52..62) "region" else "province"

    private fun translateProvince(value: String): String = value

    /**
     * Any value other than manual, including an empty one, becomes automatic, so such an entry is
     * never dropped.
     */
    private fun translateTransmission(value: String): String = if (value == "manual") {
        "manual"
    } else {
        "automatic"
    }

    /**
     * Unknown fuel values pass through unchanged, as in the seller and garage translations below.
     */
    private fun translateFuel(value: String): String = when (value) {
        "diesel" -> "diesel"
        "gasolina" -> "gasoline"
        "glp" -> "glp"
        "otro" -> "other"
        "h\u00edbrido" -> "hybrid"
        "el\u00e9ctrico" -> "electric"
        else -> value
    }

    /**
     * Both prof and inmo collapse to professional.
     */
    private fun translateSellerType(value: String): String = when (value) {
        "part" -> "private"
        "prof" -> "professional"
        "inmo" -> "professional"
        else -> value
    }

    private fun translateGarageType(value: String): String = when (value) {
        "coche" -> "car"
        "moto" -> "motorcycle"
        else -> value
    }

    /**
     * Returning null removes the whole entry, so demanda with any value other than s or n is
     * dropped.
     */
    private fun translateTransaction(value: String): String? = when (value) {
        "s" -> "demand"
        "n" -> "supply"
        else -> null
    }

    private val disallowedFilters = setOf(
        "category"
    )

    /**
     * Keys absent from this table keep their original name; identity entries such as color change
     * nothing.
     */
    private val filterKeysMapping = mapOf(
        "preciod" to "priceFrom",
        "precioh" to "priceTo",
        "anod" to "yearFrom",
        "anoh" to "yearTo",
        "cajacambio" to "transmission",
        "kms" to "kilometersTo",
        "combustible" to "fuel",
        "numpuertas" to "doors",
        "potencia" to "hpTo",
        "marca" to "brand",
        "modelo" to "model",
        "cat" to "category",
        "color" to "color",
        "ccd" to "ccFrom",
        "cch" to "ccTo",
        "eslorad" to "shipLengthFrom",
        "eslorah" to "shipLengthTo",
        "m2d" to "surfaceFrom",
        "m2h" to "surfaceTo",
        "zona" to "zone",
        "loc" to "city",
        "tipog" to "garageType",
        "playa" to "beachDistanceTo",
        "dormd" to "bedroomsFrom",
        "dormh" to "bedroomsTo",
        "banosd" to "bathroomsFrom",
        "banosh" to "bathroomsTo",
        "dias" to "publicationDateFrom",
        "vendedor" to "sellerType",
        "engineHpFrom" to "hpFrom",
        "engineHpTo" to "hpTo",
        "demanda" to "transaction",
        "orden" to "order",
        "pagina" to "page",
        "palabras" to "text",
    )
}
