/*
 * Shows a bottom sheet that confirms a saved search and lists the filter labels the caller passed
 * in. Callers build the launching Intent with newInstance, which stores the filters as a string
 * array extra. onCreate reads that extra back into searchFilters, and the Compose content reads
 * the field when it composes. onCreateView hosts that content in a ComposeView and picks the title
 * from a feature flag. Dismissing the sheet and pressing its button both go through the activity's
 * back-press dispatcher, and the presenter is an empty anonymous BasePresenter.
 */
package com.alberio.adList.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialog
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialogProperties
import com.holix.android.bottomsheetdialog.compose.NavigationBarProperties
import com.alberio.ads.R
import com.alberio.components.ui.BottomSheetActivity
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.MATheme
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_L
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_XL
import com.alberio.core.android.extensions.toTextValue
import com.alberio.core.base.BasePresenter
import com.alberio.core.base.BaseUi
import com.alberio.experiments.featureFlags.DisableNewFavoritesFeatureFlag
import org.koin.android.ext.android.inject

class BottomSheetAlertCreatedResumeActivity : BottomSheetActivity<Any>(), BaseUi {

    /**
     * Null until onCreate reads the extra, and still null if the Intent lacks it; in both cases no
     * filter rows are drawn.
     */
    private var searchFilters: List<String>? = null

    /**
     * Resolved lazily through Koin on first access, which happens inside setContent in
     * onCreateView.
     */
    private val disableNewFavoritesFeatureFlag: DisableNewFavoritesFeatureFlag by inject()

    // Funcion con los textos y demás parametros Compose
    @Composable
    fun SavedSearchResume(isNewFavoritesFFEnabled: Boolean, onCloseClicked: () -> Unit) {
        // The dismiss request and the button both call onCloseClicked, so either way of closing
        // takes the same path; the navigation bar takes the surface colour so it blends with the
        // sheet.
        BottomSheetDialog(
            onDismissRequest = onCloseClicked,
            bottomSheetDialogProperties = BottomSheetDialogProperties(
                navigationBarProperties = NavigationBarProperties(color = MaterialTheme.MAColors.surface)
            )
        ) {
            val shapes = MaterialTheme.shapes.large
            // The large theme shape is copied with its bottom corners set to zero, so only the top
            // corners are rounded and the sheet meets the bottom edge squarely.
            Column(
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
                    .clip(
                        shapes.copy(
                            bottomEnd = CornerSize(0.dp),
                            bottomStart = CornerSize(0.dp)
                        )
                    )
                    .background(color = MaterialTheme.MAColors.surface)
            ) {
                Spacer(Modifier.height(12.dp))
                // A 32 by 4 dp bar centred at the top acts as the drag handle; its 2 dp corner
                // radius is half its height, which fully rounds both ends.
                Divider(
                    Modifier
                        .size(width = 32.dp, height = 4.dp)
                        .align(alignment = Alignment.CenterHorizontally)
                        .clip(RoundedCornerShape(2.dp)),
                    color = colorResource(id = R.color.v3_neutralL2)
                )

                Column(
                    verticalArrangement = Arrangement.Top,
                    modifier = Modifier.padding(top = 24.dp, bottom = 16.dp)
                ) {
                    Text(
                        text = stringResource(
                            getSavedSearchResumeTitle(
                                isNewFavoritesFFEnabled = isNewFavoritesFFEnabled
                            )
                        ),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = colorResource(id = R.color.black),
                        style = medium(textStyle_XL)
                    )
                    Spacer(modifier = Modifier.height(16.dp))

                    // Draws one row per filter, in list order. A null or empty list draws no rows,
                    // so the 16 dp spacer is followed directly by the 24 dp spacer below.
                    searchFilters?.forEach { filter ->
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            modifier = Modifier.padding(start = 16.dp, top = 8.dp)
                        ) {
                            // A null content description marks the check icon as decorative, so
                            // accessibility services skip it.
                            Image(
                                painterResource(id = R.drawable.ic_check),
                                null,
                                modifier = Modifier.wrapContentSize()
                            )
                            Text(
                                text = filter,
                                modifier = Modifier.padding(start = 10.dp),
                                color = colorResource(id = R.color.black),
                                style = medium(textStyle_M)

                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(24.dp))

                    Text(
                        text = stringResource(R.string.save_search_resume_message),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = colorResource(id = R.color.black),
                        style = regular(textStyle_L)
                    )
                    Spacer(Modifier.height(24.dp))

                    MAButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .size(48.dp)
                            .padding(horizontal = 16.dp),
                        text = R.string.understood.toTextValue(),
                        style = MAButtonStyles.fullPrimary
                    ) {
                        // In onCreateView this callback is
                        // onBackPressedDispatcher.onBackPressed().
                        onCloseClicked()
                    }
                }
            }
            // This spacer sits outside the Column, so the Column's surface background and clipping
            // do not cover it.
            Spacer(Modifier.height(24.dp))
        }
    }

    /**
     * Returns the new title resource when true and the older title resource when false.
     */
    private fun getSavedSearchResumeTitle(isNewFavoritesFFEnabled: Boolean): Int {
        return if (isNewFavoritesFFEnabled) R.string.new_save_search_resume_title else R.string.save_search_resume_title
    }

    /**
     * Left empty; the setup is done in onCreate and onCreateView.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only the inflater's context is used; container and savedInstanceState are ignored.
        return inflater.context.let {
            ComposeView(it).apply {
                // The composition is disposed when the lifecycle owner of the view tree is
                // destroyed, not when the view detaches.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )

                setContent {
                    MATheme {
                        // The flag is negated. If DisableNewFavoritesFeatureFlag reports enabled,
                        // this argument is false and the older title is shown; if it reports
                        // disabled, the new title is shown.
                        SavedSearchResume(
                            isNewFavoritesFFEnabled = !disableNewFavoritesFeatureFlag.isEnabled(),
                            onCloseClicked = { onBackPressedDispatcher.onBackPressed() }
                        )
                    }
                }
            }
        }
    }

    /**
     * The activity acts as its own BaseUi.
     */
    override fun provideUi(): BottomSheetAlertCreatedResumeActivity = this

    override fun providePresenter(): BasePresenter<Any> {
        // Returns a new anonymous presenter on each call, with nothing overridden.
        return object : BasePresenter<Any>() {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStringArrayExtra returns null when the key is absent, and the safe call keeps
        // searchFilters null; otherwise toList turns the array into a List.
        searchFilters = intent.getStringArrayExtra(FILTERS_LIST_KEY)?.toList()
    }

    companion object {
        /**
         * This key is used both by newInstance to write the extra and by onCreate to read it.
         */
        const val FILTERS_LIST_KEY = "FILTERS_LIST"

        @JvmStatic
        fun newInstance(context: Context, searchFilters: List<String>): Intent {
            return Intent(context, BottomSheetAlertCreatedResumeActivity::class.java).also {
                it.putExtra(FILTERS_LIST_KEY, searchFilters.toTypedArray())
            }
        }
    }
}
