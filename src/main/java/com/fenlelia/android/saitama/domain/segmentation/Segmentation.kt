/*
 * Converts loosely typed segmentation maps to and from typed values. from wraps each List entry as
 * ListSegmentationValue, turning every element into a string with toString, and wraps anything
 * else as SingleSegmentationValue. toMap undoes this, giving a map of plain String or List<String>
 * values. For example, mapOf("a" to 5, "b" to listOf(1, null)) becomes "a" to "5" and "b" to ["1",
 * "null"].
 */
package com.fenlelia.android.saitama.domain.segmentation

import kotlin.jvm.JvmStatic

data class Segmentation(val value: Map<String, SegmentationValue>) {

    companion object {

        @JvmStatic
        fun from(map: Map<String, Any>): Segmentation {
            return Segmentation(map.mapValues { (_, singleOrListValue) ->
                val segmentationValue = if (singleOrListValue is List<*>) {
                    ListSegmentationValue(singleOrListValue.map { it.toString() })
                } else {
                    SingleSegmentationValue(singleOrListValue.toString())
                }
                segmentationValue
            })
        }

    }

    /**
     * The when needs no else branch because SegmentationValue is sealed.
     */
    fun toMap() = value.mapValues { (_, value) ->
        when (value) {
            is SingleSegmentationValue -> value.value
            is ListSegmentationValue -> value.value
        }
    }.toMap()

}
