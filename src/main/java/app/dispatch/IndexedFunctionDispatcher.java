/*
 * Packs thirty one-argument Kotlin functions into a single Function1 implementation chosen by id.
 * The constructor stores a captured object and the id. invoke casts captured to the type its case
 * needs, casts the single argument the same way, and returns whatever the static target returns as
 * the function's result. Ids 0 to 28 each have their own case, and any other id, whether 29 or
 * negative, runs the account-type confirmation branch. Several cases pair captured navigation
 * parameters with a Context argument; others pair a captured presenter, repository, use case or
 * data source with a Throwable, List, Pair or database entity argument.
 */
package app.dispatch;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.collection.LongSparseArray;
import androidx.compose.foundation.lazy.LazyListScope;

import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.MessagingConversationDAO_Impl;
import com.alberio.ad.dto.AdDefinition;
import com.alberio.ad.repo.AdCache;
import com.alberio.ad.repo.AdDetailCache;
import com.alberio.ad.repo.AdLifecycleEvent;
import com.alberio.adList.logic.SaveCurrentSearchUseCase;
import com.alberio.adListCommon.AdListCommonUi;
import com.alberio.adListCommon.BaseAdListPresenter;
import com.alberio.adListCommon.ui.AdListPresenterStateRenderer;
import com.alberio.application.navigation.ContactNavigatorImpl;
import com.alberio.apprating.ui.AppRatingPresenter;
import com.alberio.bottombar.navigator.TabTargetNavigatorImpl;
import com.alberio.contact.PredefinedPhrasesPresenter;
import com.alberio.core.base.BasePresenter;
import com.alberio.core.base.NavigationAwareComponent;
import com.alberio.core.base.PresenterDrivenActivity;
import com.alberio.core.di.DependencyContainer;
import com.alberio.core.session.SessionStatus;
import com.alberio.currentSearch.Search;
import com.alberio.database.entity.RecentSearchDbo;
import com.alberio.database.entity.SavedSearchDbo;
import com.alberio.domain.contact.CallPhoneUseCase;
import com.alberio.domain.contact.StartConversationUseCase;
import com.alberio.domain.products.ads.GetMyAdsUseCase;
import com.alberio.domain.products.ads.pending.PendingAdsRepository;
import com.alberio.domain.products.highlight.GetHighlightStatusUseCase;
import com.alberio.domain.search.saved.local.DBLocalRecentSearchDataSource;
import com.alberio.domain.search.saved.local.DBLocalSavedSearchDataSource;
import com.alberio.feature.highlight.ui.views.HighlightConfigViewModel;
import com.alberio.feature.highlight.ui.views.compose.HighlightAdComposableKt;
import com.alberio.features.accounttypeconfirmation.AccountTypeConfirmationViewModel;
import com.alberio.features.accounttypeconfirmation.ui.AccountType;
import com.alberio.features.accounttypeconfirmation.ui.AccountTypeConfirmationLandingScreenKt;
import com.alberio.login.AuthenticationRepository;
import com.alberio.login.forgottenPassword.ForgottenPasswordPresenter;
import com.alberio.navigation.TabNavigation;
import com.alberio.navigation.contact.ContactFormParams;
import com.alberio.navigation.messaging.ConversationNavigationParams;
import com.alberio.navigation.search.AfterSearchNavigationParams;
import com.alberio.navigation.search.SuggestedSearchesParams;
import com.alberio.navigation.update.ForcedUpdateNavigationParams;
import com.alberio.profileImageConfirmation.navigation.ProfileImageConfirmationNavigatorImpl;
import com.alberio.savedsearch.nameGenerators.CarSaveSearchNameGenerator;
import com.alberio.search.common.navigation.SearchNavigatorImpl;
import com.alberio.updatemanager.navigator.UpdateNavigatorImpl;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import org.koin.core.KoinApplication;

public final class IndexedFunctionDispatcher implements Function1 {
    // Selects which function body this instance runs.
    public final int id;

    // Value captured when the function was created, passed as the first argument.
    public final Object captured;

