/*
 * Turns login tracking events into Segment events. transform dispatches on the event's type.
 * Social login and email form events go to two private overloads of transformFormEvents, which
 * fill a data layer with a form name, an error text or a vertical. Consent clicks become
 * ButtonClicked events told apart only by their label. Every social login step reports the fixed
 * GoogleSignInFormName, whereas email form events take their form name from the event. Each call
 * builds a fresh event, with no shared state or required call order.
 */
package com.alberio.segment.internal.login

import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.formError
import com.alberio.segment.internal.ad.formName
import com.alberio.segment.internal.ad.label
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentDataLayerFormName
import com.alberio.tracking.datalayer.Vertical
import com.alberio.tracking.events.login.ForgottenPasswordSentEvent
import com.alberio.tracking.events.login.LoginEmailFormEvent
import com.alberio.tracking.events.login.LoginEvents
import com.alberio.tracking.events.login.SocialLoginConsentsClickedEvent
import com.alberio.tracking.events.login.SocialLoginConsentsDeniedClickedEvent
import com.alberio.tracking.events.login.SocialLoginErrorEvent
import com.alberio.tracking.events.login.SocialLoginForm
import com.alberio.tracking.events.login.SocialLoginStartedEvent
import com.alberio.tracking.events.login.SocialLoginSuccessEvent

internal object LoginEventsTransformers {
    /**
     * This when is used as an expression and has no else branch, so it must cover every
     * LoginEvents subtype, and a new subtype stops compilation until a branch is added here. The
     * two transformFormEvents calls resolve to different overloads through the smart-cast type.
     */
    fun transform(trackingEvent: LoginEvents): SegmentEvent =
        when (trackingEvent) {
            is ForgottenPasswordSentEvent ->
                SegmentEvent(id = SegmentEventId.ForgottenPasswordSent)

            is SocialLoginForm ->
                transformFormEvents(trackingEvent)

            is SocialLoginConsentsClickedEvent ->
                trackConsentsAcceptClicked()

            is SocialLoginConsentsDeniedClickedEvent ->
                trackConsentsDeniedClicked()

            is LoginEmailFormEvent ->
                transformFormEvents(trackingEvent)
        }

    /**
     * Error joins all form errors with ":", so errors ["email", "password"] give "email:password".
     * Started and Success add Vertical.Misc, while Error sets only the error text and the form
     * name.
     */
    private fun transformFormEvents(trackingEvent: LoginEmailFormEvent): SegmentEvent =
        when (trackingEvent) {
            is LoginEmailFormEvent.Error ->
                SegmentEvent(
                    id = SegmentEventId.FormError,
                    values = dataLayer()
                        .formError(trackingEvent.formErrors.joinToString(":"))
                        .formName(trackingEvent.formName.toStringValue())
                )

            is LoginEmailFormEvent.Started ->
                SegmentEvent(
                    id = SegmentEventId.FormStarted,
                    values = dataLayer()
                        .formName(trackingEvent.formName.toStringValue())
                        .vertical(Vertical.Misc)
                )

            is LoginEmailFormEvent.Success ->
                SegmentEvent(
                    id = SegmentEventId.FormSuccess,
                    values = dataLayer()
                        .formName(trackingEvent.formName.toStringValue())
                        .vertical(Vertical.Misc)
                )
        }

    private fun trackLoginSuccess(): SegmentEvent =
        SegmentEvent(
            id = SegmentEventId.FormSuccess,
            values = dataLayer()
                .formName(SegmentDataLayerFormName.GoogleSignInFormName)
                .vertical(Vertical.Misc)
        )

    private fun trackLoginStarted(): SegmentEvent =
        SegmentEvent(
            id = SegmentEventId.FormStarted,
            values = dataLayer()
                .formName(SegmentDataLayerFormName.GoogleSignInFormName)
                .vertical(Vertical.Misc)
        )

    /**
     * Only the error step reads data from the event: its error string goes to formError, beside
     * the same fixed form name and Misc vertical used by the started and success builders.
     */
    private fun trackLoginError(
        socialLoginForm: SocialLoginErrorEvent
    ): SegmentEvent =
        SegmentEvent(
            id = SegmentEventId.FormError,
            values = dataLayer()
                .formError(socialLoginForm.error)
                .formName(SegmentDataLayerFormName.GoogleSignInFormName)
                .vertical(Vertical.Misc)
        )

    /**
     * Each social login step maps to its own builder, and the when lists all three subtypes, so a
     * new SocialLoginForm subtype must be handled here before the code compiles.
     */
    private fun transformFormEvents(socialLoginForm: SocialLoginForm): SegmentEvent =
        when (socialLoginForm) {
            is SocialLoginStartedEvent -> trackLoginStarted()
            is SocialLoginErrorEvent -> trackLoginError(socialLoginForm)
            is SocialLoginSuccessEvent -> trackLoginSuccess()
        }

    /**
     * The accept and deny clicks share the ButtonClicked id and the extra argument 2, so the label
     * text is all that separates them in the resulting event.
     */
    private fun trackConsentsAcceptClicked(): SegmentEvent =
        SegmentEvent(
            id = SegmentEventId.ButtonClicked,
            values = dataLayer()
                .label("aceptar condiciones"),
            2
        )

    private fun trackConsentsDeniedClicked(): SegmentEvent =
        SegmentEvent(
            id = SegmentEventId.ButtonClicked,
            values = dataLayer()
                .label("no acepta condiciones"),
            2
        )
}
