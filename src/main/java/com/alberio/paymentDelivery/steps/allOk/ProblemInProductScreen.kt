/*
 * Shows a landing page that reports a problem with the product. Its top bar has a back-arrow icon
 * that calls the given callback. Its single full-width button opens the return-a-product flow. The
 * Navigator for that flow comes from Koin, and the button hands it the current Context, adapted by
 * asNavigationAwareComponent.
 */
package com.alberio.paymentDelivery.steps.allOk

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MALanding
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.navigation.Navigator
import com.alberio.paymentDelivery.R
import org.koin.compose.getKoin

@Composable
internal fun ProblemInProductScreen(onBackButtonClicked: () -> Unit) {
    // This lookup runs again each time the function recomposes, because it is not remembered; Koin
    // must hold a Navigator definition or the lookup fails.
    val navigator = getKoin().get<Navigator>()
    // Read during composition so the button's click lambda can pass it to the navigator later.
    val context = LocalContext.current

    MAScaffold(
        topBar = {
            MAAppBar(
                modifier = Modifier.fillMaxWidth(),
                null,
                onNavigationClick = onBackButtonClicked,
                navigationIcon = ProblemInProductScreenSingletons.navigationIcon
            )
        },
        content = {
            MALanding(
                image = R.drawable.img_conexion_perdida,
                title = string(R.string.all_ok_problem_title),
                text = string(R.string.all_ok_problem_subtitle),
                actions = {
                    MAButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = string(R.string.all_ok_problem_button),
                        onClick = { navigator.navigateToReturnAProduct(context.asNavigationAwareComponent()) }
                    )
                }
            )
        }
    )
}
