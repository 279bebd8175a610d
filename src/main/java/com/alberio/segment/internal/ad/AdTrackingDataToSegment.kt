/*
 * Builds the key/value maps sent as Segment data-layer payloads, as chainable extension functions
 * on an immutable map of SegmentDataLayerKey to SegmentDataLayerValue. A chain starts from
 * dataLayer(), and each call returns a new map through plus, so the receiver is never changed and
 * a later write to the same key replaces an earlier one. The helpers and, andAsBoolean,
 * andIfNotNull, andIfIntNotNull and andIfDoubleNotNull set the rules for when a value is skipped:
 * on null, and for the string helper also on empty text. Order matters where builders share a key:
 * adWithC2B and hitOrigin both write HitOrigin, the two hitInformation overloads and
 * adWithPhoneVisibilityChecked write HitInformation, adVertical and both vertical overloads write
 * Vertical, and category and addCategories write Category.
 */
package com.alberio.segment.internal.ad

import com.alberio.core.android.extensions.removeNullValues
import com.alberio.core.collections.filterEmptyValues
import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.core.tracking.toUserSdrn
import com.alberio.segment.internal.data.SegmentDataLayerKey
import com.alberio.segment.internal.data.values.BooleanDataLayerValue
import com.alberio.segment.internal.data.values.SegmentDataLayerChannel
import com.alberio.segment.internal.data.values.SegmentDataLayerEventName
import com.alberio.segment.internal.data.values.SegmentDataLayerEventType
import com.alberio.segment.internal.data.values.SegmentDataLayerFormName
import com.alberio.segment.internal.data.values.SegmentDataLayerLabel
import com.alberio.segment.internal.data.values.SegmentDataLayerPageName
import com.alberio.segment.internal.data.values.SegmentDataLayerPageType
import com.alberio.segment.internal.data.values.SegmentDataLayerValue
import com.alberio.segment.internal.data.values.SegmentDataLayerVertical
import com.alberio.segment.internal.data.values.asDataLayerValue
import com.alberio.segment.internal.data.values.asDataLayerValueRemovingEmptyValues
import com.alberio.segment.internal.data.values.asIntegerDataLayerValue
import com.alberio.segment.internal.data.values.asSegmentDataLayerValue
import com.alberio.tracking.data.AdTrackingData
import com.alberio.tracking.data.TrackingAdType
import com.alberio.tracking.data.TrackingListViewType
import com.alberio.tracking.data.TrackingSellerType
import com.alberio.tracking.data.toParsedPriceInt
import com.alberio.tracking.datalayer.Vertical
import com.alberio.tracking.events.TrackingEventCategoryTree
import com.alberio.tracking.events.login.SignInType
import com.alberio.tracking.events.merchan.MerchanTrackingData
import java.util.Locale

/**
 * Merges the tree's map into the receiver, so category keys from the tree replace any values
 * already stored under the same keys, such as one written earlier by category().
 */
internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.addCategories(categoryTree: TrackingEventCategoryTree) = this
    .plus(categoryTree.toSegmentDataLayer())

/**
 * A missing level yields a null value here, and removeNullValues is needed so that the result can
 * be merged into the non-null map in addCategories; Category carries the deepest category name,
 * not a level.
 */
internal fun TrackingEventCategoryTree.toSegmentDataLayer() = mapOf(
    SegmentDataLayerKey.CategoryLevel1 to categoryLevel1?.asDataLayerValueRemovingEmptyValues(),
    SegmentDataLayerKey.CategoryLevel2 to categoryLevel2?.asDataLayerValueRemovingEmptyValues(),
    SegmentDataLayerKey.CategoryLevel3 to categoryLevel3?.asDataLayerValueRemovingEmptyValues(),
    SegmentDataLayerKey.CategoryLevel4 to categoryLevel4?.asDataLayerValueRemovingEmptyValues(),
    SegmentDataLayerKey.Category to deepestCategoryName?.asDataLayerValueRemovingEmptyValues()
).removeNullValues()

/**
 * Province and town are checked on their own, so provinceName "" with a non-empty townName adds
 * only Locality.
 */
internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.adLocation(value: AdTrackingData) = andIfNotNull(
    SegmentDataLayerKey.Province to value.provinceName,
)
    .andIfNotNull(SegmentDataLayerKey.Locality to value.townName)

