/*
 * Fills a path whose variables are written as ${key} with the comma-joined values from a targeting
 * map, and fills nothing unless every variable key appears in that map.
 */
package com.jalsalin.mobile.shared.ui.platform

/**
 * The [path] always contains ad unit template variables inline.
 * The [keys] property lists the keys for all variables in the path.
 */
class GamPathTemplate(private val path: String) {

  /**
   * Variable names are the text between each "{" and the next "}": "a/${x}/b/${y}" splits into
   * "a/$", "x}/b/$" and "y}", drops the first piece and keeps x and y.
   */
  private val keys: List<String> by lazy {
    path.split("{")
      .drop(1)
      .map { it.substringBefore("}") }
  }

  fun matches(keys: List<String>): Boolean = keys.containsAll(this.keys)

  fun replace(map: Map<String, List<String>>): String? {
    val targetingKeys = map.keys.toList()
    if (!matches(targetingKeys)) return null
    var result = path
    keys.forEach { key ->
      val value = map[key]?.joinToString(",") ?: ""
      result = result.replace("\${$key}", value)
    }
    return result
  }

  override fun toString(): String = path
}
