/*
 * Creates a MyLinkInfoTracker around the TrackingDispatcher that the scope resolves for an
 * unqualified request.
 */
package com.alberio.features.addetail.di

import com.alberio.features.addetail.mylink.MyLinkInfoTracker
import com.alberio.tracking.TrackingDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdDetailModuleInvokeLambda43InlinedFactoryOfDefault33 :
    (Scope, ParametersHolder) -> MyLinkInfoTracker {
    override fun invoke(factory: Scope, it: ParametersHolder): MyLinkInfoTracker {
        // The dispatcher comes from the same binding that the payment-and-delivery view model
        // receives.
        return MyLinkInfoTracker(factory.get<TrackingDispatcher>(TrackingDispatcher::class, null, null))
    }
}
