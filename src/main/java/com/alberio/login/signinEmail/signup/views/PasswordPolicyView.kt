/*
 * Hosts the password-policy indicator inside a classic View hierarchy: outside code sets the four
 * flags, and Content reads them, so any change redraws the row of three policy items.
 */
package com.alberio.login.signinEmail.signup.views

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.alberio.components.ui.theme.MATheme

class PasswordPolicyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Each flag is Compose state, so assigning it from view code triggers recomposition without
     * any further call.
     */
    var charactersSuccess by mutableStateOf(false)
    var numberSuccess by mutableStateOf(false)
    var symbolSuccess by mutableStateOf(false)
    var isError by mutableStateOf(false)

    @Composable
    override fun Content() {
        MATheme {
            PasswordPolicy(
                charactersSuccess,
                numberSuccess,
                symbolSuccess,
                isError
            )
        }
    }
}
