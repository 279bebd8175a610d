package com.renvivan.adplacementmanager.domain.segmentation

/**
 * The page's targeting data (data layer) as keywords: one primary value per key, in insertion order.
 */
class Segmentation {
    private val values = LinkedHashMap<String, String>()

    fun put(key: String, value: String) {
        values[key] = value
    }

    fun getPrimary(key: String): String? = values[key]

    fun toMap(): Map<String, String> = LinkedHashMap(values)

    fun toKeyValues(): List<KeyValue> = values.map { (key, value) -> KeyValue(key, value) }

    override fun toString(): String = "Segmentation($values)"

    companion object {
        @JvmStatic
        fun from(dataLayer: Map<String, String>): Segmentation =
            Segmentation().apply { dataLayer.forEach { (key, value) -> put(key, value) } }
    }
}
