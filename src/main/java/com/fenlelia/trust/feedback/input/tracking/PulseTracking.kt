/*
 * Turns feedback-form and buyer-picking UI callbacks into analytics events and sends them through
 * two tracker instances built from one injected tracker. Each handler builds a typed event object,
 * converts it to a JSON tree with Gson, and passes the resulting object to one of the trackers.
 * Identifiers inside events are colon-joined strings built by makeSdrn from the app client id.
 * Form handlers read questionsList and pick-buyer handlers read pickBuyerParams, and this class
 * never sets either. Clicks, toggles and answers go to the engagement tracker; views, errors and
 * submit events go to the plain event tracker.
 */
package com.fenlelia.trust.feedback.input.tracking

import com.fenlelia.trust.feedback.input.model.AnswersList
import com.fenlelia.trust.feedback.input.model.Question
import com.fenlelia.trust.feedback.input.tracking.events.BreadcrumbsClickedEvent
import com.fenlelia.trust.feedback.input.tracking.events.ErrorEvent
import com.fenlelia.trust.feedback.input.tracking.events.HintToggledEvent
import com.fenlelia.trust.feedback.input.tracking.events.PickBuyerConfirmClickedEvent
import com.fenlelia.trust.feedback.input.tracking.events.PickBuyerListViewedEvent
import com.fenlelia.trust.feedback.input.tracking.events.PickBuyerListViewedEventData
import com.fenlelia.trust.feedback.input.tracking.events.PickBuyerUserNotInListClickedEvent
import com.fenlelia.trust.feedback.input.tracking.events.QuestionAnsweredEvent
import com.fenlelia.trust.feedback.input.tracking.events.QuestionViewedEvent
import com.fenlelia.trust.feedback.input.tracking.events.SubmitAfterSuccessEvent
import com.fenlelia.trust.feedback.input.tracking.events.SubmitBeforeSuccessEvent
import com.fenlelia.trust.feedback.input.tracking.events.common.BaseEventData
import com.fenlelia.trust.feedback.input.tracking.events.common.BaseEventTarget
import com.fenlelia.trust.feedback.input.tracking.events.common.ErrorCause
import com.fenlelia.trust.feedback.input.tracking.events.common.ErrorEventData
import com.fenlelia.trust.feedback.input.tracking.events.common.EventRatingResult
import com.fenlelia.trust.feedback.input.tracking.events.common.EventRelatedTo
import com.google.gson.GsonBuilder
import com.oblera.pulse.tracker.PulseTracker

/**
 * Chosen by the callback that fires, not by event type: breadcrumb, help, pick-buyer confirm and
 * not-in-list clicks, rating clicks and text reviews use engagementTracker, while every other
 * handler uses tracker.
 */
public class PulseTracking(pulseTracker: PulseTracker) : TrackingCallbacks() {

    /**
     * Receives view, error and submit events; it is derived with the event schema identifier.
     */
    private val tracker: PulseTracker
    /**
     * Receives click, toggle and answer events; it is derived with the engagement schema
     * identifier.
     */
    private val engagementTracker: PulseTracker
    /**
     * Read once at construction, so every id in this instance uses the same client id even if the
     * environment later changes.
     */
    private val clientId: String

    init {
        val pulseEnvironment = pulseTracker.getPulseEnvironment()

        clientId = pulseEnvironment.getAppClientId()

        // Both trackers come from update on the same injected tracker and differ only in the
        // schema given to CommonTransforms.
        tracker = pulseTracker.update(CommonTransforms(SCHEMA_EVENT))
        engagementTracker = pulseTracker.update(CommonTransforms(SCHEMA_ENGAGEMENT))
    }

    /**
     * Built without serializeNulls, so Gson leaves null properties out of the JSON instead of
     * writing them as null.
     */
    private val gson = GsonBuilder().create()

    /**
     * Takes a 1-based position, so position 1 maps to list index 0. It returns null when the list
     * is null or the position is out of range, including 0.
     */
    private fun getQuestion(index: Int): Question? {
        return questionsList.questions?.getOrNull(index-1)
    }

    /**
     * For example, client id "abc" and code "EXPIRED" give
     * "sdrn:abc:error:trust_form_error_EXPIRED".
     */
    private fun makeErrorCodeSdrn(errorCode: String) =
            makeSdrn(clientId, "error", "trust_form_error_${errorCode}")

