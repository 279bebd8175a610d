/*
 * Shows a bottom sheet that confirms a newly created saved-search alert: it lists the filter
 * strings passed in with the intent and, on Android 13+ when notification permission is missing,
 * offers to turn it on. newInstance stores the filters as a string array, onCreate reads them back
 * into searchFilters, and onCreateView hosts the Compose content that draws them. Tapping Activate
 * either launches the system permission request or opens the app's notification settings, and in
 * the second case the status is re-checked on the next resume. Every path that settles the
 * permission tracks a Granted or Denied event and then closes through the back-press dispatcher.
 */
package com.alberio.save_search

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialog
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialogProperties
import com.holix.android.bottomsheetdialog.compose.NavigationBarProperties
import com.alberio.components.ui.BottomSheetActivity
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.MATheme
import com.alberio.components.ui.theme.TextStyle_L
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_XL
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.core.android.extensions.toTextValue
import com.alberio.core.base.BasePresenter
import com.alberio.core.base.BaseUi
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.permission.PermissionEvent
import com.alberio.ui.savesearch.R
import org.koin.android.ext.android.inject

/**
 * The activity serves as its own BaseUi and uses a presenter with no behaviour, so all logic lives
 * in the composables below.
 */
class BottomSheetAlertCreatedResumeActivity : BottomSheetActivity<BaseUi>(), BaseUi {
    /**
     * Stays null when the extra is absent, and then no filter rows are drawn.
     */
    private var searchFilters: List<String>? = null

