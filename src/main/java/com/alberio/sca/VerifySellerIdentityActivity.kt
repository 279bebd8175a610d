/*
 * Runs the seller identity flow as a Compose navigation graph with two screens. The nested result
 * contract packs a SellerNationalityFormInput into intent extras, and the activity reads them back
 * through delegated properties. The NavHost starts on the user data form route, which is built
 * from those extras. From there the form can push the web view route with a URL. Both screens end
 * through finishWithSuccess, and parseResult turns that RESULT_OK into true.
 */
package com.alberio.sca

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.booleanExtra
import com.alberio.core.android.extensions.serializableExtra
import com.alberio.core.android.extensions.stringExtra

class VerifySellerIdentityActivity : AppCompatActivity() {
    /**
     * Each delegate reads the extra stored under the same companion key that createIntent writes,
     * so any key change must be made on both sides.
     */
    private val createWallet: Boolean by booleanExtra(
        SellerNationalityFormActivityResultContract.UPGRADE_PAYER_COLLECTOR_ROL
    )
    private val name: String by stringExtra(SellerNationalityFormActivityResultContract.NAME)
    private val lastName: String by stringExtra(SellerNationalityFormActivityResultContract.LAST_NAME)
    private val actionContext: ActionContext by serializableExtra(
        SellerNationalityFormActivityResultContract.ACTION_CONTEXT,
        ActionContext::class.java
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            VerifySellerIdentityActivityRootContent()
        }
    }

    @Composable
    private fun VerifySellerIdentityActivityRootContent() {
        MATheme {
            VerifySellerIdentityActivityNavHostContent()
        }
    }

    @Composable
    private fun VerifySellerIdentityActivityNavHostContent() {
        // One controller is shared by the graph builder and the web view navigation callback, and
        // it is remembered across recompositions.
        val navController = rememberNavController()
        // The start destination carries all four launch values as route fields.
        val initialRoute = VerifySellerIdentityRoute.UserDataForm(
            createWallet = createWallet,
            name = name,
            lastName = lastName,
            actionContext = actionContext
        )

        // The builder lambda is remembered against the activity and navController, so NavHost gets
        // the same instance on recomposition. Inside the lambda `this` is the NavGraphBuilder
        // receiver, which is why the activity is named explicitly.
        val setupNavHost: NavGraphBuilder.() -> Unit = remember(this, navController) {
            {
                buildVerifySellerIdentityNavGraph(
                    activity = this@VerifySellerIdentityActivity,
                    navController = navController,
                    navGraphBuilder = this
                )
            }
        }

        NavHost(
            navController = navController,
            startDestination = initialRoute,
            builder = setupNavHost
        )
    }

    private fun buildVerifySellerIdentityNavGraph(
        activity: VerifySellerIdentityActivity,
        navController: NavController,
        navGraphBuilder: NavGraphBuilder,
    ) {
        with(navGraphBuilder) {
            // The form gets the activity's fragment manager plus two callbacks, one that opens the
            // web view with a URL and one that finishes successfully.
            composable<VerifySellerIdentityRoute.UserDataForm> {
                VerifySellerIdentityFormScreenSetup(
                    fragmentManager = activity.supportFragmentManager,
                    navigateToSca = remember(navController) {
                        // The callbacks are remembered function objects keyed on navController or
                        // activity, so they keep their identity across recompositions of this
                        // destination.
                        object : (String) -> Unit {
                            override fun invoke(url: String) = navController.navigateToScaWebView(url)
                        }
                    },
                    onSuccess = remember(activity) {
                        object : () -> Unit {
                            override fun invoke() = activity.finishWithSuccess()
                        }
                    }
                )
            }
            // toRoute decodes the url back from the entry's arguments. Closing this screen also
            // finishes with success, so the caller gets true whether or not the flow passed
            // through the web view.
            composable<VerifySellerIdentityRoute.ScaWebview> { entry ->
                val route = entry.toRoute<VerifySellerIdentityRoute.ScaWebview>()
                ScaWebviewScreen(route.url, onSuccess = remember(activity) {
                    object : () -> Unit {
                        override fun invoke() = activity.finishWithSuccess()
                    }
                })
            }
        }
    }

    /**
     * This pushes the web view onto the back stack above the form.
     */
    private fun NavController.navigateToScaWebView(url: String) {
        navigate(VerifySellerIdentityRoute.ScaWebview(url))
    }

    /**
     * RESULT_OK must be set before finish for parseResult to return true. Leaving any other way,
     * such as back from the start screen, keeps the default canceled result, so the caller gets
     * false.
     */
    private fun finishWithSuccess() {
        setResult(RESULT_OK)
        finish()
    }

    class SellerNationalityFormActivityResultContract :
        ActivityResultContract<SellerNationalityFormInput, Boolean>() {
        override fun createIntent(context: Context, input: SellerNationalityFormInput): Intent {
            return Intent(
                context,
                VerifySellerIdentityActivity::class.java
            ).apply {
                putExtra(UPGRADE_PAYER_COLLECTOR_ROL, input.createWallet)
                putExtra(NAME, input.name)
                putExtra(LAST_NAME, input.lastName)
                putExtra(ACTION_CONTEXT, input.actionContext)
            }
        }

        /**
         * The returned intent is ignored. For example, RESULT_OK (-1) gives true and
         * RESULT_CANCELED (0) gives false.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            return resultCode == RESULT_OK
        }

        companion object {
            const val UPGRADE_PAYER_COLLECTOR_ROL = "UPGRADE_PAYER_COLLECTOR_ROL"
            const val NAME = "NAME"
            const val LAST_NAME = "LAST_NAME"
            const val ACTION_CONTEXT = "ActionContext"
        }
    }
}
