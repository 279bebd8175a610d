/*
 * Gathers thirty single-argument functions into one Function1 class. Each branch combines one
 * string, captured at construction, with the argument supplied at invoke time. The constructor
 * fixes the string and a selector. Invoke switches on the selector, casts the argument to the type
 * that branch expects, and forwards both values to a static method, returning whatever that method
 * returns. Many branches hand a Context to a navigator class. The others feed the string into
 * search, presenter, form-builder, repository, use-case or Koin module code. Instances hold no
 * mutable state and can be invoked repeatedly.
 */
package app.navigation.factory;

import android.content.Context;

import com.braze.Braze;
import com.alberio.apiClient.interceptors.CsrfInterceptor;
import com.alberio.application.navigation.AdsNavigatorImpl;
import com.alberio.application.navigation.ProductsNavigatorImpl;
import com.alberio.bankaccount.navigation.CollectionsAndPaymentMethodsNavigatorImpl;
import com.alberio.core.analytics.internal.braze.BrazeNotificationTokenRefresher;
import com.alberio.currentSearch.Search;
import com.alberio.currentSearch.SearchValue;
import com.alberio.feature.highlight.navigation.HighlightAdNavigatorImpl;
import com.alberio.feature.highlight.ui.HighlightAdPresenter;
import com.alberio.feature.highlight.ui.HighlightAdPresenterState;
import com.alberio.features.advertising.di.AdvertisingFeatureModule;
import com.alberio.features.certifiedDetail.navigation.CertifiedDetailNavigatorImpl;
import com.alberio.features.purchase.products.PurchasableProductsPresenter;
import com.alberio.features.purchase.products.PurchasableProductsPresenterState;
import com.alberio.features.trust.common.navigation.UserRatingNavigatorImpl;
import com.alberio.login.navigation.LoginNavigatorImpl;
import com.alberio.myadresses.navigation.MyAddressesNavigatorImpl;
import com.alberio.navigation.AppNavigator;
import com.alberio.paymentDelivery.navigation.PaymentDeliveryNavigatorImpl;
import com.alberio.pta.navigation.PTANavigatorImpl;
import com.alberio.publish.repository.NewFormBuilderPresenter;
import com.alberio.publish.repository.getForm.ReferenceIndexExtractor;
import com.alberio.recommendedads.navigation.RecommendedAdsNavigatorImpl;
import com.alberio.savedSearch.SavedSearchesPresenter;
import com.alberio.savedsearch.model.SavedSearch;
import com.alberio.searchFilters.BrandAndModelRepository;
import com.alberio.suggested.logic.GetSuggestedSearchesUseCase;
import com.oblera.formbuilder.entities.DataItem;
import com.oblera.formbuilder.entities.Field;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

public final class NavigationFactoryFunction implements Function1 {
    /**
     * Fixed at construction. Values 0–28 select their own case; any other value runs the default
     * branch.
     */
    public final int $selector;
    /**
     * Captured once and passed unchanged to whichever branch runs. What it means depends on the
     * receiving method.
     */
    public final String $urlParam;

    public NavigationFactoryFunction(String urlParam, int selector) {
        this.$selector = selector;
        this.$urlParam = urlParam;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Argument order differs by branch. Context branches pass the argument first and the
        // string second, while the rest pass the string first, so a new case must match its
        // target's parameter order.
        switch (this.$selector) {
            case 0:
                return UserRatingNavigatorImpl.a((Context) obj, this.$urlParam);
            case 1:
                return PTANavigatorImpl.d((Context) obj, this.$urlParam);
            case 2:
                // This is the only branch whose argument is a String, so both values are text.
                // Swapping them would still compile but would hand each value to the wrong
                // parameter.
                return CsrfInterceptor.a(this.$urlParam, (String) obj);
            case 3:
                return AdsNavigatorImpl.e((Context) obj, this.$urlParam);
            case 4:
                return ProductsNavigatorImpl.b((Context) obj, this.$urlParam);
            case 5:
                return RecommendedAdsNavigatorImpl.a((Context) obj, this.$urlParam);
            case 6:
                return LoginNavigatorImpl.b((Context) obj, this.$urlParam);
            case 7:
                return LoginNavigatorImpl.e((Context) obj, this.$urlParam);
            case 8:
                return CollectionsAndPaymentMethodsNavigatorImpl.c((Context) obj, this.$urlParam);
            case 9:
                return HighlightAdNavigatorImpl.a((Context) obj, this.$urlParam);
            case 10:
                // Cases 10 to 12 share Search but expect different argument types: a List for case
                // 10 and a SearchValue for cases 11 and 12. A wrong selector therefore fails at
                // the cast.
                return Search.d(this.$urlParam, (List) obj);
            case 11:
                return Search.b(this.$urlParam, (SearchValue) obj);
            case 12:
                return Search.e(this.$urlParam, (SearchValue) obj);
            case 13:
                // Cases 13 and 14 accept only the Loaded state of their presenter. Passing any
                // other state object throws ClassCastException.
                return HighlightAdPresenter.f(this.$urlParam, (HighlightAdPresenterState.Loaded) obj);
            case 14:
                return PurchasableProductsPresenter.k(this.$urlParam, (PurchasableProductsPresenterState.Loaded) obj);
            case 15:
                return NewFormBuilderPresenter.c(this.$urlParam, (DataItem) obj);
            case 16:
                return NewFormBuilderPresenter.a(this.$urlParam, (DataItem) obj);
            case 17:
                return ReferenceIndexExtractor.b(this.$urlParam, (Field) obj);
            case 18:
                return ReferenceIndexExtractor.a(this.$urlParam, (Field) obj);
            case 19:
                return SavedSearchesPresenter.l(this.$urlParam, (SavedSearch) obj);
            case 20:
                // The cast is to a raw Map.Entry, so the key and value types are not checked at
                // this point.
                return BrandAndModelRepository.b(this.$urlParam, (Map.Entry) obj);
            case 21:
                return GetSuggestedSearchesUseCase.a(this.$urlParam, (List) obj);
            case 22:
                return MyAddressesNavigatorImpl.b((Context) obj, this.$urlParam);
            case 23:
                return BrazeNotificationTokenRefresher.a(this.$urlParam, (Braze) obj);
            case 24:
                // Here the argument is a Koin Module, so this instance is invoked with the module
                // being configured rather than with a Context.
                return AdvertisingFeatureModule.c(this.$urlParam, (Module) obj);
            case 25:
                return AppNavigator.g((Context) obj, this.$urlParam);
            case 26:
                return AppNavigator.a((Context) obj, this.$urlParam);
            case 27:
                return CertifiedDetailNavigatorImpl.a((Context) obj, this.$urlParam);
            case 28:
                return PaymentDeliveryNavigatorImpl.e((Context) obj, this.$urlParam);
            // Selector 29 and every value outside 0–28 land here. An unknown selector therefore
            // runs PaymentDeliveryNavigatorImpl.c with a Context cast instead of failing.
            default:
                return PaymentDeliveryNavigatorImpl.c((Context) obj, this.$urlParam);
        }
    }
}