    /**
     * Shared by the expired and submit-error handlers; the target argument is null, so Gson omits
     * it from the JSON.
     */
    private fun makeErrorEvent(errorCode: String): ErrorEvent {
        return ErrorEvent(ErrorEventData(
                makeErrorCodeSdrn(errorCode),
                makeFeedbackIdSdrn(),
                ErrorCause(errorCode),
                questionsList.isRoleBuyer),
                null
        )
    }

    /**
     * Used as the object id of most form events; a null feedbackKey ends the id with "null".
     */
    private fun makeFeedbackIdSdrn() =
            makeSdrn(clientId, "feedback", questionsList.feedbackKey)

    /**
     * Keyed by the pick-buyer item id and used as the object id of every pick-buyer event.
     */
    private fun makePickBuyerSdrn() =
            makeSdrn(clientId, "accountlist", pickBuyerParams.itemId)

    /**
     * Writes "sdrn:" and the client id, then each item after its own colon, in order. With no
     * items the result is just "sdrn:" plus the client id.
     */
    private fun makeSdrn(clientId: String, vararg items: String?) =
            // Null items are written out as "null"
        buildString {
            append("sdrn:")
            append(clientId)
            items.forEach {
                append(":")
                append(it)
            }
        }


    /**
     * Reports the step and direction of a breadcrumb tap as an engagement event.
     */
    override fun onBreadcrumbsClicked(step: Int, isNext: Boolean) {
        val event = BreadcrumbsClickedEvent(BreadcrumbsClickedEvent.BreadcrumbsClickEventData(
                makeSdrn(clientId, "content", "trust_form_click", "element", "breadcrumbs"),
                makeFeedbackIdSdrn(),
                step,
                isNext))

        val json = gson.toJsonTree(event)
        engagementTracker.track(json.asJsonObject)
    }

    /**
     * Reuses the question-view event, but keys its element id and title by the feedback key
     * instead of a question key.
     */
    override fun onCommentViewed() {
        val event = QuestionViewedEvent(
                BaseEventData(
                        makeSdrn(clientId, "form", "trust_form_view_${questionsList.feedbackKey}"),
                        "Form",
                        makeFeedbackIdSdrn()),
                BaseEventTarget(questionsList.authorUser?.externalId, "Account"),
                "Trust Form ${questionsList.feedbackKey}")

        val json = gson.toJsonTree(event)
        tracker.track(json.asJsonObject)
    }

    /**
     * The fixed code "EXPIRED" gives this event the same shape as a submit error.
     */
    override fun onExpiredError() {
        val event = makeErrorEvent("EXPIRED")
        val json = gson.toJsonTree(event)
        tracker.track(json.asJsonObject)
    }

    /**
     * Builds one result per answered question, in question order, and adds a text entry only when
     * answers.textReview is not null.
     */
    override fun onFeedbackSentSuccessfully(answers: AnswersList, textReview: String?) {

        val results: MutableList<EventRatingResult> = ArrayList()

        questionsList.questions?.let { questions ->
            for (question in questions) {
                // Matches an answer by comparing its questionLink to the question's selfLink.
                // Questions without an answer add no result, and only the first matching answer is
                // used.
                val answer = answers.answers.firstOrNull { it.questionLink == question.selfLink() }

                if (answer != null) {
                    // The position is 1-based, so the third question in the list reports position
                    // 3.
                    results.add(EventRatingResult(
                            element = makeSdrn(clientId, "rating", question.key),
                            categoryId = question.category,
                            position = questions.indexOf(question) + 1,
                            questionText = question.question,
                            rating = answer.rating,
                            maxRating = answer.maxRating))
                }
            }
        }

        // The textReview argument becomes the question text, while the stored review is the
        // reported value.
        if (answers.textReview != null) {
            // The text entry takes the slot after the last question, for example 4 when there are
            // three questions, or -1 when the question list is null.
            results.add(EventRatingResult(makeSdrn(clientId, "rating", questionsList.feedbackKey),
                    "TEXT",
                    questionsList.questions?.let { it.size + 1 } ?: -1,
                    questionText = textReview,
                    value = answers.textReview ?: ""))
        }

        // A null item id yields a classified id ending in ":null". A null role comes from a null
        // isRoleBuyer and is dropped from the JSON.
        val event = SubmitAfterSuccessEvent(
                SubmitAfterSuccessEvent.SendFormData(
                        target = makeSdrn(clientId, "rating", questionsList.feedbackKey),

                        id = makeFeedbackIdSdrn(),
                        results = results,
                        relatedTo = EventRelatedTo(makeSdrn(clientId, "classified", questionsList.item?.id), "ClassifiedAd"),
                        role = roleToString(questionsList.isRoleBuyer)),
                BaseEventTarget(questionsList.authorUser?.externalId, "Account"))
        val json = gson.toJsonTree(event)
        tracker.track(json.asJsonObject)
    }

