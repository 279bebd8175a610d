/*
 * Koin definition callback that casts its two arguments to a scope and a parameters holder. It
 * forwards them to the module definition function selected by the constructor's index. Thirty
 * branches cover four modules, and the chosen function's result is returned unchanged.
 */
package app.koin.featuremodules;

import com.alberio.adconfirmation.di.AdConfirmationModuleKt;
import com.alberio.domain.products.ads.di.ProductAdsDomainModule;
import com.alberio.home.di.HomeFeatureModule;
import com.alberio.publicProfile.di.PublicProfileModule;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition factory that forwards to one module definition, chosen by index.
 */
public final class FeatureModuleRouter implements Function2 {

	/**
	 * Set once and never changed, so an instance always forwards to the same definition.
	 */
	public final int index;

	public FeatureModuleRouter(int index) {
		this.index = index;
	}

	@Override
	public final Object invoke(Object scopeArg, Object paramsArg) {
		// Both casts run before the switch, so a wrong argument type throws ClassCastException
		// whatever the index.
		Scope scope = (Scope) scopeArg;
		ParametersHolder paramsHolder = (ParametersHolder) paramsArg;

			// Ranges are 0 to 8 product ads domain, 9 to 24 home feature, 25 ad confirmation, and
			// 26 onward public profile. Any unlisted index, including negatives and values above
			// 28, falls to PublicProfileModule.l. An out-of-range index therefore yields that
			// definition instead of an error.
			return switch (index) {
				case 0 -> ProductAdsDomainModule.c(scope, paramsHolder);
				case 1 -> ProductAdsDomainModule.a(scope, paramsHolder);
				case 2 -> ProductAdsDomainModule.j(scope, paramsHolder);
				case 3 -> ProductAdsDomainModule.e(scope, paramsHolder);
				case 4 -> ProductAdsDomainModule.g(scope, paramsHolder);
				case 5 -> ProductAdsDomainModule.k(scope, paramsHolder);
				case 6 -> ProductAdsDomainModule.d(scope, paramsHolder);
				case 7 -> ProductAdsDomainModule.f(scope, paramsHolder);
				case 8 -> ProductAdsDomainModule.i(scope, paramsHolder);
				case 9 -> HomeFeatureModule.q(scope, paramsHolder);
				case 10 -> HomeFeatureModule.d(scope, paramsHolder);
				case 11 -> HomeFeatureModule.f(scope, paramsHolder);
				case 12 -> HomeFeatureModule.k(scope, paramsHolder);
				case 13 -> HomeFeatureModule.h(scope, paramsHolder);
				case 14 -> HomeFeatureModule.m(scope, paramsHolder);
				case 15 -> HomeFeatureModule.a(scope, paramsHolder);
				case 16 -> HomeFeatureModule.j(scope, paramsHolder);
				case 17 -> HomeFeatureModule.c(scope, paramsHolder);
				case 18 -> HomeFeatureModule.o(scope, paramsHolder);
				case 19 -> HomeFeatureModule.b(scope, paramsHolder);
				case 20 -> HomeFeatureModule.e(scope, paramsHolder);
				case 21 -> HomeFeatureModule.p(scope, paramsHolder);
				case 22 -> HomeFeatureModule.g(scope, paramsHolder);
				case 23 -> HomeFeatureModule.r(scope, paramsHolder);
				case 24 -> HomeFeatureModule.i(scope, paramsHolder);
				case 25 -> AdConfirmationModuleKt.b(scope, paramsHolder);
				case 26 -> PublicProfileModule.b(scope, paramsHolder);
				case 27 -> PublicProfileModule.i(scope, paramsHolder);
				case 28 -> PublicProfileModule.k(scope, paramsHolder);
				default -> PublicProfileModule.l(scope, paramsHolder);
			};
	}

}
