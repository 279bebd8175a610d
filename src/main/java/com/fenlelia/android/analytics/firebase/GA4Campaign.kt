/*
 * Holds the GA4 campaign fields, three required and three optional, and turns them into a map.
 */
package com.fenlelia.android.analytics.firebase

data class GA4Campaign(
    val medium: String,
    val source: String,
    val name: String,
    val content: String? = null,
    val term: String? = null,
    val id: String? = null
) {

    fun toMap(): Map<String, Any> {
        val outMap = mapOf(
            "medium" to medium,
            "source" to source,
            "name" to name,
            "content" to content,
            "term" to term,
            "id" to id,
        )

        // Null optional fields are dropped, so a campaign with only medium, source and name gives
        // a three-entry map.
        return outMap
            .filter { it.value != null }
            .mapValues { it.value as Any }
    }
}
