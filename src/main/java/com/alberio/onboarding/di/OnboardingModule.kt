/*
 * Registers the onboarding dependencies in a Koin module. get() builds the module and hands it to
 * declareOnboardingDefinitions, which binds the presenter, navigator and pop-up displayer as
 * factories and the view model through Koin's viewModel DSL. Each factory delegates to a private
 * create function that receives the resolving scope and the call's parameters.
 */
package com.alberio.onboarding.di

import com.alberio.navigation.onboarding.OnboardingNavigator
import com.alberio.onboarding.displayer.MaExpressOnboardingPopUpDisplayer
import com.alberio.onboarding.navigation.OnboardingNavigatorImpl
import com.alberio.onboarding.ui.MaExpressOnboardingViewModel
import com.alberio.onboarding.ui.presenter.OnboardingPresenter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

object OnboardingModule {

    fun get(): Module = module {
        declareOnboardingDefinitions(this)
    }

    private fun declareOnboardingDefinitions(module: Module) {
        // A factory yields a new instance on every resolution, so no presenter, navigator or
        // displayer is shared between callers.
        module.factory {
            createOnboardingPresenter(scope = this, holder = it)
        }

        module.factory {
            createOnboardingNavigator(scope = this, holder = it)
        }

        module.factory {
            createMaExpressOnboardingPopUpDisplayer(scope = this, holder = it)
        }

        module.viewModel {
            // Both constructor arguments are resolved by type from the loaded modules, and a
            // missing definition fails only when the view model is requested.
            MaExpressOnboardingViewModel(get(), get())
        }
    }

    private fun createOnboardingPresenter(scope: Scope, holder: ParametersHolder): OnboardingPresenter {
        return OnboardingPresenter()
    }

    private fun createOnboardingNavigator(scope: Scope, holder: ParametersHolder): OnboardingNavigator {
        return OnboardingNavigatorImpl()
    }

    private fun createMaExpressOnboardingPopUpDisplayer(scope: Scope, holder: ParametersHolder): MaExpressOnboardingPopUpDisplayer {
        // Each argument is looked up by its parameter type, so Navigator, SessionRepository,
        // LocalTrackerRepository and ReactiveStorageComponent must be declared in a loaded module.
        return MaExpressOnboardingPopUpDisplayer(
            navigator = scope.get(),
            sessionRepository = scope.get(),
            localTrackerRepository = scope.get(),
            storage = scope.get()
        )
    }
}
