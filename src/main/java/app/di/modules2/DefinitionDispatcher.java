/*
 * Serves as a single Koin definition lambda for many dependency modules: the (Scope,
 * ParametersHolder) pair Koin passes in is cast and handed to the factory method chosen by caseId,
 * and whatever that factory builds is returned. Ids are grouped by module: 0–4 reservation domain,
 * 5–6 web view UI, 7–9 query classification, 10–15 recent searches, 16–20 purchase repositories,
 * 21–23 app debug, 24 forgotten password, and 25–28 core workers. The id is the only state, so one
 * instance can be shared wherever the same definition is registered.
 */
package app.di.modules2;

import com.alberio.application.debug.AppDebugModule;
import com.alberio.domain.products.reserve.di.ReservationDomainModule;
import com.alberio.login.forgottenPassword.di.ForgottenPasswordModuleKt;
import com.alberio.queryclassification.di.QueryClassificationModule;
import com.alberio.recentSearch.di.RecentSearchesModule;
import com.alberio.webview.di.WebViewUiModule;
import com.alberio.worker.di.CoreWorkersModule;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import unnamed.PurchaseRepositoriesModule;

public final class DefinitionDispatcher implements Function2 {
    /**
     * Fixed at construction; it must fall in the ranges above for the intended factory, because
     * any other value silently builds the last core-workers definition.
     */
    public final int caseId;

    public DefinitionDispatcher(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both casts run before the switch, so arguments of the wrong type fail with
        // ClassCastException whatever the id.
        Scope single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        switch (this.caseId) {
            case 0:
                return ReservationDomainModule.createFirstDefinition(single, it);
            case 1:
                return ReservationDomainModule.createSecondDefinition(single, it);
            case 2:
                return ReservationDomainModule.createThirdDefinition(single, it);
            case 3:
                return ReservationDomainModule.createFourthDefinition(single, it);
            case 4:
                return ReservationDomainModule.createFifthDefinition(single, it);
            case 5:
                return WebViewUiModule.createFirstDefinition(single, it);
            case 6:
                return WebViewUiModule.createSecondDefinition(single, it);
            case 7:
                return QueryClassificationModule.createQueryClassificationService(single, it);
            case 8:
                return QueryClassificationModule.createQueryClassificationRepository(single, it);
            case 9:
                return QueryClassificationModule.createGetCategorySuggestionUseCase(single, it);
            case 10:
                return RecentSearchesModule.createFirstDefinition(single, it);
            case 11:
                return RecentSearchesModule.createSecondDefinition(single, it);
            case 12:
                return RecentSearchesModule.createThirdDefinition(single, it);
            case 13:
                return RecentSearchesModule.createFourthDefinition(single, it);
            case 14:
                return RecentSearchesModule.createFifthDefinition(single, it);
            case 15:
                return RecentSearchesModule.createSixthDefinition(single, it);
            case 16:
                return PurchaseRepositoriesModule.createFirstDefinition(single, it);
            case 17:
                return PurchaseRepositoriesModule.createSecondDefinition(single, it);
            case 18:
                return PurchaseRepositoriesModule.createThirdDefinition(single, it);
            case 19:
                return PurchaseRepositoriesModule.createFourthDefinition(single, it);
            case 20:
                return PurchaseRepositoriesModule.createFifthDefinition(single, it);
            case 21:
                return AppDebugModule.createDynamicLogLevelInitializer(single, it);
            case 22:
                return AppDebugModule.createAppDebugPreferencesRepository(single, it);
            case 23:
                return AppDebugModule.createNetworkLayerFactory(single, it);
            case 24:
                return ForgottenPasswordModuleKt.createForgotPasswordParentController(single, it);
            case 25:
                return CoreWorkersModule.createFirstDefinition(single, it);
            case 26:
                return CoreWorkersModule.createSecondDefinition(single, it);
            case 27:
                return CoreWorkersModule.createThirdDefinition(single, it);
            case 28:
                return CoreWorkersModule.createFourthDefinition(single, it);
            // Catches id 29 and every id not listed, including negatives, so a mistyped id yields
            // a core-workers instance instead of an error.
            default:
                return CoreWorkersModule.createFifthDefinition(single, it);
        }
    }
}
