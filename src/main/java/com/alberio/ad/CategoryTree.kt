/*
 * Holds up to four category levels, each with an id and a name, as Gson parses them from
 * cat-prefixed keys. It turns them into a flat list of ids or into the tracking event's category
 * tree.
 */
package com.alberio.ad

import com.google.gson.annotations.SerializedName
import com.alberio.tracking.events.TrackingEventCategoryTree

data class CategoryTree(
    @SerializedName("cat1_id")
    val cat1Id: String? = null,
    @SerializedName("cat1_nombre")
    val cat1Name: String? = null,
    @SerializedName("cat2_id")
    val cat2Id: String? = null,
    @SerializedName("cat2_nombre")
    private val cat2Name: String? = null,
    @SerializedName("cat3_id")
    private val cat3Id: String? = null,
    @SerializedName("cat3_nombre")
    private val cat3Name: String? = null,
    @SerializedName("cat4_id")
    private val cat4Id: String? = null,
    @SerializedName("cat4_nombre")
    private val cat4Name: String? = null,
    @SerializedName("breadcrumb")
    private val breadcrumb: String? = null
) {

    /**
     * Ids come top-down and nulls are skipped, so positions need not match levels: cat1Id "1" with
     * cat3Id "5" and nothing else gives ["1", "5"].
     */
    val asIdList: List<String>
        get() = listOfNotNull(cat1Id, cat2Id, cat3Id, cat4Id)

    // Category "13" is tracked with only its first two levels
    fun toTrackingCategoryTree(): TrackingEventCategoryTree = if (cat2Id == "13") {
        TrackingEventCategoryTree(
            categoryLevel1 = cat1Name,
            categoryLevel2 = cat2Name,
            categoryLevel1Id = cat1Id,
            categoryLevel2Id = cat2Id
        )
    } else {
        // Every other tree passes all four levels, with names and ids copied as they are and nulls
        // included.
        TrackingEventCategoryTree(
            categoryLevel1 = cat1Name,
            categoryLevel2 = cat2Name,
            categoryLevel3 = cat3Name,
            categoryLevel4 = cat4Name,
            categoryLevel1Id = cat1Id,
            categoryLevel2Id = cat2Id,
            categoryLevel3Id = cat3Id,
            categoryLevel4Id = cat4Id
        )
    }
}
