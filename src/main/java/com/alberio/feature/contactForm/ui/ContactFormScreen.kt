/*
 * Renders a contact form addressed to a seller. ContactFormScreenSetup gets a view model from Koin
 * with the navigation params, collects its state and navigation events, and passes both to the
 * stateless ContactFormScreen. The screen builds a scaffold whose top bar title depends on the
 * screen context, and whose body shows the form fields only while the state is not loading. Field
 * edits go straight to ContactFormInteractions methods, while send and retry need the current
 * activity. Error text per field is derived from state.formErrors, and a general error appears
 * through the scaffold's snackbar host.
 */
package com.alberio.feature.contactForm.ui

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MABackTopBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.UnhandledError
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.tracking.MAScreenTracker
import com.alberio.components.ui.theme.TextStyle_XL
import com.alberio.components.ui.theme.medium
import com.alberio.core.base.NavigationAwareActivity
import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.feature.contactForm.R
import com.alberio.feature.contactForm.ui.ContactFormViewModel.Navigation
import com.alberio.feature.contactForm.ui.ContactFormViewModel.State
import com.alberio.navigation.contact.ContactFormParams
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Stateless: everything comes from state and callbacks. The send, retry and close callbacks
 * default to no-ops, so leaving them out makes those actions do nothing.
 */
@Composable
fun ContactFormScreen(
    context: ContactScreenContext,
    state: State,
    interactions: ContactFormInteractions,
    onSend: () -> Unit = {},
    onRetry: () -> Unit = {},
    onClose: () -> Unit = {},
) {
    // Created here so that MAScaffold and the UnhandledError in scaffoldContent share one
    // snackbarHostState; the error snackbar appears in this scaffold.
    val scaffoldState = rememberScaffoldState()
    MAScaffold(
        backgroundColor = MaterialTheme.colors.background,
        state = scaffoldState,
        topBar = { contactTopBar(context, state, onClose) },
        content = { scaffoldContent(state, scaffoldState, interactions, onSend, onRetry, it) },
    )
}

@Composable
fun ContactFormScreenSetup(
    params: ContactFormParams,
    onNavigationAction: (Navigation) -> Unit,
    onClose: () -> Unit,
) {
    // parametersOf hands the navigation params to Koin when it constructs the view model.
    // koinViewModel returns the same instance across recompositions for the same owner.
    val viewModel = koinViewModel<ContactFormViewModel>(parameters = { parametersOf(params) })
    val state by viewModel.state.collectAsState()

    // The safe cast yields null when the hosting activity is not a NavigationAwareActivity. In
    // that case the onSend and onRetry lambdas below do nothing, because each only acts inside
    // activity?.let.
    val activity = LocalActivity.current as? NavigationAwareActivity

    MAScreenTracker { viewModel.onPageDisplayed() }
    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves. Every event is passed to the onNavigationAction captured at that first
    // composition.
    LaunchedEffect(Unit) {
        viewModel.navigationFlow.collect { event ->
            onNavigationAction(event)
        }
    }

    ContactFormScreen(
        context = params.contactScreenContext,
        state = state,
        interactions = viewModel,
        onSend = { activity?.let { viewModel.onSendPressed(it) } },
        onRetry = { activity?.let { viewModel.onRetry(it) } },
        onClose = onClose,
    )
}

@Composable
private fun contactTopBar(
    context: ContactScreenContext,
    state: State,
    onClose: () -> Unit,
) {
    MABackTopBar(
        title = getToolbarTitle(context, state),
        onBack = onClose,
    )
}

@Composable
private fun getToolbarTitle(context: ContactScreenContext, state: State): String {
    // Only the CTA_CNET_PRO context gets the fixed title. Every other context builds the title
    // from the seller name.
    return if (context == ContactScreenContext.CTA_CNET_PRO) {
        string(R.string.default_cta_cnet_pro_title)
    } else {
        toolbarTitle(state.sellerName)
    }
}

/**
 * Plain concatenation with no separator. For example, a headline ending in a space followed by
 * sellerName "Seller" gives one line with the name at its end. Any spacing must come from the
 * resource itself.
 */
@Composable
fun toolbarTitle(sellerName: String): String =
    stringResource(R.string.email_contact_form_toolbar_headline) + sellerName

@Composable
private fun scaffoldContent(
    state: State,
    scaffoldState: ScaffoldState,
    interactions: ContactFormInteractions,
    onSend: () -> Unit,
    onRetry: () -> Unit,
    padding: PaddingValues,
) {
    AnimatedVisibility(
        visible = state.isLoading,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
    }
    // The form is composed only while isLoading is false. Fading it out when loading starts
    // removes the fields and their focus requesters from composition.
    AnimatedVisibility(
        visible = !state.isLoading,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // remember keeps the same three requesters across recompositions, so requests target the
        // fields that are actually attached. createRefs returns an object that destructures into
        // exactly these three.
        val (nameFocusRequester, emailFocusRequester, messageFocusRequester) = remember { FocusRequester.createRefs() }
        ContactFormFocusHandler(
            state = state,
            nameFocusRequester = nameFocusRequester,
            emailFocusRequester = emailFocusRequester,
            messageFocusRequester = messageFocusRequester,
        ) { handleFocus ->
            contactFormFields(
                state = state,
                interactions = interactions,
                nameFocusRequester = nameFocusRequester,
                emailFocusRequester = emailFocusRequester,
                messageFocusRequester = messageFocusRequester,
                onSend = onSend,
                handleFocus = handleFocus,
            )
        }
    }

    // Any non-null error is shown. onErrorMessageGone goes back to the interactions so the state
    // can drop the error once the message disappears.
    state.error?.let {
        UnhandledError(
            throwable = it,
            snackbarHostState = scaffoldState.snackbarHostState,
            onErrorMessageGone = interactions::onErrorMessageGone,
            retryCallback = onRetry,
        )
    }
}