/**
 * The seller type is not nullable, so AdSellerType is written on every call, unlike adType.
 */
internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.adSellerType(value: TrackingSellerType) = and(
    SegmentDataLayerKey.AdSellerType to value.toSegmentSegmentType(),
)

/**
 * A null ad type returns the receiver unchanged.
 */
internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.adType(value: TrackingAdType?): Map<SegmentDataLayerKey, SegmentDataLayerValue> {
    value ?: return this
    return and(SegmentDataLayerKey.AdType to value.toSegmentAdType())
}

/**
 * Each step takes the map from the step before, and every key in this chain is distinct, so the
 * order of steps doesn't change the result. Calling adInfo after other builders will still
 * overwrite their AdId, AdTitle or location keys. The title and seller type are always written.
 * The price is parsed to an Int first, and a null parse result leaves AdPrice out.
 */
internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.adInfo(adTrackingData: AdTrackingData) = this
    .adId(adTrackingData.adId)
    .adTitle(adTrackingData.adTitle)
    .adUrlp(adTrackingData.urlp)
    .adPrice(adTrackingData.price.toParsedPriceInt())
    .adType(adTrackingData.adType)
    .adSellerType(adTrackingData.sellerType)
    .adLocation(adTrackingData)
    .adUrl(adTrackingData.adUrl)
    .adDescription(adTrackingData.adDescription)
    .adPublicationDate(adTrackingData.adPublicationDate)

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.adDescription(value: String?) = this.andIfNotNull(
    SegmentDataLayerKey.AdDescription to value,
)

/**
 * The parameter is non-null, but it still goes through andIfNotNull, so an empty string adds
 * nothing.
 */
internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.adFilteredProvinces(value: String) = this.andIfNotNull(
    SegmentDataLayerKey.FilteredProvinces to value,
)

/**
 * Only null is skipped here; an empty id is still written, unlike the andIfNotNull-based builders.
 */
internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.adId(value: String?) = value?.let {
    this.plus(SegmentDataLayerKey.AdId to it.asDataLayerValue())
} ?: this

/**
 * Writes the whole list under the same AdId key that adId uses, so whichever of the two runs last
 * wins.
 */
internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.adIds(value: List<String>) = this
    .plus(SegmentDataLayerKey.AdId to value.asDataLayerValue())

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.adPhone(value: String?) = this.andIfNotNull(
    SegmentDataLayerKey.AdPhone to value,
)

/**
 * Zero is a real price and is written; only a null price is skipped.
 */
internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.adPrice(value: Int?) = this.andIfIntNotNull(
    SegmentDataLayerKey.AdPrice to value,
)

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.adPublicationDate(value: String?) = this.andIfNotNull(
    SegmentDataLayerKey.AdPublicationDate to value,
)

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.adReplyTime(value: String?) = this.andIfNotNull(
    SegmentDataLayerKey.AdReplyTime to value,
)

/**
 * The id is converted with toUserSdrn before the emptiness check, so the check applies to the
 * converted string, and a null id is skipped without converting.
 */
internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.adSellerId(value: String?) = this.andIfNotNull(
    SegmentDataLayerKey.AdSellerId to value?.toUserSdrn(),
)

/**
 * Always written, even when the title is empty.
 */
internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.adTitle(value: String) = this
    .plus(SegmentDataLayerKey.AdTitle to value.asDataLayerValue())

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.adUrl(value: String?) = this.andIfNotNull(
    SegmentDataLayerKey.AdUrl to value,
)

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.adUrlp(value: String?) = this.andIfNotNull(
    SegmentDataLayerKey.AdUrlp to value,
)

/**
 * Writes a plain string under Vertical, the same key as the vertical overloads, so the last call
 * in a chain decides the value.
 */
internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.adVertical(value: String) = this.and(
    SegmentDataLayerKey.Vertical to value,
)

/**
 * Shares HitOrigin with hitOrigin; the value is the text "C2B true" or "C2B false".
 */
internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.adWithC2B(isC2B: Boolean): Map<SegmentDataLayerKey, SegmentDataLayerValue> = plus(
    SegmentDataLayerKey.HitOrigin to (if (isC2B) "C2B true" else "C2B false").asDataLayerValue(),
)

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.adWithContentSharing(isContentSharing: Boolean) = this.andAsBoolean(
    SegmentDataLayerKey.ContentSharing,
    isContentSharing,
)

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.adWithPackageWeight(value: String?) = this.andIfNotNull(
    SegmentDataLayerKey.PackageWeight to value,
)

/**
 * null becomes "NA" and true becomes "checkbox:true". Both strings are non-empty, so the
 * HitInformation key is always set, replacing any earlier hitInformation value.
 */
internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.adWithPhoneVisibilityChecked(phoneVisibilityChecked: Boolean?): Map<SegmentDataLayerKey, SegmentDataLayerValue> = hitInformation(
    phoneVisibilityChecked?.let { "checkbox:$it" } ?: "NA",
)

/**
 * Each flag is handled separately: a null flag is left out, while false is still written.
 */
internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.autocomplete(
    autocompleteViewed: Boolean?,
    autocompleteUsed: Boolean?,
) = this.andAsBoolean(SegmentDataLayerKey.AutocompleteUsed, autocompleteUsed)
    .andAsBoolean(SegmentDataLayerKey.AutocompleteViewed, autocompleteViewed)

/**
 * Either key is left out when its flag is null; passing false still records the key.
 */
@Suppress("ktlint:standard:function-naming")
internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.adWithPriceRecommended(
    isPriceRecommended: Boolean?,
    isPriceRecommendedUsed: Boolean?,
) = andAsBoolean(SegmentDataLayerKey.PriceRecommender, isPriceRecommended)
    .removeNullValues()
    .andAsBoolean(SegmentDataLayerKey.PriceRecommenderUsed, isPriceRecommendedUsed)
    .removeNullValues()

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.addCategories(
    adTrackingData: AdTrackingData,
) = this.addCategories(adTrackingData.categoryTree)

/**
 * Always writes the string, including an empty one, in contrast to andIfNotNull.
 */
internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.and(pair: Pair<SegmentDataLayerKey, String>) = this
    .plus(pair.first to pair.second.asDataLayerValue())

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.and(
    key: SegmentDataLayerKey,
    value: SegmentDataLayerValue,
) = this
    .plus(key to value)

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.and(
    key: SegmentDataLayerKey,
    value: Int,
) = this
    .plus(key to value.asDataLayerValue())

/**
 * Only null skips; false is stored as a BooleanDataLayerValue(false), not dropped.
 */
internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.andAsBoolean(
    key: SegmentDataLayerKey,
    value: Boolean?,
) = if (value == null) this else this + (key to BooleanDataLayerValue(value))

/**
 * Only null is skipped, so 0.0 is still written.
 */
internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.andIfDoubleNotNull(pair: Pair<SegmentDataLayerKey, Double?>) = pair
    .second
    ?.let {
        this + (pair.first to it.asDataLayerValue())
    } ?: this

/**
 * Same rule as the Double variant, but it builds the value with asIntegerDataLayerValue instead of
 * asDataLayerValue.
 */
internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.andIfIntNotNull(pair: Pair<SegmentDataLayerKey, Int?>) = pair
    .second
    ?.let {
        this + (pair.first to it.asIntegerDataLayerValue())
    } ?: this

/**
 * Both null and "" leave the map unchanged. Only isNotEmpty is checked, so a whitespace-only
 * string like " " is still written.
 */
internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.andIfNotNull(pair: Pair<SegmentDataLayerKey, String?>) = pair
    .second
    ?.takeIf { it.isNotEmpty() }
    ?.let {
        this + (pair.first to it.asDataLayerValue())
    } ?: this

/**
 * Any value other than true for isNative is reported as "instant app".
 */
internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.appType(isNative: Boolean) = this
    .plus(
        SegmentDataLayerKey.AppType to if (isNative) {
            "native app".asDataLayerValue()
        } else {
            "instant app".asDataLayerValue()
        },
    )

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.authType(
    comment: String,
) = this
    .plus(SegmentDataLayerKey.AuthType to comment.asDataLayerValue())

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.category(value: String) = this
    .plus(SegmentDataLayerKey.Category to value.asDataLayerValue())

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.channel(value: SegmentDataLayerChannel) = this
    .plus(SegmentDataLayerKey.Channel to value)

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.credits(amount: Int) = this
    .plus(SegmentDataLayerKey.Credits to amount.asIntegerDataLayerValue())