    /**
     * Maps the buyer flag to a direction label; null stays null so Gson leaves the role out.
     */
    private fun roleToString(isBuyer: Boolean?): String? {
        return when (isBuyer) {
            true -> "BuyerToSeller"
            false -> "SellerToBuyer"
            null -> null
        }
    }

    /**
     * isOpen is passed to the event and also picks the element name, either open_tips or
     * close_tips.
     */
    override fun onHelpClicked(step: Int, isOpen: Boolean) {
        val event = HintToggledEvent(isOpen, HintToggledEvent.HintEventData(
                makeSdrn(clientId, "content", "trust_form_click", "element", if (isOpen) { "open_tips" } else { "close_tips" }),
                makeFeedbackIdSdrn(),
                step
        ))

        val json = gson.toJsonTree(event)
        engagementTracker.track(json.asJsonObject)
    }

    /**
     * The target is the account the user confirmed, passed in as selectedBuyerId.
     */
    override fun onPickBuyerConfirmedClicked(selectedBuyerId: String) {
        val event = PickBuyerConfirmClickedEvent(
                BaseEventData(
                    makeSdrn(clientId, "content", "trust_accountlist_click", "element", "confirm"),
                    "UIElement",
                    makePickBuyerSdrn()
                ),
                BaseEventTarget(selectedBuyerId, "Account")
        )

        val json = gson.toJsonTree(event)
        engagementTracker.track(json.asJsonObject)
    }

    /**
     * Unlike form errors, this passes false as the role flag and targets the seller account from
     * pickBuyerParams.
     */
    override fun onPickBuyerErrorViewed(errorCode: String) {
        val event = ErrorEvent(
                ErrorEventData(makeSdrn(clientId, "error", "trust_accountlist_error_$errorCode"), makePickBuyerSdrn(), ErrorCause(errorCode), false),
                BaseEventTarget(pickBuyerParams.sellerId, "Account"))

        val json = gson.toJsonTree(event)
        tracker.track(json.asJsonObject)
    }

    /**
     * Carries only base data with no target; the click is identified by the notinlist element
     * name.
     */
    override fun onPickBuyerIsNotInListClicked() {
        val event = PickBuyerUserNotInListClickedEvent(
                BaseEventData(
                        makeSdrn(clientId, "content", "trust_accountlist_click", "element", "notinlist"),
                        "UIElement",
                        makePickBuyerSdrn())
                )

        val json = gson.toJsonTree(event)
        engagementTracker.track(json.asJsonObject)
    }

    /**
     * The count is the list size, and each id becomes an account target in input order. An empty
     * list gives a count of 0 and no targets.
     */
    override fun onPickBuyerViewed(possibleBuyersIds: List<String>){
        val event = PickBuyerListViewedEvent(
                "Trust AccountList ${pickBuyerParams.itemId}",
                PickBuyerListViewedEventData(
                        element = makeSdrn(clientId, "accountlist", "trust_accountlist_view_${pickBuyerParams.itemId}"),
                        itemId = makePickBuyerSdrn(),
                        possibleBuyersCount = possibleBuyersIds.size,
                        possibleBuyers = possibleBuyersIds.map {
                            BaseEventTarget(it, "Account")
                        }
                )
        )

        val json = gson.toJsonTree(event)
        tracker.track(json.asJsonObject)
    }