@Composable
private fun contactFormFields(
    state: State,
    interactions: ContactFormInteractions,
    nameFocusRequester: FocusRequester,
    emailFocusRequester: FocusRequester,
    messageFocusRequester: FocusRequester,
    onSend: () -> Unit,
    handleFocus: () -> Unit,
) {
    // Serves as the title's top and bottom padding and as the height of every Spacer between rows,
    // so changing it shifts all the gaps together.
    val rowPadding = 18.dp
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .verticalScroll(rememberScrollState()),
    ) {
        Text(
            text = stringResource(R.string.contact_details),
            style = TextStyle_XL.medium(),
            modifier = Modifier.padding(top = rowPadding, bottom = rowPadding),
        )
        ContactFormText(
            value = state.name,
            onValueChanged = interactions::onNameChanged,
            placeholder = stringResource(R.string.yourName),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
            ),
            errorMessage = nameError(state.formErrors),
            focusRequester = nameFocusRequester,
        )
        Spacer(modifier = Modifier.height(rowPadding))
        ContactFormText(
            value = state.email,
            onValueChanged = interactions::onEmailChanged,
            placeholder = stringResource(R.string.yourEmail),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next,
            ),
            errorMessage = emailError(formErrors = state.formErrors),
            focusRequester = emailFocusRequester,
        )
        Spacer(modifier = Modifier.height(rowPadding))
        // The phone field gets no error and no focus requester. formErrors never marks it, and
        // focus handling covers only name, email and message.
        ContactFormText(
            value = state.phone,
            onValueChanged = interactions::onPhoneChanged,
            placeholder = stringResource(R.string.yourPhone),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Next,
            ),
        )
        Spacer(modifier = Modifier.height(rowPadding))
        MessageBox(
            maxLength = state.messageCharacterLimit,
            message = state.message,
            onMessageChanged = interactions::onMessageChanged,
            supportingText = messageError(state.formErrors),
            requester = messageFocusRequester,
        )
        // The spacer sits inside let, so when there is no captcha there is no extra gap before the
        // next row.
        state.captcha?.let {
            Spacer(modifier = Modifier.height(rowPadding))
            Captcha(
                captchaUrl = it.url,
                value = state.captchaText,
                onCaptchaTextChanged = interactions::onCaptchaTextChanged,
            )
        }
        // The terms row and its spacer appear only when the state asks for them. Its error flag is
        // read regardless of whether the row is shown.
        if (state.showTermsAndConditions) {
            Spacer(modifier = Modifier.height(rowPadding))
            TermsAndConditions(
                checked = state.isTermsAndConditionsChecked,
                onTermsAndConditionsCheck = interactions::onTermsAndConditionsCheck,
                showError = termsAndConditionsError(state.formErrors),
            )
        }
        // The click handler runs handleFocus from ContactFormFocusHandler first, then onSend.
        // Swapping the two changes what runs before sending.
        MAButton(
            text = string(R.string.label_send_message),
            style = MAButtonStyles.solidPrimary,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, end = 0.dp, top = 12.dp, bottom = 10.dp),
            onClick = {
                handleFocus()
                onSend()
            },
        )
    }
}

/**
 * remember is keyed on formErrors, so the resource id is recomputed only when the list changes by
 * equality. The string itself is looked up on each composition. EMPTY_EMAIL is checked first, so a
 * list holding both EMPTY_EMAIL and INVALID_EMAIL shows only the empty-email text. An empty list
 * gives null, meaning no error.
 */
@Composable
fun emailError(formErrors: List<ContactFormError>): String? = remember(formErrors) {
    when {
        formErrors.contains(ContactFormError.EMPTY_EMAIL) -> R.string.contact_email_error_text
        formErrors.contains(ContactFormError.INVALID_EMAIL) -> R.string.contact_email_format_error_text
        else -> null
    }
}?.let { string(it) }

/**
 * Same pattern as emailError with a single case: the text is shown only when EMPTY_NAME is
 * present, and null otherwise.
 */
@Composable
fun nameError(formErrors: List<ContactFormError>): String? = remember(formErrors) {
    if (formErrors.contains(ContactFormError.EMPTY_NAME)) R.string.contact_name_error_text
    else null
}?.let { string(it) }

/**
 * Returns the message error text only when EMPTY_MESSAGE is present. Other errors in the list
 * leave it null.
 */
@Composable
fun messageError(formErrors: List<ContactFormError>): String? = remember(formErrors) {
    if (formErrors.contains(ContactFormError.EMPTY_MESSAGE)) R.string.contact_message_error_text
    else null
}?.let { string(it) }

/**
 * Returns a flag rather than text, since TermsAndConditions takes a Boolean error. It is true only
 * when MISSING_TERMS_AND_CONDITIONS is in the list.
 */
@Composable
fun termsAndConditionsError(formErrors: List<ContactFormError>): Boolean = remember(formErrors) {
    formErrors.contains(ContactFormError.MISSING_TERMS_AND_CONDITIONS)
}
