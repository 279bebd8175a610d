/*
 * Adapts five unrelated two-argument callbacks to the one Function2 type. The constructor captures
 * two untyped values plus a selector, and invoke casts both captured values and both call
 * arguments to the types the chosen target needs before forwarding. Selectors 0 to 3 each pick a
 * fixed target, and every other value goes to the reject-survey handler. If the selector does not
 * match the captured or passed types, the failure is a ClassCastException raised on invoke, not at
 * construction.
 */
package app.tracking

import androidx.compose.runtime.MutableState

import com.alberio.adList.ui.SearchResultsFragment
import com.alberio.components.ui.spotlight.model.SpotLightTargets
import com.alberio.features.favoritelist.FavoriteTrackingEventsTransformer
import com.alberio.kollection.internal.KollectionAdapter
import com.alberio.paymentDelivery.steps.offerDetail.OfferDetailViewEvents
import com.alberio.paymentDelivery.steps.offerDetail.PaymentDeliveryOfferDetailScreenKt
import com.alberio.paymentDelivery.steps.offerDetail.rejectConfirmationDialog.RejectOfferSurveyOption
import com.alberio.tracking.data.AdTrackingData
import com.alberio.tracking.events.favorites.IncompleteFavoriteTrackingEvent
import com.alberio.tracking.events.merchan.MerchanTrackingData

import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass

/**
 * count is the selector read on every invoke. p1Equals and iMocksInjector are the first two
 * arguments of whichever target it selects.
 */
class FunctionDispatcher(@JvmField val p1Equals: Any?, @JvmField val iMocksInjector: Any?, @JvmField val count: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(k: Any?, k1: Any?): Any? {
        when {
            count == 0 -> {
                // Only k1 is cast here, so handleItem receives k untyped, exactly as the caller
                // passed it.
                val int = k1 as Int
                return KollectionAdapter.handleItem(p1Equals as KClass<*>, iMocksInjector as Ref.IntRef, k, int)
            }
            count == 1 -> {
                // Unlike the other branches, k carries the Int and k1 the list, so the call
                // arguments must arrive in that order.
                val `obj` = k as Int
                val list = k1 as List<*>
                return SearchResultsFragment.onSpotLightTargets(p1Equals as SearchResultsFragment, iMocksInjector as SpotLightTargets, `obj`, list)
            }
            count == 2 -> {
                val adTrackingData = k as AdTrackingData
                val booleanValue = k1 as Boolean
                return FavoriteTrackingEventsTransformer.createFavoriteRemovedEvent(p1Equals as IncompleteFavoriteTrackingEvent, iMocksInjector as MerchanTrackingData.AdAction, adTrackingData, booleanValue)
            }
            count == 3 -> {
                val adTrackingData = k as AdTrackingData
                val booleanValue = k1 as Boolean
                return FavoriteTrackingEventsTransformer.createFavoriteAddedEvent(p1Equals as IncompleteFavoriteTrackingEvent.FavoriteAdded, iMocksInjector as MerchanTrackingData.AdAction, adTrackingData, booleanValue)
            }
            else -> {
                val rejectOfferSurveyOption = k as RejectOfferSurveyOption
                val str = k1 as String
                return PaymentDeliveryOfferDetailScreenKt.onRejectSurveySubmitted(p1Equals as OfferDetailViewEvents, iMocksInjector as MutableState<String?>, rejectOfferSurveyOption, str)
            }
        }
    }
}
