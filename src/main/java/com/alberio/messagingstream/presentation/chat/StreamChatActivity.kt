/*
 * Shows one chat channel in Compose, taking the channel and its context from intent extras and
 * turning the screen's callbacks into navigation or closing the activity. Callers build the launch
 * intent with getIntent, which writes the same keys that the delegated properties read back. In
 * onCreate, the Navigator and the payment-and-delivery use case are injected through Koin inside
 * composition and captured by the lambdas passed to StreamChatScreenSetup. Each lambda calls a
 * top-level helper that forwards to the Navigator, the use case or an ACTION_VIEW intent. One
 * close path finishes with no result, while the other returns RESULT_OK with a ChatResult under
 * "chat_result".
 */
package com.alberio.messagingstream.presentation.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.stringExtraNullable
import com.alberio.core.base.NavigationAwareActivity
import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.domain.common.shipping.NavigateToPaymentAndDeliveryUseCase
import com.alberio.messagingstream.ChatResult
import com.alberio.messagingstream.ToastType
import com.alberio.messagingstream.presentation.chat.ui.StreamChatScreenSetup
import com.alberio.navigation.Navigator
import com.alberio.navigation.ads.SearchOrigin
import org.koin.androidx.compose.KoinAndroidContext
import org.koin.compose.koinInject

class StreamChatActivity : NavigationAwareActivity() {

    /**
     * Each property reads the extra stored under its companion key, and its type allows null, so
     * every use must handle an extra that was never set.
     */
    private val channelId: String? by stringExtraNullable(STREAM_EXTRA_CHANNEL_ID)
    private val screenContext: String? by stringExtraNullable(STREAM_EXTRA_SCREEN_CONTEXT)
    private val searchOrigin: String? by stringExtraNullable(STREAM_EXTRA_SEARCH_ORIGIN)
    private val filteredProvinces: String? by stringExtraNullable(STREAM_EXTRA_FILTERED_PROVINCES)
    private val label: String? by stringExtraNullable(STREAM_EXTRA_LABEL)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MATheme {
                KoinAndroidContext {
                    // Both dependencies are resolved inside KoinAndroidContext, so they come from
                    // the application's Koin container during composition.
                    val navigateToPaymentAndDeliveryUseCase: NavigateToPaymentAndDeliveryUseCase = koinInject()
                    val navigator: Navigator = koinInject()
                    // The arguments are positional, so the lambdas must stay in the same order as
                    // StreamChatScreenSetup's parameters. A missing channel id makes
                    // requireNotNull throw IllegalArgumentException, and valueOf throws for any
                    // string that is not an exact constant name. For example, a screen context
                    // written as screenContext.name by getIntent converts back, but a lowercase
                    // copy of that name would throw.
                    StreamChatScreenSetup(
                        requireNotNull(channelId) { "Channel ID is required" },
                        screenContext?.let { ContactScreenContext.valueOf(it) },
                        searchOrigin?.let { SearchOrigin.valueOf(it) },
                        filteredProvinces,
                        label,
                        { adId, price, offerTrackingId, shouldEditShipping ->
                            openPaymentAndDelivery(navigateToPaymentAndDeliveryUseCase, this@StreamChatActivity, adId, price, offerTrackingId, shouldEditShipping)
                        },
                        { offerId ->
                            openOfferDetail(navigator, this@StreamChatActivity, offerId)
                        },
                        { adId ->
                            openAdDetail(navigator, this@StreamChatActivity, adId)
                        },
                        { userId ->
                            openPublicProfile(navigator, this@StreamChatActivity, userId)
                        },
                        { ctaLink ->
                            openCtaLink(this@StreamChatActivity, ctaLink)
                        },
                        { userToken ->
                            openRatingFeedback(navigator, this@StreamChatActivity, userToken)
                        },
                        {
                            // This path sets no result, so the launching activity receives
                            // RESULT_CANCELED.
                            finish()
                        },
                        { toast ->
                            finishWithResult(this@StreamChatActivity, toast)
                        }
                    )
                }
            }
        }
    }

    companion object {
        const val STREAM_EXTRA_CHANNEL_ID = "stream_extra_channel_id"
        const val STREAM_EXTRA_SCREEN_CONTEXT = "stream_extra_screen_context"
        const val STREAM_EXTRA_SEARCH_ORIGIN = "stream_extra_search_origin"
        const val STREAM_EXTRA_FILTERED_PROVINCES = "stream_extra_filtered_provinces"
        const val STREAM_EXTRA_LABEL = "stream_extra_label"

        /**
         * The screen context is stored by its enum name so that onCreate can rebuild it with
         * valueOf. The search origin is taken as a raw string, so a caller must pass a
         * SearchOrigin constant name or the chat throws when it opens.
         */
        fun getIntent(
            context: Context,
            stringId: String,
            screenContext: ContactScreenContext?,
            searchOrigin: String?,
            filteredProvinces: String?,
            label: String?
        ): Intent =
            Intent(context, StreamChatActivity::class.java).apply {
                putExtra(STREAM_EXTRA_CHANNEL_ID, stringId)
                putExtra(STREAM_EXTRA_SCREEN_CONTEXT, screenContext?.name)
                putExtra(STREAM_EXTRA_SEARCH_ORIGIN, searchOrigin)
                putExtra(STREAM_EXTRA_FILTERED_PROVINCES, filteredProvinces)
                putExtra(STREAM_EXTRA_LABEL, label)
            }
    }
}

private fun finishWithResult(
    activity: StreamChatActivity,
    toastType: ToastType
) {
    val result = Intent()
    result.putExtra(
        "chat_result",
        ChatResult(toastType)
    )
    // setResult has to come before finish so the result is attached when the activity closes. A
    // caller reading it must use the same "chat_result" key.
    activity.setResult(Activity.RESULT_OK, result)
    activity.finish()
}

private fun openRatingFeedback(navigator: Navigator, activity: StreamChatActivity, userToken: String) {
    navigator.navigateToRatingFeedback(userToken, activity)
}

private fun openOfferDetail(navigator: Navigator, activity: StreamChatActivity, offerId: String) {
    navigator.navigateToOfferDetail(activity, offerId)
}

private fun openAdDetail(navigator: Navigator, activity: StreamChatActivity, adId: String) {
    navigator.navigateToAdDetail(adId, activity)
}

private fun openPublicProfile(navigator: Navigator, activity: StreamChatActivity, userId: String) {
    navigator.navigateToPublicProfile(activity, userId, false)
}

private fun openPaymentAndDelivery(navigateToPaymentAndDeliveryUseCase: NavigateToPaymentAndDeliveryUseCase, activity: StreamChatActivity, adId: String, price: String?, offerTrackingId: String, shouldEditShipping: Boolean) {
    navigateToPaymentAndDeliveryUseCase.invoke(activity, adId, price, offerTrackingId, shouldEditShipping)
}

private fun openCtaLink(context: Context, ctaLink: String) {
    // Uri.parse does not validate the link, and if no installed app can handle the resulting VIEW
    // intent, startActivity throws ActivityNotFoundException.
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ctaLink)))
}
