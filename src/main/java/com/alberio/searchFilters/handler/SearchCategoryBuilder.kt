/*
 * Turns CategoryData into a comma-joined "id,name" string and parses such strings back.
 */
package com.alberio.searchFilters.handler

object SearchCategoryBuilder {

    /**
     * A null name is written as the text "null", so decode reads it back as the name "null".
     */
    fun CategoryData.toSerializedString(): String {
        return "${id},${name}"
    }

    fun encode(id: String, name: String?): CategoryData {
        return CategoryData(id, name)
    }

    fun decode(rawString: String): CategoryData {
        // "12,Cars" gives id "12" and name "Cars", and "12" gives a null name. Only the first two
        // parts are kept, so "1,a,b" gives name "a".
        return if (rawString.contains(",")) {
            val rawInfo = rawString.split(",")
            CategoryData(
                id = rawInfo[0],
                name = rawInfo[1],
            )
        } else {
            CategoryData(
                id = rawString,
                name = null,
            )
        }
    }

}
