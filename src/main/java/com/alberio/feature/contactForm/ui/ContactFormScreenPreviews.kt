/*
 * Renders the contact form screen in design-time previews, each with a hand-built
 * ContactFormViewModel.State and EmptyContactFormInteractions, so no view model or user input is
 * involved. The three previews cover the main states of the form: every error shown at once, a
 * filled form, and terms accepted. The same captcha token and image URL are reused in all of them
 * so the captcha area always has something to draw.
 */
package com.alberio.feature.contactForm.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.alberio.components.ui.composables.progressIndicators.MACircularProgressIndicator
import com.alberio.core.screenContext.ContactScreenContext

/**
 * Passes ContactFormError.entries as the error list, so every validation message appears at once
 * beside empty fields.
 */
@Preview(name = "Empty errors", group = "Normal")
@Composable
internal fun previewEmptyErrors() {
    ContactFormScreen(
        contactArgs = ContactScreenContext.AD_DETAIL,
        state = ContactFormViewModel.State(
            isEnabled = true,
            captcha = ContactFormViewModel.State.Captcha(
                token = "123456",
                url = "https://miro.medium.com/v2/resize:fit:512/0*obnHri9w__4Cmhbj.jpg",
            ),
            sellerName = "Don Joe",
            errors = ContactFormError.entries
        ),
        contactFormInteractions = EmptyContactFormInteractions,
    )
}

/**
 * Fills every text field and the captcha code but leaves termsAccepted at its default.
 */
@Preview(name = "Filled form", group = "Normal")
@Composable
private fun previewFilledForm() {
    ContactFormScreen(
        contactArgs = ContactScreenContext.AD_DETAIL,
        state = ContactFormViewModel.State(
            isEnabled = true,
            email = "john.doe@gmail.com",
            name = "John Doe",
            phone = "1234567890",
            message = "Message",
            sellerName = "Don Joe",
            captcha = ContactFormViewModel.State.Captcha(
                token = "123456",
                url = "https://miro.medium.com/v2/resize:fit:512/0*obnHri9w__4Cmhbj.jpg",
            ),
            captchaCode = "123456"
        ),
        contactFormInteractions = EmptyContactFormInteractions,
    )
}

/**
 * Leaves out message and captchaCode, which take the State defaults, and sets termsAccepted to
 * true to show the accepted checkbox.
 */
@Preview(name = "Terms accepted", group = "Normal")
@Composable
private fun previewTermsAccepted() {
    ContactFormScreen(
        contactArgs = ContactScreenContext.AD_DETAIL,
        state = ContactFormViewModel.State(
            isEnabled = true,
            email = "john.doe@gmail.com",
            name = "John Doe",
            phone = "1234567890",
            sellerName = "Don Joe",
            captcha = ContactFormViewModel.State.Captcha(
                token = "123456",
                url = "https://miro.medium.com/v2/resize:fit:512/0*obnHri9w__4Cmhbj.jpg",
            ),
            termsAccepted = true
        ),
        contactFormInteractions = EmptyContactFormInteractions,
    )
}

// Content shown while the form is loading: a full-size progress indicator.
internal val loadingIndicatorContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    MACircularProgressIndicator(Modifier.fillMaxSize())
}
