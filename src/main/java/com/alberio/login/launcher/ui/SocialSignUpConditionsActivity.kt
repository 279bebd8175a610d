/*
 * Shows a sign-up conditions screen and reports the user's decision to the activity that launched
 * it. onCreate renders the Compose screen inside MATheme and wires its back and accept callbacks
 * to resultReject and resultAccept. The screen keeps the chosen account type and the checkbox
 * state locally, and enables the button only when both are set. Accepting converts the
 * feature-level account type to the profile AccountType and returns it with RESULT_OK under
 * ACCOUNT_TYPE_KEY. Going back returns RESULT_CANCELED with no data. Callers start it with
 * newIntent.
 */
package com.alberio.login.launcher.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.openBrowser
import com.alberio.core.android.extensions.toTextValue
import com.alberio.core.base.NavigationAwareActivity
import com.alberio.features.accounttypeconfirmation.ui.AccountTypeConfirmationChoiceAndTerms
import com.alberio.features.accounttypeconfirmation.ui.toDomain
import com.alberio.login.R
import com.alberio.profile.data.AccountType
import com.alberio.features.accounttypeconfirmation.ui.AccountType as FeatureAccountType

class SocialSignUpConditionsActivity : NavigationAwareActivity() {

    @Suppress("LongMethod")
    @Composable
    fun SocialSignUpConditionsScreen(
        onBack: () -> Unit,
        onAccept: (AccountType) -> Unit
    ) = MAScaffold(
        topBar = {
            MAAppBar(
                modifier = Modifier.fillMaxWidth(),
                title = null,
                onNavigationClick = onBack
            ) {}
        }
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both values start unset, with None and false, so accept begins disabled. Plain
            // remember keeps them only for the life of this composition.
            val selectedAccountType = remember { mutableStateOf<FeatureAccountType>(FeatureAccountType.None) }
            val isChecked = remember { mutableStateOf(false) }

            // Accept is only possible once an account type is chosen and the conditions are checked
            val isAcceptEnabled by remember {
                // This is recomputed only when either state it reads changes. For example, with a
                // type chosen and the box unchecked it is false, and checking the box flips it to
                // true.
                derivedStateOf {
                    selectedAccountType.value != FeatureAccountType.None && isChecked.value
                }
            }

            Spacer(modifier = Modifier.height(24.dp))

            AccountTypeConfirmationChoiceAndTerms(
                selectedAccountType = selectedAccountType.value,
                onSelectedOption = remember {
                    { type ->
                        selectedAccountType.value = type
                    }
                },
                checked = isChecked.value,
                onChecked = remember {
                    { value ->
                        isChecked.value = value
                    }
                },
                onLinkClick = remember(this@SocialSignUpConditionsActivity) {
                    { url ->
                        this@SocialSignUpConditionsActivity.openBrowser(url)
                    }
                }
            )

            // The weighted spacer takes all leftover height, which pushes the button to the bottom
            // of the column.
            Spacer(modifier = Modifier.weight(1f))

            MAButton(
                modifier = Modifier.fillMaxWidth(),
                value = R.string.social_signup_conditions_cta.toTextValue(),
                enabled = isAcceptEnabled,
                onClick = remember(onAccept) {
                    {
                        // Clicks only arrive while the button is enabled, so the selection here is
                        // never None.
                        onAccept(selectedAccountType.value.toDomain())
                    }
                }
            )

            Spacer(modifier = Modifier.height(42.dp))
        }
    }

    /**
     * The result is set before finish so that it is delivered to the caller.
     */
    private fun resultAccept(accountType: AccountType) {
        setResult(Activity.RESULT_OK, Intent().putExtra(ACCOUNT_TYPE_KEY, accountType))
        finish()
    }

    /**
     * The canceled result carries no Intent, so the caller gets no account type.
     */
    private fun resultReject() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MATheme {
                // The bound references are remembered per activity so they are not recreated on
                // every recomposition.
                SocialSignUpConditionsScreen(
                    onBack = remember(this) { this::resultReject },
                    onAccept = remember(this) { this::resultAccept }
                )
            }
        }
    }

    companion object {
        /**
         * Callers read the accepted account type from the result Intent under this key.
         */
        const val ACCOUNT_TYPE_KEY = "ACCOUNT_TYPE_KEY"

        fun newIntent(context: Context) =
            Intent(context, SocialSignUpConditionsActivity::class.java)
    }
}
