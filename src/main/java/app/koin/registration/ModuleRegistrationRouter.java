/*
 * One-argument callback whose constructor index selects among thirty static functions, most of
 * which take a Koin module. The argument's expected type depends on the index, and invoke casts it
 * per branch, so each index must be paired with the matching argument. Only the chosen function's
 * result is returned, and nothing is stored between calls.
 */
package app.koin.registration;

import com.alberio.adpending.di.AdPendingModuleKt;
import com.alberio.apiClient.data.ApiClientErrorKt;
import com.alberio.apiClient.data.ApiErrorDTO;
import com.alberio.apiClient.di.ApiClientCoreModule;
import com.alberio.application.debug.AppDebugModule;
import com.alberio.application.navigation.AdsNavigatorImpl;
import com.alberio.application.navigation.di.NavigationApplicationModule;
import com.alberio.domain.products.purchase.di.PurchaseDomainModule;
import com.alberio.domain.products.reserve.di.ReservationDomainModule;
import com.alberio.domain.search.di.SearchDomainModule;
import com.alberio.domain.searchResults.di.SearchResultsDomainModule;
import com.alberio.invalidAuth.di.InvalidAuthUiModule;
import com.alberio.local_tracker.di.LocalTrackerCoreModule;
import com.alberio.location.di.LocationModuleKt;
import com.alberio.login.forgottenPassword.di.ForgottenPasswordModuleKt;
import com.alberio.login.generateSessionId.di.GenerateSessionIdModule;
import com.alberio.login.launcher.di.LoginSignUpLauncherModuleKt;
import com.alberio.publish.di.PublishAdModuleKt;
import com.alberio.publish.di.PublishDomainModule;
import com.alberio.publishAd.di.PublishAdUiModuleKt;
import com.alberio.queryclassification.di.QueryClassificationModule;
import com.alberio.recentSearch.di.RecentSearchesModule;
import com.alberio.recommendedads.di.RecommendedAdListModule;
import com.alberio.userPrefs.di.UserPreferencesModuleKt;
import com.alberio.userdata.di.UserDataModule;
import com.alberio.wallet.di.WalletModule;
import com.alberio.wallet.navigation.WalletNavigatorImpl;
import com.alberio.webview.di.WebViewUiModule;
import com.alberio.worker.di.CoreWorkersModule;

import kotlin.jvm.functions.Function1;

import unnamed.PurchaseRepositoriesModule;

/**
 * Single-argument callback, mostly Koin module declarations, chosen by index.
 */
public final class ModuleRegistrationRouter implements Function1 {

	/**
	 * Fixed for the instance's life. It decides both the target function and the cast applied to
	 * invoke's argument.
	 */
	public final int index;

	public ModuleRegistrationRouter(int index) {
		this.index = index;
	}

	@Override
	public final Object invoke(Object t) {

		// Unlike the two-argument routers, this switch casts inside each branch. A mismatched
		// argument therefore throws ClassCastException only for the chosen index. Most branches
		// expect org.koin.core.module.Module, and the other cases are noted on their lines. For
		// example, index 12 with a Module argument fails because that branch casts to Context.
		return switch (index) {
			case 0 -> InvalidAuthUiModule.c((org.koin.core.module.Module) t);
			case 1 -> UserPreferencesModuleKt.a((org.koin.core.module.Module) t);
			case 2 -> AdPendingModuleKt.a((org.koin.core.module.Module) t);
			case 3 -> PublishAdModuleKt.e((org.koin.core.module.Module) t);
			case 4 -> PublishDomainModule.a((org.koin.core.module.Module) t);
			case 5 -> UserDataModule.d((org.koin.core.module.Module) t);
			case 6 -> LocalTrackerCoreModule.b((org.koin.core.module.Module) t);
			case 7 -> WalletModule.a((org.koin.core.module.Module) t);
			// Index 8 expects an ApiErrorDTO, not a module.
			case 8 -> ApiClientErrorKt.a((ApiErrorDTO) t);
			case 9 -> PurchaseDomainModule.h((org.koin.core.module.Module) t);
			case 10 -> LocationModuleKt.m((org.koin.core.module.Module) t);
			case 11 -> PublishAdUiModuleKt.e((org.koin.core.module.Module) t);
			// Indices 12 and 13 expect an Android Context, passed to WalletNavigatorImpl.a and
			// WalletNavigatorImpl.b respectively.
			case 12 -> WalletNavigatorImpl.a((android.content.Context) t);
			case 13 -> WalletNavigatorImpl.b((android.content.Context) t);
			case 14 -> ApiClientCoreModule.d((org.koin.core.module.Module) t);
			case 15 -> ReservationDomainModule.c((org.koin.core.module.Module) t);
			case 16 -> WebViewUiModule.c((org.koin.core.module.Module) t);
			case 17 -> QueryClassificationModule.d((org.koin.core.module.Module) t);
			case 18 -> RecentSearchesModule.a((org.koin.core.module.Module) t);
			case 19 -> PurchaseRepositoriesModule.b((org.koin.core.module.Module) t);
			case 20 -> AppDebugModule.b((org.koin.core.module.Module) t);
			case 21 -> ForgottenPasswordModuleKt.b((org.koin.core.module.Module) t);
			case 22 -> CoreWorkersModule.d((org.koin.core.module.Module) t);
			// Index 23 also expects a Context, passed to AdsNavigatorImpl.d.
			case 23 -> AdsNavigatorImpl.d((android.content.Context) t);
			case 24 -> SearchDomainModule.R((org.koin.core.module.Module) t);
			case 25 -> GenerateSessionIdModule.b((org.koin.core.module.Module) t);
			case 26 -> RecommendedAdListModule.b((org.koin.core.module.Module) t);
			case 27 -> NavigationApplicationModule.a((org.koin.core.module.Module) t);
			case 28 -> SearchResultsDomainModule.c((org.koin.core.module.Module) t);
			// Every index not matched above, including 29 and any negative value, reaches this
			// branch with a Module cast.
			default -> LoginSignUpLauncherModuleKt.b((org.koin.core.module.Module) t);
		};
	}

}
