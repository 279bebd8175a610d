/*
 * Builds dependencies for Koin definitions that span two modules. Each invoke casts its arguments
 * to Scope and ParametersHolder and forwards them to a provider chosen by the fixed selector.
 * Selectors 25 to 28 and the default branch call numbered NewMyAdsModuleKt definitions. Selectors
 * 1 to 24 and 0 call AdDetailModule providers. The selector never changes after construction, so
 * each instance serves exactly one definition.
 */
package app.di3;

import com.alberio.features.addetail.di.AdDetailModule;
import com.alberio.myAds.di.NewMyAdsModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class MyAdsModuleDispatcher implements Function2 {
    /**
     * Chosen at construction and read on every invoke. It is the only state this class keeps.
     */
    public final int selector;

    public MyAdsModuleDispatcher(int n) {
        this.selector = n;
    }

    /**
     * Both casts happen ahead of the switch. Arguments of the wrong type throw ClassCastException
     * even for selectors whose provider would never run.
     */
    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        int n = this.selector;
        Scope scope = (Scope)scopeObject;
        ParametersHolder parametersHolder = (ParametersHolder)parametersObject;
        switch (n) {
            // Taken by every selector outside 0 to 28. Selector 29 lands on the definition whose
            // number matches it, but so do 30 and -1.
            default: {
                return NewMyAdsModuleKt.provideMyAdsDefinition29(scope, parametersHolder);
            }
            // The four cases from 28 down to 25 call the NewMyAdsModuleKt definition carrying the
            // same number. For example, selector 26 returns provideMyAdsDefinition26.
            case 28: {
                return NewMyAdsModuleKt.provideMyAdsDefinition28(scope, parametersHolder);
            }
            case 27: {
                return NewMyAdsModuleKt.provideMyAdsDefinition27(scope, parametersHolder);
            }
            case 26: {
                return NewMyAdsModuleKt.provideMyAdsDefinition26(scope, parametersHolder);
            }
            case 25: {
                return NewMyAdsModuleKt.provideMyAdsDefinition25(scope, parametersHolder);
            }
            // From here down, the cases switch to AdDetailModule. For example, selector 24 returns
            // provideDetailSummaryMapper and selector 4 returns provideGetFullAdDetailUseCase.
            case 24: {
                return AdDetailModule.provideDetailSummaryMapper(scope, parametersHolder);
            }
            case 23: {
                return AdDetailModule.provideNewDetailAdServicesMapper(scope, parametersHolder);
            }
            case 22: {
                return AdDetailModule.provideDetailAdServicesMapper(scope, parametersHolder);
            }
            case 21: {
                return AdDetailModule.provideNewDetailToolbarMapper(scope, parametersHolder);
            }
            case 20: {
                return AdDetailModule.provideDetailToolbarMapper(scope, parametersHolder);
            }
            case 19: {
                return AdDetailModule.provideDetailViewModelSorter(scope, parametersHolder);
            }
            case 18: {
                return AdDetailModule.provideNewDetailPetsAdviceMapper(scope, parametersHolder);
            }
            case 17: {
                return AdDetailModule.provideDetailPetsAdviceMapper(scope, parametersHolder);
            }
            case 16: {
                return AdDetailModule.provideNewDetailRelatedAdsMapper(scope, parametersHolder);
            }
            case 15: {
                return AdDetailModule.provideDetailRelatedAdsMapper(scope, parametersHolder);
            }
            case 14: {
                return AdDetailModule.provideStandardTextLinkRenderer(scope, parametersHolder);
            }
            case 13: {
                return AdDetailModule.providePremiumTextLinkRenderer(scope, parametersHolder);
            }
            case 12: {
                return AdDetailModule.provideNewDetailSellerProfileMapper(scope, parametersHolder);
            }
            case 11: {
                return AdDetailModule.provideNewDetailCVMapper(scope, parametersHolder);
            }
            case 10: {
                return AdDetailModule.provideNewDetailMAEShippingMapper(scope, parametersHolder);
            }
            case 9: {
                return AdDetailModule.provideDetailDescriptionDateFormatUseCase(scope, parametersHolder);
            }
            case 8: {
                return AdDetailModule.provideNavigateToShareAdAfterFavUseCase(scope, parametersHolder);
            }
            case 7: {
                return AdDetailModule.provideAdDetailTrackingDispatcher(scope, parametersHolder);
            }
            case 6: {
                return AdDetailModule.provideMotorInsuranceMarketplaceUrlBuilder(scope, parametersHolder);
            }
            case 5: {
                return AdDetailModule.provideAdDetailDependency(scope, parametersHolder);
            }
            case 4: {
                return AdDetailModule.provideGetFullAdDetailUseCase(scope, parametersHolder);
            }
            case 3: {
                return AdDetailModule.providePaymentAndDeliveryInfoPresenter(scope, parametersHolder);
            }
            case 2: {
                return AdDetailModule.provideFullAdDetailExitScreenTransformer(scope, parametersHolder);
            }
            case 1: {
                return AdDetailModule.provideSellerProfileMapper(scope, parametersHolder);
            }
            // Case 0 has no body and exits the switch. It ends up at the return after it rather
            // than at the default branch.
            case 0: 
        }
        // Only selector 0 arrives here, since every other value returns inside the switch.
        return AdDetailModule.provideFullAdDetailScreenTransformer(scope, parametersHolder);
    }
}