    /**
     * id only selects a case and is never range-checked, so whoever creates the instance must pair
     * each id with a captured value of that case's type; otherwise invoke throws
     * ClassCastException on the first call.
     */
    public IndexedFunctionDispatcher(Object captured, int id) {
        this.id = id;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Example: id 8 with a captured List and a Pair argument calls
        // CarSaveSearchNameGenerator.toNamePart with both. Id 20 reverses the usual pattern: the
        // Bundle is captured and the BasePresenter arrives as the argument.
        switch (this.id) {
            // Cases 0, 1, 6, 7, 9, 10, 18 and 19 all take a Context as the argument, so the same
            // captured parameters can be applied to whatever Context is supplied at call time.
            case 0:
                return ProfileImageConfirmationNavigatorImpl.createConfirmationIntent((Uri) this.captured, (Context) obj);
            case 1:
                return UpdateNavigatorImpl.createForcedUpdateIntent((ForcedUpdateNavigationParams) this.captured, (Context) obj);
            case 2:
                return AdListPresenterStateRenderer.showMessage((AdListCommonUi) this.captured, (String) obj);
            // Cases 3, 4, 5, 15, 16 and 22 take a Throwable; 22 is the only one of them whose
            // captured value is an AdDefinition and not an instance of the class that holds the
            // target method.
            case 3:
                return GetHighlightStatusUseCase.mapError((GetHighlightStatusUseCase) this.captured, (Throwable) obj);
            case 4:
                return AuthenticationRepository.mapGoogleLoginError((AuthenticationRepository) this.captured, (Throwable) obj);
            case 5:
                return ForgottenPasswordPresenter.onError((ForgottenPasswordPresenter) this.captured, (Throwable) obj);
            case 6:
                return ContactNavigatorImpl.createContactFormIntent((ContactFormParams) this.captured, (Context) obj);
            case 7:
                return TabTargetNavigatorImpl.createTabIntent((TabNavigation) this.captured, (Context) obj);
            case 8:
                return CarSaveSearchNameGenerator.toNamePart((List) this.captured, (Pair) obj);
            case 9:
                return SearchNavigatorImpl.createAfterSearchIntent((AfterSearchNavigationParams) this.captured, (Context) obj);
            case 10:
                return SearchNavigatorImpl.createSuggestedSearchesIntent((SuggestedSearchesParams) this.captured, (Context) obj);
            case 11:
                // The argument is an androidx LongSparseArray, a map keyed by primitive longs, and
                // the captured value is the DAO instance itself.
                return MessagingConversationDAO_Impl.d((MessagingConversationDAO_Impl) this.captured, (LongSparseArray) obj);
            case 12:
                // Cases 12 and 13 both take an AdLifecycleEvent, one with a captured AdCache and
                // one with a captured AdDetailCache, so the same event type reaches either cache
                // depending on id.
                return AdCache.onAdLifecycleEvent((AdCache) this.captured, (AdLifecycleEvent) obj);
            case 13:
                return AdDetailCache.onAdLifecycleEvent((AdDetailCache) this.captured, (AdLifecycleEvent) obj);
            case 14:
                return SaveCurrentSearchUseCase.saveSearch((SaveCurrentSearchUseCase) this.captured, (Search) obj);
            case 15:
                return BaseAdListPresenter.onError((BaseAdListPresenter) this.captured, (Throwable) obj);
            case 16:
                return AppRatingPresenter.onError((AppRatingPresenter) this.captured, (Throwable) obj);
            case 17:
                return PredefinedPhrasesPresenter.onPhrasesLoaded((PredefinedPhrasesPresenter) this.captured, (List) obj);
            case 18:
                // DefaultImpls is where Kotlin puts an interface's default method bodies; cases 18
                // and 19 differ only in whether captured is a Kotlin KClass or a Java Class.
                return NavigationAwareComponent.DefaultImpls.createIntentFromKClass((KClass) this.captured, (Context) obj);
            case 19:
                return NavigationAwareComponent.DefaultImpls.createIntentFromClass((Class) this.captured, (Context) obj);
            case 20:
                return PresenterDrivenActivity.restorePresenterState((Bundle) this.captured, (BasePresenter) obj);
            case 21:
                // Here the Application is captured and the KoinApplication being configured
                // arrives as the argument.
                return DependencyContainer.configureKoin((Application) this.captured, (KoinApplication) obj);
            case 22:
                return CallPhoneUseCase.toPhoneRequestError((AdDefinition) this.captured, (Throwable) obj);
            case 23:
                return StartConversationUseCase.startConversation((StartConversationUseCase) this.captured, (ConversationNavigationParams) obj);
            case 24:
                return GetMyAdsUseCase.mapMyAds((GetMyAdsUseCase) this.captured, (Pair) obj);
            case 25:
                // The argument must be the nested SessionStatus.Logged type specifically, so any
                // other SessionStatus value fails the cast.
                return PendingAdsRepository.getPendingAds((PendingAdsRepository) this.captured, (SessionStatus.Logged) obj);
            case 26:
                return DBLocalRecentSearchDataSource.toRecentSearch((DBLocalRecentSearchDataSource) this.captured, (RecentSearchDbo) obj);
            case 27:
                return DBLocalSavedSearchDataSource.toSavedSearch((DBLocalSavedSearchDataSource) this.captured, (SavedSearchDbo) obj);
            case 28:
                // The LazyListScope argument is the receiver a Compose lazy list supplies while
                // its items are declared, and the captured HighlightConfigViewModel goes with it.
                return HighlightAdComposableKt.addHighlightBodyItems((HighlightConfigViewModel) this.captured, (LazyListScope) obj);
            default:
                // Reached for every id outside 0 to 28.
                return AccountTypeConfirmationLandingScreenKt.confirmAccountType((AccountTypeConfirmationViewModel) this.captured, (AccountType) obj);
        }
    }
}
