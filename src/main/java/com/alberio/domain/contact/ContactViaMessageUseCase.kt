/*
 * An ad category tree counts as a predefined-phrase category when any of its ids is in the fixed
 * list below.
 */
package com.alberio.domain.contact

import com.alberio.domain.common.category.LocalCategoryTree
import com.alberio.ad.isProviderByCNetPro
import com.alberio.ad.toLocalCategoryTree
import com.alberio.ad.dto.AdDetail
import com.alberio.ad.repo.AdRepository
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.domain.contact.data.ContactMethodResult
import com.alberio.domain.contact.data.ContactOrigin
import com.alberio.experiments.featureFlags.PredefinedMessageCNetProFeatureFlag
import com.alberio.navigation.AfterLoginTask
import com.alberio.navigation.Navigator
import com.alberio.navigation.ads.SearchOrigin
import com.alberio.navigation.contact.ContactFormParams
import com.alberio.navigation.contact.PredefinedPhraseResult
import com.alberio.navigation.contact.PredefinedPhraseResultHandler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

private val PREDEFINED_PHRASES_CATEGORIES_LIST =
    arrayOf("83", "9", "2", "13", "14", "32")

internal fun LocalCategoryTree.isPredefinedPhraseCategory() =
    ids.any { it in PREDEFINED_PHRASES_CATEGORIES_LIST }

/*
 * Routes a user who wants to message the seller of an ad to the right screen: either a contact
 * form, a predefined-phrase selector, or a chat started through StartConversationUseCase. Ads for
 * which loginBypassedForAd is true skip every session check and only ever reach the contact form,
 * optionally after the selector when PredefinedMessageCNetProFeatureFlag is on. Other ads go
 * through a chain of login, email and phone checks in ContactVerificationMethodsUseCase before
 * navigateToAvailableChannel picks form or messaging from adDetail.contactable. Each path exists
 * twice: a Completable flavour for fire-and-forget callers, and a WithResult flavour that reports
 * which channel was opened as a ContactMethodResult.
 */
/**
 * Holds no mutable state of its own; every call reads the session fresh from sessionRepository, so
 * one instance can serve repeated contact attempts.
 */
