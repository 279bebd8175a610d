/*
 * Holds fixed composable lambdas for a saved-search list item: an overflow icon tinted with the
 * theme's onBackground color, plus sample renderings of the delete dialog, the options dialog, a
 * dialog row button and a full item view. Each sample passes an interactions object whose
 * callbacks all have empty bodies, so taps inside them do nothing. The full item sample builds its
 * state in place instead of reading it from a live source.
 */
package com.alberio.savedSearch.ui.item

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import com.alberio.core.android.extensions.toTextValue
import com.alberio.savedSearch.ui.viewModel.AlertStatus
import com.alberio.savedSearch.ui.viewModel.SavedSearchListItemViewModel
import com.alberio.searchFilters.R
import com.alberio.searchFilters.ui.viewModel.SearchInfoViewModel
import kotlinx.coroutines.flow.MutableStateFlow

object ComposableSingletons {
    object ItemSavedSearchViewKt {
        /**
         * Internal, unlike the other lambdas, so only code in this module can reference the
         * overflow icon.
         */
        internal val lambda1: @Composable () -> Unit = {
            Icon(
                painter = rememberVectorPainter(Icons.Default.MoreVert), contentDescription = "",
                tint = MaterialTheme.colors.onBackground
            )
        }

        /**
         * Shows DeleteDialog with an empty click handler and an interactions object that ignores
         * every callback, so the dialog draws without any screen behind it.
         */
        val lambda2: @Composable () -> Unit = {
            DeleteDialog(onClickMethod = {}, object : ItemSavedSearchViewInteractions {
                override fun onClicked() {}
                override fun onEmailNotificationsCheckChanged() {}
                override fun onPushNotificationsCheckChanged() {}
                override fun onEditFilters() {}
                override fun onListAds() {}
                override fun onRemoveSearch() {}
            })
        }

        /**
         * Both lambda arguments around the interactions object are empty, so neither has any
         * effect when OptionsDialog invokes it.
         */
        val lambda3: @Composable () -> Unit = {
            OptionsDialog({}, object : ItemSavedSearchViewInteractions {
                override fun onClicked() {}
                override fun onEmailNotificationsCheckChanged() {}
                override fun onPushNotificationsCheckChanged() {}
                override fun onEditFilters() {}
                override fun onListAds() {}
                override fun onRemoveSearch() {}
            }, {})
        }

        /**
         * A single dialog row with a string resource label and a drawable icon; its trailing click
         * lambda is empty.
         */
        val lambda4: @Composable () -> Unit = {
            DialogRowButton(text = toTextValue(id = R.string.dialog_button_search_delete_accept), icon = R.drawable.ic_edit) {

            }
        }

        /**
         * Builds a populated item with email alerts on, push alerts off and modified set to false.
         * The item is wrapped in a MutableStateFlow and read through collectAsState, which returns
         * its initial value; nothing emits a new one, so the view never changes.
         */
        val lambda5: @Composable () -> Unit = {
            val searchInfoViewModel = SearchInfoViewModel(
                categoryId = "13", categoryName = "Coches",
                filters = "Coches, Alfa Romeo, 147, Albacete, financiado desde 1.000€ hasta 100.000€, desde 2000 hasta 2022. Financiado desde 1.000€ hasta 100.000€, desde 2000 hasta 2022",
                iconResId = R.drawable.ic_cat_motor,
                true)
            ItemSavedSearchView(
                viewModel = MutableStateFlow(
                    SavedSearchListItemViewModel.SavedSearch(
                        searchInfoViewModel,
                        AlertStatus.Available(email = true, push = false),
                        modified = false,
                    )
                ).collectAsState().value,
                interactions = object : ItemSavedSearchViewInteractions {
                    override fun onClicked() {}
                    override fun onEmailNotificationsCheckChanged() {}
                    override fun onPushNotificationsCheckChanged() {}
                    override fun onEditFilters() {}
                    override fun onListAds() {}
                    override fun onRemoveSearch() {}
                }
            )
        }
    }
}