/**
 * mapOf keeps the last pair when the same key appears twice among the varargs.
 */
internal fun dataLayer(vararg pairs: Pair<SegmentDataLayerKey, SegmentDataLayerValue>) = mapOf(*pairs)

/**
 * Empty starting point for a builder chain.
 */
internal fun dataLayer() = emptyMap<SegmentDataLayerKey, SegmentDataLayerValue>()

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.errorReason(value: String) = this
    .plus(SegmentDataLayerKey.ErrorReason to value.asDataLayerValue())

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.eventId(id: String) = this
    .plus(SegmentDataLayerKey.EventId to id.asDataLayerValue())

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.eventName(value: SegmentDataLayerEventName) = this
    .plus(SegmentDataLayerKey.EventName to value)

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.eventType(value: SegmentDataLayerEventType) = this
    .plus(SegmentDataLayerKey.EventType to value)

/**
 * Sorting by key gives the same string whatever the input order: {"price"="10", "brand"="x"}
 * becomes "brand=x:price=10". The Filters key is written even when nothing is left after
 * filterEmptyValues, and then its value is the empty joined string.
 */
internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.filters(
    values: Map<String, String>,
) = this
    .plus(
        SegmentDataLayerKey.Filters to values.filterEmptyValues()
            .toSortedMap()
            .map { (key, value) -> "$key=$value" }
            .joinToString(separator = ":")
            .asDataLayerValue(),
    )

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.formError(value: String) = this
    .plus(SegmentDataLayerKey.FormError to value.asDataLayerValue())

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.formName(value: String) = this
    .plus(SegmentDataLayerKey.FormName to value.asDataLayerValue())

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.formName(value: SegmentDataLayerFormName) = this
    .plus(SegmentDataLayerKey.FormName to value)

/**
 * Shares HitInformation with the Boolean overload and adWithPhoneVisibilityChecked; null or empty
 * text leaves the key as it was.
 */
internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.hitInformation(value: String?) = this
    .andIfNotNull(SegmentDataLayerKey.HitInformation to value)

/**
 * A false value is still written, following andAsBoolean.
 */
internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.hitInformation(value: Boolean) = this
    .andAsBoolean(SegmentDataLayerKey.HitInformation, value)

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.hitOrigin(origin: String) = this
    .plus(SegmentDataLayerKey.HitOrigin to origin.asDataLayerValue())

/**
 * A null label is skipped, but an empty label is written.
 */
internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.label(value: String?) = value?.let {
    this.plus(SegmentDataLayerKey.Label to it.asDataLayerValue())
} ?: this

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.label(value: SegmentDataLayerLabel) = this
    .plus(SegmentDataLayerKey.Label to value)

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.listViewType(value: TrackingListViewType) = this
    .plus(SegmentDataLayerKey.ListView to value.trackingName.asDataLayerValue())

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.merchan(mechanProducts: List<MerchanTrackingData>) = this
    .plus(SegmentDataLayerKey.Products to mechanProducts.asSegmentDataLayerValue())

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.offerId(value: String) = this
    .plus(SegmentDataLayerKey.OfferId to value.asDataLayerValue())

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.adCategoryId(value: Int?) = this.andIfIntNotNull(
    SegmentDataLayerKey.CategoryId to value,
)

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.instantOfferId(value: String) = this
    .plus(SegmentDataLayerKey.InstantOfferId to value.asDataLayerValue())

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.dealerId(value: String) = this
    .plus(SegmentDataLayerKey.DealerId to value.asDataLayerValue())

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.appointmentId(value: String) = this
    .plus(SegmentDataLayerKey.AppointmentId to value.asDataLayerValue())

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.pageName(value: SegmentDataLayerPageName) = this
    .plus(SegmentDataLayerKey.PageName to value)

/**
 * Only this overload accepts null and skips it; the other pageType overloads always write
 * PageType.
 */
internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.pageType(value: SegmentDataLayerPageType?) = value
    ?.let {
        this.plus(SegmentDataLayerKey.PageType to it)
    } ?: this

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.pageType(value: AdActionScreenContext) = this
    .plus(SegmentDataLayerKey.PageType to value.toPageTypeValue())

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.pageType(value: ContactScreenContext) = this
    .plus(SegmentDataLayerKey.PageType to value.toPageTypeValue())

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.pageType(value: TrackingScreenContext) = this
    .plus(SegmentDataLayerKey.PageType to SegmentDataLayerPageType.from(value))

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.photosCount(amount: Int) = this
    .plus(SegmentDataLayerKey.PTANumPhotos to amount.asIntegerDataLayerValue())

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.profileCompleted(profileCompleted: Boolean) = this
    .plus(SegmentDataLayerKey.ProfileCompleted to profileCompleted.asDataLayerValue())

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.promotionCode(code: String?) = this
    .andIfNotNull(SegmentDataLayerKey.PromotionCode to code)

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.searchTerm(value: String?) = this
    .andIfNotNull(SegmentDataLayerKey.SearchTerm to value)

/**
 * A null sign-in type yields a null entry, which removeNullValues then drops, so LoginType is
 * simply absent.
 */
internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.signInType(value: SignInType?) = this
    .plus(SegmentDataLayerKey.LoginType to value?.asDataLayerValue())
    .removeNullValues()

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.surveyAnswer(surveyAnswer: String?) = this
    .andIfNotNull(SegmentDataLayerKey.SurveyAnswer to surveyAnswer)

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.surveyComment(comment: String?) = this
    .andIfNotNull(SegmentDataLayerKey.SurveyComment to comment)

/**
 * Lowercasing uses the device's default locale, so the stored text can depend on it; for example,
 * under a Turkish locale "I" becomes a dotless ı.
 */
internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.userAccountType(accountType: String) = this
    .plus(SegmentDataLayerKey.UserAccountType to accountType.lowercase(Locale.getDefault()).asDataLayerValue())

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.userEmail(value: String) = this
    .plus(SegmentDataLayerKey.UserEmail to value.asDataLayerValue())

internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.userId(value: String) = this
    .plus(SegmentDataLayerKey.UserId to value.asDataLayerValue())

/**
 * A null name is written as an empty string, so UserFirstName is always present.
 */
internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.userName(value: String?) = this
    .plus(SegmentDataLayerKey.UserFirstName to (value ?: "").asDataLayerValue())

/**
 * false is reported as "seller".
 */
internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.userType(isBuyer: Boolean) = this
    .plus(SegmentDataLayerKey.UserType to (if (isBuyer) "buyer" else "seller").asDataLayerValue())

/**
 * Writes a Vertical enum value under the Vertical key, through the private adapter below.
 */
internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.vertical(vertical: Vertical): Map<SegmentDataLayerKey, SegmentDataLayerValue> = plus(SegmentDataLayerKey.Vertical to vertical.asDataLayerValue())

/**
 * Reads the vertical from the ad data; it shares the key with adVertical and the other vertical
 * overload.
 */
internal fun Map<SegmentDataLayerKey, SegmentDataLayerValue>.vertical(adTrackingData: AdTrackingData) = this
    .plus(SegmentDataLayerKey.Vertical to adTrackingData.vertical.asDataLayerValue())

/**
 * Private so that the mapping from Vertical to SegmentDataLayerVertical goes through
 * SegmentDataLayerVertical.from only.
 */
private fun Vertical.asDataLayerValue(): SegmentDataLayerValue = SegmentDataLayerVertical.from(this)

/**
 * Used as an expression, this when must be exhaustive, so a new AdActionScreenContext case won't
 * compile until it is mapped; Home maps to HomePage rather than to a same-named value.
 */
private fun AdActionScreenContext.toPageTypeValue(): SegmentDataLayerPageType = when (this) {
    AdActionScreenContext.AdList -> SegmentDataLayerPageType.AdList
    AdActionScreenContext.AdDetail -> SegmentDataLayerPageType.AdDetail
    AdActionScreenContext.Home -> SegmentDataLayerPageType.HomePage
}

/**
 * Leaves the mapping for contact screens to SegmentDataLayerPageType.from.
 */
private fun ContactScreenContext.toPageTypeValue() = SegmentDataLayerPageType.from(this)