    /**
     * An unknown position leaves question null, so the element id and title contain "null" in
     * place of a key.
     */
    override fun onQuestionViewed(position: Int) {
        val question = getQuestion(position)

        val event = QuestionViewedEvent(
                BaseEventData(
                        makeSdrn(clientId, "form", "trust_form_view_${question?.key}"),
                        "Form",
                        makeFeedbackIdSdrn()
                ),
                BaseEventTarget(questionsList.authorUser?.externalId, "Account"),
                "Trust Form ${question?.key}"
        )

        val json = gson.toJsonTree(event)
        tracker.track(json.asJsonObject)
    }

    /**
     * Sends one result for the tapped question; the position is passed through unchanged instead
     * of being taken from the list.
     */
    override fun onRatingClicked(position: Int, rating: Int, maxRating: Int) {
        val question = getQuestion(position)

        val results: MutableList<EventRatingResult> = ArrayList()

        results.add(EventRatingResult(
                makeSdrn(clientId, "rating", question?.key),
                question?.category,
                position,
                question?.question,
                rating,
                maxRating
        ))


        // The element id is keyed by the question, while target and relatedTo describe the whole
        // feedback and its classified ad; interactionType null is omitted from the JSON.
        val event = QuestionAnsweredEvent(
                BaseEventData(
                        makeSdrn(clientId, "content", "trust_form_rate", "element", question?.key),
                        "UIElement",
                        makeFeedbackIdSdrn()),
                QuestionAnsweredEvent.RatedEventTarget(
                        target = makeSdrn(clientId, "rating", questionsList.feedbackKey),
                        relatedTo = EventRelatedTo(makeSdrn(clientId, "classified", questionsList.item?.id), "ClassifiedAd"),
                        results = results,
                        role = roleToString(questionsList.isRoleBuyer)),

                interactionType = null,
                title = "Trust Form ${question?.key}"
        )

        val json = gson.toJsonTree(event)
        engagementTracker.track(json.asJsonObject)
    }

    /**
     * Fires on the send tap, before any outcome is known; success and failure are reported by
     * onFeedbackSentSuccessfully and onSubmitFeedbackError.
     */
    override fun onSendFeedbackClicked() {
        val event = SubmitBeforeSuccessEvent(
                BaseEventData(
                        makeSdrn(clientId, "form", "trust_form_send_form"),
                        "Form",
                        makeFeedbackIdSdrn()),
                BaseEventTarget(questionsList.authorUser?.externalId, "Account"),
                "Trust Form Send Form"
        )

        val json = gson.toJsonTree(event)
        tracker.track(json.asJsonObject)
    }

    /**
     * The caller's code is appended to the error element id, so each distinct code yields its own
     * id.
     */
    override fun onSubmitFeedbackError(errorCode: String) {
        val event = makeErrorEvent(errorCode)
        val json = gson.toJsonTree(event)
        tracker.track(json.asJsonObject)
    }

    /**
     * Uses the same answered-event shape as a rating, with one TEXT result at the given position
     * and interactionType set to Click.
     */
    override fun onTextReview(position: Int, questionText: String?, textReview: String?) {

        val results: MutableList<EventRatingResult> = ArrayList()

        results.add(EventRatingResult(
                makeSdrn(clientId, "rating", questionsList.feedbackKey),
                "TEXT",
                position,
                questionText,
                textReview
        ))

        val event = QuestionAnsweredEvent(
                BaseEventData(
                        makeSdrn(clientId, "content", "trust_form_rate", "element", questionsList.feedbackKey),
                        "UIElement",
                        makeFeedbackIdSdrn()),
                QuestionAnsweredEvent.RatedEventTarget(
                        target = makeSdrn(clientId, "rating", questionsList.feedbackKey),
                        relatedTo = EventRelatedTo(makeSdrn(clientId, "classified", questionsList.item?.id), "ClassifiedAd"),
                        results = results,
                        role = roleToString(questionsList.isRoleBuyer)),

                interactionType = "Click",
                title = "Trust Form ${questionsList.feedbackKey}"
        )

        val json = gson.toJsonTree(event)
        engagementTracker.track(json.asJsonObject)
    }

    /**
     * Each schema identifier is given to CommonTransforms in the constructor to derive one of the
     * two trackers.
     */
    companion object {
        private const val SCHEMA_EVENT = "http://schema.fenlelia.com/events/tracker-event.json/244.json#"
        private const val SCHEMA_ENGAGEMENT = "http://schema.fenlelia.com/events/engagement-event.json/270.json#"
    }
}