class ContactViaMessageUseCase(
    private val sessionRepository: SessionRepository,
    private val navigator: Navigator,
    private val startConversationUseCase: StartConversationUseCase,
    private val adRepository: AdRepository,
    private val contactVerificationMethodsUseCase: ContactVerificationMethodsUseCase,
    private val predefinedMessageCNetProFeatureFlag: PredefinedMessageCNetProFeatureFlag,
) {
    /**
     * Entry point when only the ad id is known: loads the AdDetail from adRepository and hands it
     * to the AdDetail overload of execute, so a failed load ends the Completable with that error
     * before any navigation happens.
     */
    fun execute(
        adId: String,
        screenContext: ContactScreenContext,
        searchOrigin: SearchOrigin?,
        navigationAwareComponent: NavigationAwareComponent,
        filteredProvinces: String = "unknown",
        predefinedPhraseResultHandler: PredefinedPhraseResultHandler? = null,
    ): Completable = adRepository.getAdDetail(adId)
        .flatMapCompletable {
            // Resolves to the AdDetail overload below, not to itself, because the parameter is
            // named adDetail; filteredProvinces and the handler pass through unchanged while label
            // falls back to that overload's "unknown" default.
            execute(
                adDetail = it,
                screenContext = screenContext,
                searchOrigin = searchOrigin,
                navigationAwareComponent = navigationAwareComponent,
                filteredProvinces = filteredProvinces,
                predefinedPhraseResultHandler = predefinedPhraseResultHandler,
            )
        }

    /**
     * Same routing as the AdDetail execute, but emits the ContactMethodResult of the screen that
     * was opened (ContactForm, Chat or Cancelled) instead of just completing, and every parameter
     * must be passed explicitly since none has a default.
     */
    @Suppress("LongParameterList")
    fun executeWithResult(
        adDetail: AdDetail,
        screenContext: ContactScreenContext,
        searchOrigin: SearchOrigin?,
        navigationAwareComponent: NavigationAwareComponent,
        filteredProvinces: String,
        label: String,
        predefinedPhraseResultHandler: PredefinedPhraseResultHandler?,
    ): Single<ContactMethodResult> {
        // Read once before the chain is built, so every later step works on this snapshot, not on
        // whatever session state exists when the Single is subscribed.
        val status = sessionRepository.getSessionStatus()

        // The bypass branch returns immediately, so no login, email or phone check is ever run for
        // such ads.
        if (loginBypassedForAd(adDetail)) {
            // With the flag on the user first picks a phrase and the chosen text prefills the
            // form; with it off the form opens empty.
            return if (predefinedMessageCNetProFeatureFlag.isEnabled()) {
                // CNetPro with predefined message feature ON → show selector first, then ContactForm
                showPredefinedPhrasesForCNetProWithResult(
                    adDetail = adDetail,
                    screenContext = screenContext,
                    searchOrigin = searchOrigin,
                    navigationAwareComponent = navigationAwareComponent,
                    filteredProvinces = filteredProvinces,
                    label = label,
                    predefinedPhraseResultHandler = predefinedPhraseResultHandler,
                )
            } else {
                // CNetPro with predefined message feature OFF → show ContactForm
                navigateToContactFormWithResult(
                    navigationAwareComponent = navigationAwareComponent,
                    adDetail = adDetail,
                    screenContext = screenContext,
                    searchOrigin = searchOrigin,
                    filteredProvinces = filteredProvinces,
                    label = label,
                )
            }
        }

        // For a logged-out user checkIfLoggedIn gets an AfterLoginTask.ContactViaMessage carrying
        // the ad id, screen context and search origin, which is how the contact attempt can be
        // resumed after login.
        return contactVerificationMethodsUseCase.checkIfLoggedIn(
            sessionStatus = status,
            navigator = navigator,
            navigationAwareComponent = navigationAwareComponent,
            afterLoginTask = AfterLoginTask.ContactViaMessage(adDetail.id, screenContext, searchOrigin),
        ).flatMap { isLoggedIn ->
            if (isLoggedIn) {
                // The cast relies on a true answer from checkIfLoggedIn meaning the snapshot
                // status is SessionStatus.Logged; if it is not, the ClassCastException reaches the
                // subscriber as an error of the Single.
                contactVerificationMethodsUseCase.checkVerifiedEmailRequirement(
                    status as SessionStatus.Logged,
                    navigationAwareComponent,
                )
            } else {
                // A false value here makes the next step skip the phone check as well.
                Single.just(false)
            }
        }.flatMap { captchaCompleted ->
            if (captchaCompleted) {
                // Reached only when the email step emitted true, so the same Logged cast
                // assumption applies; origin CONVERSATION tells the phone check that the request
                // comes from the messaging path.
                contactVerificationMethodsUseCase.checkVerifiedPhoneRequirement(
                    sessionStatus = status as SessionStatus.Logged,
                    navigationAwareComponent = navigationAwareComponent,
                    origin = ContactOrigin.CONVERSATION,
                    adId = adDetail.id,
                )
            } else {
                // Short-circuits with false so a failed or declined email step never triggers the
                // phone check.
                Single.just(false)
            }
        }.flatMap { phoneVerified ->
            if (phoneVerified) {
                navigateToAvailableChannelWithResult(
                    adDetail = adDetail,
                    screenContext = screenContext,
                    searchOrigin = searchOrigin,
                    navigationAwareComponent = navigationAwareComponent,
                    filteredProvinces = filteredProvinces,
                    label = label,
                    predefinedPhraseResultHandler = predefinedPhraseResultHandler,
                )
            } else {
                Single.just(ContactMethodResult.Cancelled)
            }
        }
    }

    /**
     * Main routing for the fire-and-forget flow; completes once the chosen screen has been
     * requested or the chain stopped early, and errors only if a check or a navigation step fails.
     */
    @Suppress("LongParameterList")
    fun execute(
        adDetail: AdDetail,
        screenContext: ContactScreenContext,
        searchOrigin: SearchOrigin?,
        navigationAwareComponent: NavigationAwareComponent,
        filteredProvinces: String = "unknown",
        label: String = "unknown",
        predefinedPhraseResultHandler: PredefinedPhraseResultHandler? = null,
    ): Completable {
        // Snapshot of the session taken at call time, shared by the casts in the chain below.
        val status = sessionRepository.getSessionStatus()

        // Check if this is a CNetPro request
        if (loginBypassedForAd(adDetail)) {
            // Example: a bypassed ad with the flag on opens the selector; picking a phrase opens
            // the contact form with that text, while picking Other opens it with no message.
            return if (predefinedMessageCNetProFeatureFlag.isEnabled()) {
                // CNetPro with feature flag ON → show selector first, then ContactForm
                showPredefinedPhrasesForCNetPro(
                    adDetail = adDetail,
                    screenContext = screenContext,
                    searchOrigin = searchOrigin,
                    navigationAwareComponent = navigationAwareComponent,
                    filteredProvinces = filteredProvinces,
                    label = label,
                    predefinedPhraseResultHandler = predefinedPhraseResultHandler,
                )
            } else {
                // CNetPro with feature flag OFF → show ContactForm directly (bypass auth)
                navigateToContactForm(
                    navigationAwareComponent = navigationAwareComponent,
                    adDetail = adDetail,
                    screenContext = screenContext,
                    searchOrigin = searchOrigin,
                    filteredProvinces = filteredProvinces,
                    label = label,
                )
            }
        }

        // Steps run strictly in order login, email, phone, channel; each one emits a Boolean and a
        // false anywhere is carried through to the end without further checks.
        return contactVerificationMethodsUseCase.checkIfLoggedIn(
            sessionStatus = status,
            navigator = navigator,
            navigationAwareComponent = navigationAwareComponent,
            afterLoginTask = AfterLoginTask.ContactViaMessage(adDetail.id, screenContext, searchOrigin),
        ).flatMap { isLoggedIn ->
            if (isLoggedIn) {
                // The cast assumes checkIfLoggedIn only emits true for a Logged status; a mismatch
                // fails the chain with ClassCastException.
                contactVerificationMethodsUseCase.checkVerifiedEmailRequirement(
                    status as SessionStatus.Logged,
                    navigationAwareComponent,
                )
            } else {
                Single.just(false)
            }
        }.flatMap { captchaCompleted ->
            if (captchaCompleted) {
                // The phone requirement is checked only after the email step succeeded, using the
                // same session snapshot and the ad id.
                contactVerificationMethodsUseCase.checkVerifiedPhoneRequirement(
                    sessionStatus = status as SessionStatus.Logged,
                    navigationAwareComponent = navigationAwareComponent,
                    origin = ContactOrigin.CONVERSATION,
                    adId = adDetail.id,
                )
            } else {
                Single.just(false)
            }
        }.flatMap { phoneVerified ->
            if (phoneVerified) {
                // Only a fully verified user reaches navigation; navigateToAvailableChannel always
                // emits true once its screen has been requested.
                navigateToAvailableChannel(
                    adDetail = adDetail,
                    screenContext = screenContext,
                    searchOrigin = searchOrigin,
                    navigationAwareComponent = navigationAwareComponent,
                    filteredProvinces = filteredProvinces,
                    label = label,
                    predefinedPhraseResultHandler = predefinedPhraseResultHandler,
                )
            } else {
                // An unverified user ends here with false, which ignoreElement below turns into a
                // plain completion, so callers cannot tell a blocked user from a successful one.
                Single.just(false)
            }
        }.ignoreElement()
    }

    /**
     * Single switch for the no-login path; changing this predicate changes who skips
     * authentication in both execute flavours.
     */
    private fun loginBypassedForAd(adDetail: AdDetail): Boolean = adDetail.isProviderByCNetPro()

    /**
     * Chooses the channel after all checks passed and adapts the resulting Completable to
     * Single<Boolean> so it can end the flatMap chain of execute.
     */
    @Suppress("LongParameterList")
    private fun navigateToAvailableChannel(
        adDetail: AdDetail,
        screenContext: ContactScreenContext,
        searchOrigin: SearchOrigin?,
        navigationAwareComponent: NavigationAwareComponent,
        filteredProvinces: String,
        label: String,
        predefinedPhraseResultHandler: PredefinedPhraseResultHandler?,
    ): Single<Boolean> {
        // Non-contactable ads cannot be messaged through chat, so they fall back to the contact
        // form; contactable ads go to messaging, which may still show the phrase selector first.
        val completable = if (!adDetail.contactable) {
            navigateToContactForm(
                navigationAwareComponent = navigationAwareComponent,
                adDetail = adDetail,
                screenContext = screenContext,
                searchOrigin = searchOrigin,
                filteredProvinces = filteredProvinces,
                label = label,
            )
        } else {
            navigateToMessaging(
                adDetail = adDetail,
                screenContext = screenContext,
                navigationAwareComponent = navigationAwareComponent,
                searchOrigin = searchOrigin,
                filteredProvinces = filteredProvinces,
                label = label,
                predefinedPhraseResultHandler = predefinedPhraseResultHandler,
            )
        }
        // Turns successful completion into true; an error from navigation or conversation start is
        // passed on unchanged instead of becoming false.
        return completable.toSingleDefault(true)
    }

    /**
     * WithResult counterpart of navigateToAvailableChannel: non-contactable ads yield ContactForm,
     * contactable ones yield Chat or Cancelled from the messaging path.
     */
    @Suppress("LongParameterList")
    private fun navigateToAvailableChannelWithResult(
        adDetail: AdDetail,
        screenContext: ContactScreenContext,
        searchOrigin: SearchOrigin?,
        navigationAwareComponent: NavigationAwareComponent,
        filteredProvinces: String,
        label: String,
        predefinedPhraseResultHandler: PredefinedPhraseResultHandler?,
    ): Single<ContactMethodResult> = if (!adDetail.contactable) {
        navigateToContactFormWithResult(
            navigationAwareComponent = navigationAwareComponent,
            adDetail = adDetail,
            screenContext = screenContext,
            searchOrigin = searchOrigin,
            filteredProvinces = filteredProvinces,
            label = label,
        )
    } else {
        navigateToMessagingWithResult(
            adDetail = adDetail,
            screenContext = screenContext,
            navigationAwareComponent = navigationAwareComponent,
            searchOrigin = searchOrigin,
            filteredProvinces = filteredProvinces,
            label = label,
            predefinedPhraseResultHandler = predefinedPhraseResultHandler,
        )
    }

    /**
     * Wraps the navigator call in a deferred Completable, so nothing happens until subscription,
     * and predefinedMessage null means the form opens without prefilled text.
     */
    @Suppress("LongParameterList")
    private fun navigateToContactForm(
        navigationAwareComponent: NavigationAwareComponent,
        adDetail: AdDetail,
        screenContext: ContactScreenContext,
        searchOrigin: SearchOrigin?,
        filteredProvinces: String,
        label: String,
        predefinedMessage: String? = null,
    ): Completable = Completable.fromAction {
        // Runs on the Android main thread because of subscribeOn below, whichever thread the
        // surrounding chain is on when it subscribes.
        navigator.navigateToContactForm(
            navigationAwareComponent = navigationAwareComponent,
            contactFormParams = ContactFormParams(
                adId = adDetail.id,
                contactScreenContext = screenContext,
                searchOrigin = searchOrigin,
                filteredProvinces = filteredProvinces,
                label = label,
                predefinedMessage = predefinedMessage,
            ),
        )
    }.subscribeOn(AndroidSchedulers.mainThread())

    /**
     * Same navigation as navigateToContactForm but as a Single, so the form path can report its
     * outcome to WithResult callers.
     */
    @Suppress("LongParameterList")
    private fun navigateToContactFormWithResult(
        navigationAwareComponent: NavigationAwareComponent,
        adDetail: AdDetail,
        screenContext: ContactScreenContext,
        searchOrigin: SearchOrigin?,
        filteredProvinces: String,
        label: String,
        predefinedMessage: String? = null,
    ): Single<ContactMethodResult> = Single.fromCallable<ContactMethodResult> {
        navigator.navigateToContactForm(
            navigationAwareComponent = navigationAwareComponent,
            contactFormParams = ContactFormParams(
                adId = adDetail.id,
                contactScreenContext = screenContext,
                searchOrigin = searchOrigin,
                filteredProvinces = filteredProvinces,
                label = label,
                predefinedMessage = predefinedMessage,
            ),
        )
        // Emitted only after navigateToContactForm returned without throwing; an exception there
        // becomes an error of the Single instead.
        ContactMethodResult.ContactForm
    }.subscribeOn(AndroidSchedulers.mainThread())

    /**
     * Opens chat for a contactable ad, going through the phrase selector first when the ad's
     * category tree qualifies, otherwise starting the conversation with no message.
     */
    @Suppress("LongParameterList")
    private fun navigateToMessaging(
        adDetail: AdDetail,
        screenContext: ContactScreenContext,
        navigationAwareComponent: NavigationAwareComponent,
        searchOrigin: SearchOrigin?,
        filteredProvinces: String,
        label: String,
        predefinedPhraseResultHandler: PredefinedPhraseResultHandler?,
    ): Completable {
        // The tree is built once here and reused both for the category decision and for the
        // selector's categoryIds.
        val categoryTree = adDetail.toLocalCategoryTree()

        // Decision depends only on the category tree; seller type and other ad fields do not
        // affect whether the selector is shown.
        return if (categoryTree.isPredefinedPhraseCategory()) {
            showPredefinedPhrases(
                adDetail = adDetail,
                categoryTree = categoryTree,
                screenContext = screenContext,
                searchOrigin = searchOrigin,
                navigationAwareComponent = navigationAwareComponent,
                filteredProvinces = filteredProvinces,
                label = label,
                predefinedPhraseResultHandler = predefinedPhraseResultHandler,
            )
        } else {
            // Invoked directly with predefinedMessage null, so the conversation starts without any
            // prefilled text.
            startConversationUseCase(
                adDetail = adDetail,
                origin = screenContext,
                predefinedMessage = null,
                navigationAwareComponent = navigationAwareComponent,
                searchOrigin = searchOrigin,
                filteredProvinces = filteredProvinces,
                label = label,
            )
        }
    }

    /**
     * WithResult counterpart of navigateToMessaging: Chat when a conversation is started,
     * Cancelled when the user backs out of the selector.
     */
    @Suppress("LongParameterList")
    private fun navigateToMessagingWithResult(
        adDetail: AdDetail,
        screenContext: ContactScreenContext,
        navigationAwareComponent: NavigationAwareComponent,
        searchOrigin: SearchOrigin?,
        filteredProvinces: String,
        label: String,
        predefinedPhraseResultHandler: PredefinedPhraseResultHandler?,
    ): Single<ContactMethodResult> {
        val categoryTree = adDetail.toLocalCategoryTree()

        return if (categoryTree.isPredefinedPhraseCategory()) {
            showPredefinedPhrasesWithResult(
                adDetail = adDetail,
                categoryTree = categoryTree,
                screenContext = screenContext,
                searchOrigin = searchOrigin,
                navigationAwareComponent = navigationAwareComponent,
                filteredProvinces = filteredProvinces,
                label = label,
                predefinedPhraseResultHandler = predefinedPhraseResultHandler,
            )
        } else {
            // toSingleDefault maps the completion of the conversation start to Chat; a failure
            // stays an error rather than turning into Cancelled.
            startConversationUseCase(
                adDetail = adDetail,
                origin = screenContext,
                predefinedMessage = null,
                navigationAwareComponent = navigationAwareComponent,
                searchOrigin = searchOrigin,
                filteredProvinces = filteredProvinces,
                label = label,
            ).toSingleDefault(ContactMethodResult.Chat)
        }
    }

    /**
     * Shows the selector for a contactable ad and starts a conversation from the user's choice;
     * all three result types must be handled because the when is used as an expression, so a new
     * PredefinedPhraseResult subtype needs a branch here and in the three similar methods.
     */
    @Suppress("LongParameterList")
    private fun showPredefinedPhrases(
        adDetail: AdDetail,
        categoryTree: LocalCategoryTree,
        screenContext: ContactScreenContext,
        searchOrigin: SearchOrigin?,
        navigationAwareComponent: NavigationAwareComponent,
        filteredProvinces: String,
        label: String,
        predefinedPhraseResultHandler: PredefinedPhraseResultHandler?,
    ): Completable {
        // Single-entry map keyed by SELLER_TYPE_FILTER_KEY holding the seller type id, passed to
        // the selector along with the ad's category ids and seller name.
        val filters = mapOf(SELLER_TYPE_FILTER_KEY to adDetail.sellerType.id)

        return navigator.navigateToPredefinedMessageSelector(
            adId = adDetail.id,
            categoryIds = categoryTree.ids,
            sellerName = adDetail.sellerName,
            filters = filters,
            navigationAwareComponent = navigationAwareComponent,
            screenContext = screenContext,
            predefinedPhraseResultHandler = predefinedPhraseResultHandler,
        ).flatMapCompletable { result ->
            when (result) {
                is PredefinedPhraseResult.PredefinedPhrase -> {
                    // User selected a predefined phrase
                    startConversationUseCase(
                        adDetail = adDetail,
                        origin = screenContext,
                        predefinedMessage = result.text,
                        navigationAwareComponent = navigationAwareComponent,
                        searchOrigin = searchOrigin,
                        filteredProvinces = filteredProvinces,
                        label = label,
                    )
                }

                is PredefinedPhraseResult.OtherPhrase -> {
                    // User selected "Other" - start conversation anyway
                    startConversationUseCase(
                        adDetail = adDetail,
                        origin = screenContext,
                        predefinedMessage = null,
                        navigationAwareComponent = navigationAwareComponent,
                        searchOrigin = searchOrigin,
                        filteredProvinces = filteredProvinces,
                        label = label,
                    )
                }

                is PredefinedPhraseResult.Cancel -> {
                    // User cancelled - do nothing (no conversation created)
                    Completable.complete()
                }
            }
        }
    }

    /**
     * Selector variant for bypassed ads: the same selector call, but every non-cancel choice leads
     * to the contact form, so such ads never reach startConversationUseCase from here.
     */
    private fun showPredefinedPhrasesForCNetPro(
        adDetail: AdDetail,
        screenContext: ContactScreenContext,
        searchOrigin: SearchOrigin?,
        navigationAwareComponent: NavigationAwareComponent,
        filteredProvinces: String,
        label: String,
        predefinedPhraseResultHandler: PredefinedPhraseResultHandler?,
    ): Completable {
        val categoryTree = adDetail.toLocalCategoryTree()
        // Built the same way as in showPredefinedPhrases, so the selector gets identical filters
        // whichever path called it.
        val filters = mapOf(SELLER_TYPE_FILTER_KEY to adDetail.sellerType.id)

        return navigator.navigateToPredefinedMessageSelector(
            adId = adDetail.id,
            categoryIds = categoryTree.ids,
            sellerName = adDetail.sellerName,
            filters = filters,
            navigationAwareComponent = navigationAwareComponent,
            screenContext = screenContext,
            predefinedPhraseResultHandler = predefinedPhraseResultHandler,
        ).flatMapCompletable { result ->
            // After selecting a predefined message or "Other", show ContactForm
            // CNetPro always goes to ContactForm, never to chat
            when (result) {
                is PredefinedPhraseResult.PredefinedPhrase -> {
                    // User selected a predefined phrase → show ContactForm with the message
                    navigateToContactForm(
                        navigationAwareComponent = navigationAwareComponent,
                        adDetail = adDetail,
                        screenContext = screenContext,
                        searchOrigin = searchOrigin,
                        filteredProvinces = filteredProvinces,
                        label = label,
                        predefinedMessage = result.text,
                    )
                }

                is PredefinedPhraseResult.OtherPhrase -> {
                    // User selected "Other" → show ContactForm without predefined message
                    navigateToContactForm(
                        navigationAwareComponent = navigationAwareComponent,
                        adDetail = adDetail,
                        screenContext = screenContext,
                        searchOrigin = searchOrigin,
                        filteredProvinces = filteredProvinces,
                        label = label,
                        predefinedMessage = null,
                    )
                }

                is PredefinedPhraseResult.Cancel -> {
                    // User cancelled - do nothing
                    Completable.complete()
                }
            }
        }
    }

    /**
     * WithResult variant of showPredefinedPhrasesForCNetPro: a phrase or Other yields ContactForm
     * after navigation, Cancel yields Cancelled without opening anything.
     */
    @Suppress("LongParameterList")
    private fun showPredefinedPhrasesForCNetProWithResult(
        adDetail: AdDetail,
        screenContext: ContactScreenContext,
        searchOrigin: SearchOrigin?,
        navigationAwareComponent: NavigationAwareComponent,
        filteredProvinces: String,
        label: String,
        predefinedPhraseResultHandler: PredefinedPhraseResultHandler?,
    ): Single<ContactMethodResult> {
        val categoryTree = adDetail.toLocalCategoryTree()
        val filters = mapOf(SELLER_TYPE_FILTER_KEY to adDetail.sellerType.id)

        // The result handler passed in by the caller is forwarded to the selector; with null, the
        // default from execute, the navigator receives null.
        return navigator.navigateToPredefinedMessageSelector(
            adId = adDetail.id,
            categoryIds = categoryTree.ids,
            sellerName = adDetail.sellerName,
            filters = filters,
            navigationAwareComponent = navigationAwareComponent,
            screenContext = screenContext,
            predefinedPhraseResultHandler = predefinedPhraseResultHandler,
        ).flatMap { result ->
            when (result) {
                is PredefinedPhraseResult.PredefinedPhrase -> {
                    navigateToContactFormWithResult(
                        navigationAwareComponent = navigationAwareComponent,
                        adDetail = adDetail,
                        screenContext = screenContext,
                        searchOrigin = searchOrigin,
                        filteredProvinces = filteredProvinces,
                        label = label,
                        predefinedMessage = result.text,
                    )
                }

                is PredefinedPhraseResult.OtherPhrase -> {
                    navigateToContactFormWithResult(
                        navigationAwareComponent = navigationAwareComponent,
                        adDetail = adDetail,
                        screenContext = screenContext,
                        searchOrigin = searchOrigin,
                        filteredProvinces = filteredProvinces,
                        label = label,
                        predefinedMessage = null,
                    )
                }

                is PredefinedPhraseResult.Cancel -> {
                    // Cancelling returns Cancelled right away, so the caller can tell an abandoned
                    // contact apart from an opened form.
                    Single.just(ContactMethodResult.Cancelled)
                }
            }
        }
    }

    /**
     * WithResult variant of showPredefinedPhrases: both phrase choices start a conversation and
     * report Chat, while Cancel reports Cancelled and starts nothing.
     */
    @Suppress("LongParameterList")
    private fun showPredefinedPhrasesWithResult(
        adDetail: AdDetail,
        categoryTree: LocalCategoryTree,
        screenContext: ContactScreenContext,
        searchOrigin: SearchOrigin?,
        navigationAwareComponent: NavigationAwareComponent,
        filteredProvinces: String,
        label: String,
        predefinedPhraseResultHandler: PredefinedPhraseResultHandler?,
    ): Single<ContactMethodResult> {
        val filters = mapOf(SELLER_TYPE_FILTER_KEY to adDetail.sellerType.id)

        return navigator.navigateToPredefinedMessageSelector(
            adId = adDetail.id,
            categoryIds = categoryTree.ids,
            sellerName = adDetail.sellerName,
            filters = filters,
            navigationAwareComponent = navigationAwareComponent,
            screenContext = screenContext,
            predefinedPhraseResultHandler = predefinedPhraseResultHandler,
        ).flatMap { result ->
            when (result) {
                is PredefinedPhraseResult.PredefinedPhrase -> {
                    // The chosen phrase text becomes the conversation's predefinedMessage;
                    // completion is mapped to Chat.
                    startConversationUseCase(
                        adDetail = adDetail,
                        origin = screenContext,
                        predefinedMessage = result.text,
                        navigationAwareComponent = navigationAwareComponent,
                        searchOrigin = searchOrigin,
                        filteredProvinces = filteredProvinces,
                        label = label,
                    ).toSingleDefault(ContactMethodResult.Chat)
                }

                is PredefinedPhraseResult.OtherPhrase -> {
                    startConversationUseCase(
                        adDetail = adDetail,
                        origin = screenContext,
                        predefinedMessage = null,
                        navigationAwareComponent = navigationAwareComponent,
                        searchOrigin = searchOrigin,
                        filteredProvinces = filteredProvinces,
                        label = label,
                    ).toSingleDefault(ContactMethodResult.Chat)
                }

                is PredefinedPhraseResult.Cancel -> {
                    // No conversation is created on cancel; the Single emits Cancelled
                    // immediately.
                    Single.just(ContactMethodResult.Cancelled)
                }
            }
        }
    }

    /**
     * Shared key for the selector filters so all four selector calls use the same name.
     */
    companion object {
        /**
         * Key under which the seller type id is passed in the filters map.
         */
        private const val SELLER_TYPE_FILTER_KEY = "sellerType"
    }
}
