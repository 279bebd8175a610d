/*
 * A search value entered as text, whose equality, hash and string form depend only on its id and
 * value.
 */
package com.alberio.currentSearch

class TextSearchValue(
    private val id: String,
    private val value: String?
) : SearchValue(fieldId = id, fieldValue = value, type = SearchValue.Type.Text) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextSearchValue) return false

        if (id != other.id) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Uses the usual 31-multiplier combination, and a null value contributes 0.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextSearchValue(id=$id, value=$value)"
    }
}
