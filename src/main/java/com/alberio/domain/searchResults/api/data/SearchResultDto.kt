/*
 * Holds one search result as it arrives in the API's JSON, with each property bound to its wire
 * key by a Gson SerializedName annotation, so a Kotlin property can be renamed freely but changing
 * an annotation string changes which JSON key fills it. Properties with defaults are the optional
 * ones, and the rest must be passed when an instance is built in code. equals, hashCode and
 * toString are written out by hand over the same 23 properties, giving the value behaviour a data
 * class would.
 */
package com.alberio.domain.searchResults.api.data

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var, so an instance can change after parsing; because hashCode reads them
 * all, changing one while the object sits in a hash-based collection leaves it stored under a
 * stale hash.
 */
class SearchResultDto(
    @SerializedName("idanuncio")
    var id: String,

    @SerializedName("userid")
    var sellerId: String,

    @SerializedName("name")
    var sellerName: String? = null,

    @SerializedName("showAds")
    var isPublicProfileEnabled: Boolean = false,

    @SerializedName("da")
    var adParams: List<AdParamDto>,

    @SerializedName("categoryTree")
    var categoryTree: CategoryTreeDto,

    @SerializedName("contactable")
    var isContactableViaMessaging: Boolean = false,

    @SerializedName("demanda")
    var isDemand: Boolean = false,

    @SerializedName("titulo")
    var title: String,

    @SerializedName("texto")
    var description: String,

    @SerializedName("provincia")
    var province: String,

    @SerializedName("localidad")
    var town: String,

    @SerializedName("fecha")
    var publishedSince: String,

    @SerializedName("fotos")
    var photos: List<String>? = null,

    @SerializedName("fotos_thumb")
    var thumbnails: List<String>? = null,

    @SerializedName("destacado")
    var isHighlighted: Boolean? = null,

    @SerializedName("isNew")
    var isNew: Boolean? = null,

    @SerializedName("isReserved")
    var isReserved: Boolean? = null,

    @SerializedName("usePhoneProxy")
    var isPhoneProxyEnabled: Boolean? = null,

    @SerializedName("telefono1")
    var phone1: String? = null,

    @SerializedName("telefono2")
    var phone2: String? = null,

    @SerializedName("vendedor")
    var sellerType: String? = null,

    @SerializedName("precio")
    var price: String? = null
) {

    // Identity returns true at once, and anything that is not a SearchResultDto, null included, is
    // unequal. Otherwise all 23 properties are compared with ==, which counts two nulls as equal
    // and compares lists element by element in order, while adParams entries and categoryTree rely
    // on their own equals.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchResultDto) return false
        return id == other.id &&
            sellerId == other.sellerId &&
            sellerName == other.sellerName &&
            isPublicProfileEnabled == other.isPublicProfileEnabled &&
            adParams == other.adParams &&
            categoryTree == other.categoryTree &&
            isContactableViaMessaging == other.isContactableViaMessaging &&
            isDemand == other.isDemand &&
            title == other.title &&
            description == other.description &&
            province == other.province &&
            town == other.town &&
            publishedSince == other.publishedSince &&
            photos == other.photos &&
            thumbnails == other.thumbnails &&
            isHighlighted == other.isHighlighted &&
            isNew == other.isNew &&
            isReserved == other.isReserved &&
            isPhoneProxyEnabled == other.isPhoneProxyEnabled &&
            phone1 == other.phone1 &&
            phone2 == other.phone2 &&
            sellerType == other.sellerType &&
            price == other.price
    }

    // Folds the same 23 properties as equals with the usual multiply-by-31 step, so equal objects
    // hash equally; a property added to one method must be added to the other. Int arithmetic
    // wraps silently on overflow.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + sellerId.hashCode()
        // A null nullable property contributes 0, so a null sellerName gives 31 * result + 0; on
        // the JVM a Boolean hashes to 1231 when true and 1237 when false.
        result = 31 * result + (sellerName?.hashCode() ?: 0)
        result = 31 * result + isPublicProfileEnabled.hashCode()
        result = 31 * result + adParams.hashCode()
        result = 31 * result + categoryTree.hashCode()
        result = 31 * result + isContactableViaMessaging.hashCode()
        result = 31 * result + isDemand.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + province.hashCode()
        result = 31 * result + town.hashCode()
        result = 31 * result + publishedSince.hashCode()
        result = 31 * result + (photos?.hashCode() ?: 0)
        result = 31 * result + (thumbnails?.hashCode() ?: 0)
        result = 31 * result + (isHighlighted?.hashCode() ?: 0)
        result = 31 * result + (isNew?.hashCode() ?: 0)
        result = 31 * result + (isReserved?.hashCode() ?: 0)
        result = 31 * result + (isPhoneProxyEnabled?.hashCode() ?: 0)
        result = 31 * result + (phone1?.hashCode() ?: 0)
        result = 31 * result + (phone2?.hashCode() ?: 0)
        result = 31 * result + (sellerType?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        return result
    }

    // Prints every property in declaration order as SearchResultDto(name=value, ...), with nulls
    // shown as null.
    override fun toString(): String {
        return "SearchResultDto(id=$id, sellerId=$sellerId, sellerName=$sellerName, isPublicProfileEnabled=$isPublicProfileEnabled, adParams=$adParams, categoryTree=$categoryTree, isContactableViaMessaging=$isContactableViaMessaging, isDemand=$isDemand, title=$title, description=$description, province=$province, town=$town, publishedSince=$publishedSince, photos=$photos, thumbnails=$thumbnails, isHighlighted=$isHighlighted, isNew=$isNew, isReserved=$isReserved, isPhoneProxyEnabled=$isPhoneProxyEnabled, phone1=$phone1, phone2=$phone2, sellerType=$sellerType, price=$price)"
    }
}
