/*
 * Koin wiring for the abandoned cart screen: the view model gets a caller-supplied ad id list plus
 * four dependencies resolved by type, and factories cover the card mapper, the navigator and the
 * search-by-ad-id-list use case. Each factory yields a new instance per resolution.
 */
package com.alberio.abandoned_cart.di

import com.alberio.abandoned_cart.mapper.AbandonedCartAdViewModelMapper
import com.alberio.abandoned_cart.navigation.AbandonedCartNavigatorImpl
import com.alberio.abandoned_cart.viewmodel.AbandonedCartViewModel
import com.alberio.domain.search.GetSearchFromAdIdListUseCase
import com.alberio.navigation.abandonedCart.AbandonedCartNavigator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object AbandonedCartModule {

    fun get(): Module {
        return module {

            // The ad id list is passed as the first definition parameter
            viewModel { (adIdList: List<String>) ->
                AbandonedCartViewModel(
                    adIdList,
                    get(),
                    get(),
                    get(),
                    get()
                )
            }

            factory {
                AbandonedCartAdViewModelMapper(
                    get()
                )
            }

            // Bound to the interface type, so callers resolve AbandonedCartNavigator rather than
            // the implementation.
            factory<AbandonedCartNavigator> {
                AbandonedCartNavigatorImpl()
            }

            factory {
                GetSearchFromAdIdListUseCase(
                    get()
                )
            }
        }
    }
}
