/*
 * Shows a seller identity form and wires it to a view model obtained through Koin. The setup
 * function collects the view model's state flow and its one-shot events. It passes the state, and
 * the view model itself as the interaction handler, to the private screen, and turns Success and
 * ScaRequired events into the caller's callbacks. The screen only reads state: actionContext picks
 * the title and texts, userDataNeeded toggles the birth date and nationality pickers, and
 * scaDisabled hides the lock disclaimer and changes the button label. Input goes back only through
 * the interaction methods, so each new screen state must come from the view model.
 */
package com.alberio.sca

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import com.alberio.components.ui.composables.MABackTopBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MADatePickerField
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.MAPickerField
import com.alberio.components.ui.composables.boldText
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.withLink
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.dim1
import com.alberio.components.ui.theme.textStyle_2XL
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.core.android.extensions.nullableIndexOf
import com.alberio.core.base.asNavigationAwareComponent
import org.koin.compose.viewmodel.koinViewModel

@Composable
private fun SellerNationalityFormScreen(
    state: VerifySellerIdentityFormUiState,
    interactions: SellerNationalityFormInteractions,
    manager: FragmentManager
) {
    // Read here during composition because the link click lambda runs later, outside composition,
    // where LocalContext.current cannot be read. It is turned into a navigation-aware component
    // only when the link is clicked.
    val context = LocalContext.current
    MAScaffold(
        topBar = {
            MABackTopBar(
                title = when (state.actionContext) {
                    // This when is an expression over the ActionContext enum, so it must cover
                    // every constant. Adding a constant stops compilation here and at the help
                    // title below until a value is chosen. For ACCESS_TO_WALLET the top bar gets a
                    // null title.
                    ActionContext.ACCEPT_OFFER -> stringResource(R.string.seller_nationality_form_top_bar_title)
                    ActionContext.ACCESS_TO_WALLET -> null
                }
            )
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.weight(1f))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                MAImage(
                    modifier = Modifier.size(120.dp),
                    model = R.drawable.img_kyc_form_nationality
                )
                Spacer(Modifier.height(16.dp))

                Text(
                    text = when (state.actionContext) {
                        ActionContext.ACCEPT_OFFER -> string(R.string.seller_nationality_form_help_text_title)
                        ActionContext.ACCESS_TO_WALLET -> "¿Por qué necesitamos tus datos?"
                    },
                    textAlign = TextAlign.Center,
                    style = bold(textStyle_2XL)
                )
                Spacer(Modifier.height(16.dp))

                Text(
                    text = when {
                        // Branches are checked in order, so the wallet context wins even when
                        // userDataNeeded is true. Otherwise userDataNeeded picks the message
                        // variant that mentions user data.
                        state.actionContext == ActionContext.ACCESS_TO_WALLET -> {
                            "Para confirmar que solo tú puedes acceder y usar tu monedero de forma segura."
                        }
                        state.userDataNeeded -> string(R.string.seller_nationality_form_help_text_message_with_user_data)
                        else -> string(R.string.seller_nationality_form_help_text_message)
                    },
                    textAlign = TextAlign.Center,
                    style = textStyle_M
                )
                // The pickers are composed only when userDataNeeded is true. Otherwise just the
                // image and the two texts sit above the button.
                if (state.userDataNeeded) {
                    Spacer(Modifier.height(24.dp))
                    // A null birthDate gives a null date, so the field starts empty. A picked date
                    // reaches the view model through birthdateSelected, which must then update
                    // birthDate in the state.
                    MADatePickerField(
                        placeholder = string(R.string.seller_nationality_form_birthdate_picker_label),
                        date = state.birthDate?.time,
                        updatedDate = interactions::birthdateSelected,
                        errorText = when {
                            // The empty error takes priority over the age check. For example, with
                            // birthDateEmptyError true and adult false, only the empty message
                            // shows. An under-age state shows the age info string as the error,
                            // the same text used as helperText.
                            state.birthDateEmptyError -> string(R.string.seller_nationality_form_birthdate_picker_error)
                            !state.adult -> string(R.string.seller_nationality_form_age_info)
                            else -> null
                        },
                        helperText = string(R.string.seller_nationality_form_age_info),
                        manager = manager
                    )
                    Spacer(Modifier.height(12.dp))
                    MAPickerField(
                        options = state.nationalities?.map { it.name }.orEmpty(),
                        selected = state.nationalities?.nullableIndexOf(state.selectedNationality),
                        placeholder = string(R.string.seller_nationality_form_nationality_picker_label),
                        onSelectedChange = interactions::nationalitySelected,
                        annotatedString = when {
                            // The empty error takes priority over the prohibited one. The
                            // prohibited error is built with withLink from two strings and uses
                            // underline styling for its link. A click on it calls
                            // onCountryRestrictionsLinkClicked with the captured context.
                            state.nationalityEmptyError -> AnnotatedString(string(R.string.seller_nationality_form_nationality_picker_error))
                            state.prohibitedNationalityError ->
                                string(R.string.seller_nationality_form_nationality_picker_prohibited_error).withLink(
                                    link = string(R.string.seller_nationality_form_nationality_picker_prohibited_error_link),
                                    linkStyle = SpanStyle(textDecoration = TextDecoration.Underline)
                                ) {
                                    interactions.onCountryRestrictionsLinkClicked(context.asNavigationAwareComponent())
                                }
                            else -> null
                        }
                    )
                }
            }
            Spacer(Modifier.weight(1f))
            // When scaDisabled is true the lock disclaimer row is hidden and the button below uses
            // the form button label instead of continue.
            if (!state.scaDisabled) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 24.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_lock),
                        contentDescription = null,
                        tint = MaterialTheme.colors.onSurface.dim1()
                    )
                    Text(
                        modifier = Modifier.weight(weight = 1f),
                        text = if (state.userDataNeeded) {
                            // The userDataNeeded flag picks which disclaimer text to show. Both
                            // variants then get the same emphasised substring at medium weight
                            // through boldText.
                            string(R.string.seller_nationality_form_nationality_redirection_disclaimer_with_user_data)
                        } else {
                            string(R.string.seller_nationality_form_nationality_redirection_disclaimer)
                        }.boldText(
                            string(R.string.seller_nationality_form_nationality_redirection_disclaimer_bold),
                            fontWeight = FontWeight.Medium
                        ),
                        color = MaterialTheme.colors.onSurface.dim1(),
                        style = textStyle_S
                    )
                }
            }
            // The screen does no validation itself. Every click is reported to
            // onAcceptButtonClicked, and the loading flag comes only from state.loading.
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                text = if (state.scaDisabled) {
                    string(R.string.seller_nationality_form_button)
                } else {
                    string(R.string.label_continue)
                },
                loading = state.loading,
                onClick = interactions::onAcceptButtonClicked
            )
        }
    }
}

@Composable
fun VerifySellerIdentityFormScreenSetup(
    fragmentManager: FragmentManager,
    navigateToSca: (String) -> Unit,
    onSuccess: () -> Unit
) {
    // Koin resolves the view model. The same instance backs both the state collection and the
    // event collection below.
    val viewModel: VerifySellerIdentityFormViewModel = koinViewModel()
    val state by viewModel.stateFlow.collectAsState()
    // Keyed on the view model, so collection starts once per instance. It is cancelled when the
    // setup leaves composition and is not restarted on recomposition.
    LaunchedEffect(viewModel) {
        viewModel.eventsFlow.collect {
            when (it) {
                // Success calls onSuccess. ScaRequired passes its url to navigateToSca, so the
                // caller decides how to open it.
                VerifySellerIdentityFormEvents.Success -> onSuccess()
                is VerifySellerIdentityFormEvents.ScaRequired -> navigateToSca(it.url)
            }
        }
    }
    // The view model is passed as interactions, so it must implement
    // SellerNationalityFormInteractions. The fragment manager is forwarded for the date picker
    // field.
    SellerNationalityFormScreen(
        state = state,
        interactions = viewModel,
        manager = fragmentManager
    )
}