    private val trackingDispatcher: TrackingDispatcher by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the array written by newInstance under the same key; getStringArrayExtra returns
        // null when the extra is missing.
        searchFilters = intent
            .getStringArrayExtra(FILTERS_LIST_KEY)
            ?.toList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(inflater.context).apply {
        // Ties the composition's disposal to the destruction of the view tree's lifecycle, so the
        // permission state and observers are released with the view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            MATheme {
                // Closing goes through onBackPressedDispatcher, so the buttons, dismissing the
                // sheet and a permission result all leave by the same route as the system back
                // action.
                SavedSearchResume(
                    onCloseClicked = {
                        onBackPressedDispatcher.onBackPressed()
                    }
                )
            }
        }
    }

    /**
     * Returns only a string resource id, which stringResource resolves during composition.
     */
    private val savedSearchResumeTitle: Int
        get() = R.string.new_save_search_resume_title

    /**
     * Nothing to set up here, because the whole UI is built in onCreateView.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) = Unit

    /**
     * An anonymous presenter with no overrides, used only to satisfy the base activity's contract.
     */
    override fun providePresenter(): BasePresenter<BaseUi> =
        object : BasePresenter<BaseUi>() {}

    override fun provideUi(): BottomSheetAlertCreatedResumeActivity =
        this

    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    fun SavedSearchResume(onCloseClicked: () -> Unit) {
        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current

        // Permission state exists only on API 33 and above outside preview mode. Otherwise it is
        // null, so checks such as `?.status?.isGranted == false` evaluate to false and the plain
        // confirmation content is shown.
        val notificationPermissionState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !LocalInspectionMode.current
        ) {
            // The callback runs after the system permission dialog returns, and it tracks the
            // outcome and closes the sheet.
            rememberPermissionState(
                permission = Manifest.permission.POST_NOTIFICATIONS,
                onPermissionResult = { isGranted ->
                    onPermissionResult(isGranted, onCloseClicked)
                }
            )
        } else {
            null
        }

        // Set to true by the Activate button. The LaunchedEffect below is keyed on this value and
        // reacts to the change.
        val askForNotificationPermission = remember { mutableStateOf(false) }
        // Records that the user was sent to system settings, so the resume observer knows it must
        // re-check the permission.
        val askedInSettingsNotificationPermission = remember { mutableStateOf(false) }

        // Restarts whenever the key changes. Setting the key back to false also restarts the
        // effect, but the if check makes that pass do nothing.
        LaunchedEffect(key1 = askForNotificationPermission.value) {
            if (askForNotificationPermission.value) {
                when {
                    // shouldShowRationale is false both before any request and after a denial the
                    // system won't ask about again. In that case the app settings screen is opened
                    // instead of the in-app dialog.
                    notificationPermissionState?.status?.shouldShowRationale == false -> {
                        openAppNotificationSettings(context)
                        askedInSettingsNotificationPermission.value = true
                    }

                    else -> {
                        // When the permission state is null, the safe call skips the request. The
                        // button that triggers this path is only shown when the state is non-null.
                        notificationPermissionState?.launchPermissionRequest()
                        // Resets the flag so that a later tap changes the key again and relaunches
                        // the effect.
                        askForNotificationPermission.value = false
                    }
                }
            }
        }

        // The observer is registered again for each new lifecycleOwner and removed in onDispose,
        // so it never outlives the composition.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME && askedInSettingsNotificationPermission.value) {
                    // A null permission state counts as not granted here, so returning from
                    // settings always produces a tracked result and then a close.
                    val isGranted = notificationPermissionState?.status?.isGranted == true
                    onPermissionResult(isGranted, onCloseClicked)
                }
            }

            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }

        // Dismissing the sheet from outside closes it the same way the buttons do.
        BottomSheetDialog(
            onDismissRequest = { onCloseClicked() },
            properties = BottomSheetDialogProperties(
                navigationBarProperties = NavigationBarProperties(
                    color = MaterialTheme.MAColors.surface
                )
            )
        ) {
            Column(
                modifier = Modifier
                    .clip(MaterialTheme.shapes.large.copy(bottomStart = CornerSize(0.dp), bottomEnd = CornerSize(0.dp)))
                    .background(MaterialTheme.MAColors.surface),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(Modifier.height(12.dp))

                // A 32x4 dp rounded bar centred at the top, drawn as the sheet's handle.
                Divider(
                    modifier = Modifier
                        .size(32.dp, 4.dp)
                        .align(Alignment.CenterHorizontally)
                        .clip(RoundedCornerShape(2.dp)),
                    color = MaterialTheme.MAColors.outline
                )

                Column(
                    modifier = Modifier.padding(top = 24.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(savedSearchResumeTitle),
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                        style = TextStyle_XL.medium(),
                        color = MaterialTheme.MAColors.onSurface
                    )

                    Spacer(Modifier.height(16.dp))

                    // Draws one check-marked row per filter, in the order given in the intent; an
                    // empty or null list draws no rows.
                    searchFilters?.forEach {
                        Row(
                            Modifier.padding(start = 16.dp, top = 8.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Image(
                                painterResource(R.drawable.ic_check),
                                contentDescription = null,
                                modifier = Modifier.wrapContentSize()
                            )
                            Text(
                                text = it,
                                modifier = Modifier.padding(start = 10.dp),
                                style = TextStyle_M.medium(),
                                color = MaterialTheme.MAColors.onSurface
                            )
                        }
                    }

                    Spacer(Modifier.height(24.dp))

                    // True only when a permission state exists and the permission is not granted;
                    // the null and granted cases both fall through to the confirmation content.
                    if (notificationPermissionState?.status?.isGranted == false) {
                        PushNotificationPermissionContent(
                            onCancelClicked = onCloseClicked,
                            onActivateClicked = { askForNotificationPermission.value = true }
                        )
                    } else {
                        SavedSearchResumeContent(onCloseClicked)
                    }
                }
            }
            // Placed after the Column inside the dialog content, so it adds space below the
            // rounded surface.
            Spacer(Modifier.height(24.dp))
        }
    }

    @Composable
    private fun PushNotificationPermissionContent(
        onCancelClicked: () -> Unit,
        onActivateClicked: () -> Unit
    ) {
        Text(
            text = stringResource(R.string.save_search_resume_push_notification_message),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            style = TextStyle_L.regular(),
            color = MaterialTheme.MAColors.onSurface
        )
        Spacer(Modifier.height(24.dp))
        // fillMaxWidth comes first and fixes the width constraint, so the later size(48.dp) ends
        // up fixing only the height, at 48 dp.
        MAButton(
            modifier = Modifier
                .fillMaxWidth()
                .size(48.dp)
                .padding(start = 16.dp, end = 16.dp),
            value = R.string.save_search_resume_push_notification_activate_button.toTextValue(),
            style = MAButtonStyles.solidPrimary,
            onClick = {
                onActivateClicked()
            }
        )
        Spacer(Modifier.height(8.dp))
        MAButton(
            modifier = Modifier
                .fillMaxWidth()
                .size(48.dp)
                .padding(start = 16.dp, end = 16.dp),
            value = R.string.save_search_resume_push_notification_cancel_button.toTextValue(),
            style = MAButtonStyles.solidNeutral,
            onClick = {
                onCancelClicked()
            }
        )
    }

    @Composable
    private fun SavedSearchResumeContent(onCloseClicked: () -> Unit) {
        Text(
            text = stringResource(R.string.save_search_resume_message),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            style = TextStyle_L.regular(),
            color = MaterialTheme.MAColors.onSurface
        )
        Spacer(Modifier.height(24.dp))
        MAButton(
            modifier = Modifier
                .fillMaxWidth()
                .size(48.dp)
                .padding(start = 16.dp, end = 16.dp),
            value = R.string.understood.toTextValue(),
            style = MAButtonStyles.solidPrimary,
            onClick = {
                onCloseClicked()
            }
        )
    }

    /**
     * Shared by the system dialog callback and the resume re-check, so both paths track the result
     * before closing.
     */
    private fun onPermissionResult(isGranted: Boolean, onCloseClicked: () -> Unit) {
        trackPushPermission(isGranted)
        onCloseClicked()
    }

    /**
     * Opens the system per-app notification settings screen for this package, using the
     * composition's context to start the activity.
     */
    private fun openAppNotificationSettings(context: Context) {
        Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            context.startActivity(this)
        }
    }

    private fun trackPushPermission(isPushPermissionGranted: Boolean) {
        // Maps the boolean onto the event's two result values.
        val result = if (isPushPermissionGranted) PermissionEvent.PermissionResult.Granted
        else PermissionEvent.PermissionResult.Denied
        trackingDispatcher.trackEvent(PermissionEvent.PushNotification(result, ORIGIN))
    }

    companion object {
        /**
         * Shared by newInstance and onCreate, so the writer and the reader of the filters always
         * use the same extra name.
         */
        const val FILTERS_LIST_KEY = "FILTERS_LIST"

        /**
         * Sent with every tracked permission event to identify where the prompt came from.
         */
        private const val ORIGIN = "alertas"

        /**
         * Converts the list to an array because onCreate reads the filters with
         * getStringArrayExtra.
         */
        @JvmStatic
        fun newInstance(
            context: Context,
            searchFilters: List<String>
        ): Intent {
            return Intent(context, BottomSheetAlertCreatedResumeActivity::class.java).apply {
                putExtra(FILTERS_LIST_KEY, searchFilters.toTypedArray())
            }
        }
    }
}
