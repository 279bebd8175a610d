/*
 * Parameter section model: a title, a list of extras, a column count that defaults to 1, and an
 * inverseKeys flag. It overrides the AdParamsViewModel properties and gives them value equality.
 */
package com.alberio.features.addetail.viewmodel

class DetailAdParamsViewModel(
    override val title: String = "",
    override val adParams: List<AdExtraViewModel> = emptyList(),
    override val columns: Int = 1,
    override val inverseKeys: Boolean = false
) : AdParamsViewModel() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetailAdParamsViewModel) return false

        // Comparing all four fields means two sections with the same extras but different layout
        // (columns or inverseKeys) are not equal.
        if (title != other.title) return false
        if (adParams != other.adParams) return false
        if (columns != other.columns) return false
        if (inverseKeys != other.inverseKeys) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + adParams.hashCode()
        // columns is already an Int, so it is added without hashCode. For example, with columns 2
        // the result is 31 times the previous value, plus 2.
        result = 31 * result + columns
        result = 31 * result + inverseKeys.hashCode()
        return result
    }

    override fun toString(): String {
        return "DetailAdParamsViewModel(" +
            "title=$title, " +
            "adParams=$adParams, " +
            "columns=$columns, " +
            "inverseKeys=$inverseKeys" +
            ")"
    }
}
