/*
 * Builds a MyLinkInfoViewModel for Koin by resolving its navigation data, navigator and tracker
 * from the given scope; each lookup throws if the scope has no definition for that type.
 */
package com.alberio.features.addetail.di

import androidx.lifecycle.ViewModel
import com.alberio.features.addetail.mylink.MyLinkInfoTracker
import com.alberio.features.addetail.mylink.MyLinkInfoViewModel
import com.alberio.navigation.Navigator
import com.alberio.navigation.mylink.MyLinkInfoNavigationData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MyLinkInfoViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {

    /**
     * The parameters holder is never read, so values passed at injection time cannot reach the
     * view model.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        val navigationData = scope.get<MyLinkInfoNavigationData>()
        val navigator = scope.get<Navigator>()
        val tracker = scope.get<MyLinkInfoTracker>()

        return MyLinkInfoViewModel(navigationData, navigator, tracker)
    }
}
