/*
 * Builds the Koin module that wires the form builder's presenters, field providers, use case and
 * view model, registering each as a factory so every injection creates a new instance.
 */
package com.alberio.formbuilder.di

import com.alberio.formbuilder.fields.PTAFormBuilderFields
import com.alberio.formbuilder.fields.SearchFiltersFormBuilderFields
import com.alberio.formbuilder.handler.BottomSheetLocationPickerPresenter
import com.alberio.formbuilder.handler.JobAttributesPickerPresenter
import com.alberio.formbuilder.handler.jobAttributes.JobAttributesPickerViewModel
import com.alberio.formbuilder.repositories.FormTrackerEventsRepository
import com.alberio.formbuilder.ui.PriceRecommenderBottomSheetPresenter
import com.alberio.formbuilder.usecases.AreUploadImageAdviceTipsAvailableUseCase
import com.oblera.formbuilder.entities.MultiPickerField
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object FormBuilderUiModule {

    fun get() = module {
        factory { FormTrackerEventsRepository() }
        factory {
            BottomSheetLocationPickerPresenter(
                get()
            )
        }
        factory { AreUploadImageAdviceTipsAvailableUseCase(get()) }
        // factoryOf resolves every parameter of the referenced constructor from the container, as
        // hand-written get() calls would.
        factoryOf(::PTAFormBuilderFields)
        factory { SearchFiltersFormBuilderFields() }
        factory { JobAttributesPickerPresenter() }
        factory { PriceRecommenderBottomSheetPresenter() }

        // Callers must pass the MultiPickerField as an injection parameter, while the other two
        // constructor arguments are resolved from the container by type.
        factory { (field: MultiPickerField) ->
            JobAttributesPickerViewModel(
                field,
                get(),
                get()
            )
        }
    }
}
