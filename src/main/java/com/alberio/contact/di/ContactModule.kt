/*
 * Registers the contact presenters and the predefined message view model with Koin as factories,
 * so each injection gets a new instance whose dependencies are resolved through get().
 */
package com.alberio.contact.di

import com.alberio.contact.PhoneSelectorPresenter
import com.alberio.contact.PredefinedPhrasesPresenter
import com.alberio.contact.ui.compose.PredefinedMessageViewModel
import com.alberio.core.android.CliboardRepository
import com.alberio.navigation.contact.PhoneChooserDialogParams
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

@Suppress("MaximumLineLength")
internal val contactModule = module {
    factory { CliboardRepository(androidContext()) }

    // The params come from the caller's injection parameters rather than from get(), so callers
    // must supply them when requesting this presenter.
    factory { (params: PhoneChooserDialogParams) ->
        PhoneSelectorPresenter(
            params = params,
            navigator = get(),
            adRepository = get(),
            clipboardRepository = get(),
            trackingDispatcher = get(),
        )
    }

    factory {
        PredefinedPhrasesPresenter(
            trackingDispatcher = get(),
            predefinedPhrasesRepository = get(),
        )
    }

    factory {
        PredefinedMessageViewModel(
            predefinedPhrasesRepository = get(),
            trackingDispatcher = get(),
            localCategoryRepository = get(),
        )
    }
}
