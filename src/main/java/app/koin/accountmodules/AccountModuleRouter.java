/*
 * Koin definition callback that takes a scope and a parameters holder and hands both to one
 * module's definition function, picked by the int fixed at construction. Thirty branches cover six
 * modules, and the chosen function's result is returned unchanged.
 */
package app.koin.accountmodules;

import com.alberio.address.di.AddressModuleKt;
import com.alberio.adpending.di.AdPendingModuleKt;
import com.alberio.invalidAuth.di.InvalidAuthUiModule;
import com.alberio.publicProfile.di.PublicProfileModule;
import com.alberio.publish.di.PublishAdModuleKt;
import com.alberio.userPrefs.di.UserPreferencesModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition factory that forwards to one module definition, chosen by index.
 */
public final class AccountModuleRouter implements Function2 {

	public final int index;

	public AccountModuleRouter(int index) {
		this.index = index;
	}

	@Override
	public final Object invoke(Object scopeArg, Object paramsArg) {
		// Both casts run before the switch, so a wrong argument type throws ClassCastException
		// whatever the index.
		Scope scope = (Scope) scopeArg;
		ParametersHolder paramsHolder = (ParametersHolder) paramsArg;

			// Indices group by module: 0 to 6 public profile, 7 to 11 address, 12 to 14 invalid
			// auth, 15 and 16 user preferences, 17 ad pending, and 18 onward publish ad. The
			// default branch also catches out-of-range values, so 29, 40 or -1 all resolve to
			// PublishAdModuleKt.i instead of failing. Renumbering a case changes which definition
			// an existing index produces.
			return switch (index) {
				case 0 -> PublicProfileModule.e(scope, paramsHolder);
				case 1 -> PublicProfileModule.j(scope, paramsHolder);
				case 2 -> PublicProfileModule.a(scope, paramsHolder);
				case 3 -> PublicProfileModule.c(scope, paramsHolder);
				case 4 -> PublicProfileModule.d(scope, paramsHolder);
				case 5 -> PublicProfileModule.h(scope, paramsHolder);
				case 6 -> PublicProfileModule.g(scope, paramsHolder);
				case 7 -> AddressModuleKt.f(scope, paramsHolder);
				case 8 -> AddressModuleKt.b(scope, paramsHolder);
				case 9 -> AddressModuleKt.c(scope, paramsHolder);
				case 10 -> AddressModuleKt.d(scope, paramsHolder);
				case 11 -> AddressModuleKt.e(scope, paramsHolder);
				case 12 -> InvalidAuthUiModule.b(scope, paramsHolder);
				case 13 -> InvalidAuthUiModule.a(scope, paramsHolder);
				case 14 -> InvalidAuthUiModule.d(scope, paramsHolder);
				case 15 -> UserPreferencesModuleKt.c(scope, paramsHolder);
				case 16 -> UserPreferencesModuleKt.b(scope, paramsHolder);
				case 17 -> AdPendingModuleKt.b(scope, paramsHolder);
				case 18 -> PublishAdModuleKt.m(scope, paramsHolder);
				case 19 -> PublishAdModuleKt.l(scope, paramsHolder);
				case 20 -> PublishAdModuleKt.o(scope, paramsHolder);
				case 21 -> PublishAdModuleKt.j(scope, paramsHolder);
				case 22 -> PublishAdModuleKt.z(scope, paramsHolder);
				case 23 -> PublishAdModuleKt.c(scope, paramsHolder);
				case 24 -> PublishAdModuleKt.r(scope, paramsHolder);
				case 25 -> PublishAdModuleKt.f(scope, paramsHolder);
				case 26 -> PublishAdModuleKt.h(scope, paramsHolder);
				case 27 -> PublishAdModuleKt.x(scope, paramsHolder);
				case 28 -> PublishAdModuleKt.q(scope, paramsHolder);
				default -> PublishAdModuleKt.i(scope, paramsHolder);
			};
	}

}
