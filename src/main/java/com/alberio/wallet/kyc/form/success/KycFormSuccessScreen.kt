/*
 * Shows the confirmation screen after a KYC form is submitted and sends the user to the wallet
 * when they leave it. The public setup composable gets the Navigator from Koin and the current
 * Context, then builds one exit callback. The private screen connects that callback to three
 * triggers: the system back gesture, the app bar's close icon and the OK button. The content
 * composable is stateless and only draws the landing layout, so it can be reused with any click
 * handler.
 */
package com.alberio.wallet.kyc.form.success

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MALanding
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.core.android.extensions.toTextValue
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.navigation.Navigator
import com.alberio.wallet.R
import org.koin.compose.getKoin

@Composable
fun KycFormSuccessScreenSetup() {
    // Koin resolves the Navigator during composition; get fails if no Navigator is registered in
    // the container.
    val navigator = getKoin().get<Navigator>()
    val context: Context = LocalContext.current

    // The lambda keeps navigator and context, so every exit path runs the same navigateToMyWallet
    // call with true.
    KycFormSuccessScreen(
        onBackPressed = {
            navigator.navigateToMyWallet(context.asNavigationAwareComponent(), true)
        }
    )
}

@Composable
private fun KycFormSuccessScreen(
    onBackPressed: () -> Unit
) {
    // While this screen is composed, BackHandler takes the system back event, so back runs the
    // wallet navigation instead of the default back behavior.
    BackHandler(onBack = onBackPressed)
    MAScaffold(
        modifier = Modifier.fillMaxHeight(),
        topBar = {
            MAAppBar(
                modifier = Modifier.fillMaxWidth(),
                title = R.string.kyc_form_success_title.toTextValue(),
                onNavigationClick = onBackPressed,
                navigationIcon = {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            )
        },
        content = {
            KycFormSuccessContent(
                onOkClick = onBackPressed
            )
        }
    )
}

@Composable
fun KycFormSuccessContent(
    onOkClick: () -> Unit
) {
    // Of the two centered message lines, only the first uses medium weight; the single button
    // calls onOkClick.
    MALanding(
        image = R.drawable.img_cuenta_creada,
        title = R.string.kyc_form_success_subtitle.string(),
        message = {
            Text(
                text = R.string.kyc_form_success_message_1.string(),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = textStyle_M.medium()
            )

            Text(
                text = R.string.kyc_form_success_message_2.string(),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = textStyle_M
            )
        },
        actions = {
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                text = R.string.kyc_form_success_ok.string(),
                onClick = onOkClick
            )
        }
    )
}
