/*
 * Detail item pairing an info container, which always exists and defaults to empty texts, with an
 * optional insights container, compared by value so equal contents count as the same state.
 */
package com.alberio.features.addetail.viewmodel

class NewDetailDescriptionState(
    val infoContainer: NewDetailDescriptionInfoContainerState = NewDetailDescriptionInfoContainerState(),
    val insightsContainer: NewDetailDescriptionInsightsContainerState? = null,
) : DetailItemViewModel() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewDetailDescriptionState) return false

        if (infoContainer != other.infoContainer) return false
        if (insightsContainer != other.insightsContainer) return false

        return true
    }

    override fun hashCode(): Int {
        var result = infoContainer.hashCode()
        // A missing insights container hashes as 0, matching equals, which treats two nulls as
        // equal.
        result = 31 * result + (insightsContainer?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NewDetailDescriptionState(infoContainer=$infoContainer, insightsContainer=$insightsContainer)"
    }
}
