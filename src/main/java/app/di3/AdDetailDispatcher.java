/*
 * Builds ad detail dependencies for Koin. Each instance holds a fixed selector, and each invoke
 * casts its two arguments to Scope and ParametersHolder, then forwards them to the one
 * AdDetailModule provider that the selector picks. Selectors 1 to 28 each have their own case.
 * Selector 0 falls through to the call after the switch, and any other value takes the default
 * branch. The immutable selector is the only state, so one instance always yields the same kind of
 * object.
 */
package app.di3;

import com.alberio.features.addetail.di.AdDetailModule;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AdDetailDispatcher implements Function2 {
    /**
     * Set once in the constructor and read on every invoke. It fixes which provider this instance
     * calls, so each Koin definition needs its own instance with a distinct value.
     */
    public final int selector;

    public AdDetailDispatcher(int n) {
        this.selector = n;
    }

    /**
     * Returns whatever the chosen provider returns. Both casts run before the switch, so a wrong
     * argument type fails with ClassCastException before any provider is called, whatever the
     * selector.
     */
    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        int n = this.selector;
        Scope scope = (Scope)scopeObject;
        ParametersHolder parametersHolder = (ParametersHolder)parametersObject;
        switch (n) {
            // Reached for any selector outside 0 to 28, for example 29, 100 or -1. Such values all
            // share this one provider instead of failing.
            default: {
                return AdDetailModule.provideNewDetailCarfaxServiceMapper(scope, parametersHolder);
            }
            // Cases appear in descending order, but matching is by value alone. For example,
            // selector 13 returns provideAdToDetailMapper and selector 9 returns
            // provideAdDetailPresenter.
            case 28: {
                return AdDetailModule.provideDetailCarfaxServiceMapper(scope, parametersHolder);
            }
            case 27: {
                return AdDetailModule.provideDetailPDBannerMapper(scope, parametersHolder);
            }
            case 26: {
                return AdDetailModule.provideNewDetailInsuranceMapper(scope, parametersHolder);
            }
            case 25: {
                return AdDetailModule.provideNewAdToDetailMapper(scope, parametersHolder);
            }
            case 24: {
                return AdDetailModule.provideDetailInsuranceMapper(scope, parametersHolder);
            }
            case 23: {
                return AdDetailModule.provideNewDetailCertificateMapper(scope, parametersHolder);
            }
            case 22: {
                return AdDetailModule.provideDetailCertificateMapper(scope, parametersHolder);
            }
            case 21: {
                return AdDetailModule.provideNewDetailAdBannerMapper(scope, parametersHolder);
            }
            case 20: {
                return AdDetailModule.provideNewDetailViewModelSorter(scope, parametersHolder);
            }
            case 19: {
                return AdDetailModule.provideDetailAdBannerMapper(scope, parametersHolder);
            }
            case 18: {
                return AdDetailModule.provideNewDetailAdFooterMapper(scope, parametersHolder);
            }
            case 17: {
                return AdDetailModule.provideDetailAdFooterMapper(scope, parametersHolder);
            }
            case 16: {
                return AdDetailModule.provideNewDetailReportAbuseMapper(scope, parametersHolder);
            }
            case 15: {
                return AdDetailModule.provideDetailReportAbuseMapper(scope, parametersHolder);
            }
            case 14: {
                return AdDetailModule.provideDetailCallToActionMapper(scope, parametersHolder);
            }
            case 13: {
                return AdDetailModule.provideAdToDetailMapper(scope, parametersHolder);
            }
            case 12: {
                return AdDetailModule.provideRemoveAdUseCase(scope, parametersHolder);
            }
            case 11: {
                return AdDetailModule.provideGetAdDetailUseCase(scope, parametersHolder);
            }
            case 10: {
                return AdDetailModule.provideNewDetailAdLocationMapper(scope, parametersHolder);
            }
            case 9: {
                return AdDetailModule.provideAdDetailPresenter(scope, parametersHolder);
            }
            case 8: {
                return AdDetailModule.provideDetailAdLocationMapper(scope, parametersHolder);
            }
            case 7: {
                return AdDetailModule.provideDetailAdPhotosMapper(scope, parametersHolder);
            }
            case 6: {
                return AdDetailModule.provideDetailJobAdParamsMapper(scope, parametersHolder);
            }
            case 5: {
                return AdDetailModule.provideNewDetailExtraLocationsMapper(scope, parametersHolder);
            }
            case 4: {
                return AdDetailModule.provideDetailExtraLocationsMapper(scope, parametersHolder);
            }
            case 3: {
                return AdDetailModule.provideDetailAdParamsMapper(scope, parametersHolder);
            }
            case 2: {
                return AdDetailModule.provideNewDetailDescriptionMapper(scope, parametersHolder);
            }
            case 1: {
                return AdDetailModule.provideAdImageGalleryPresenter(scope, parametersHolder);
            }
            // Case 0 has an empty body and simply leaves the switch. It therefore reaches the
            // return below instead of the default branch.
            case 0: 
        }
        // Only selector 0 reaches this line, because every other value returns inside the switch.
        return AdDetailModule.provideDetailAdDescriptionMapper(scope, parametersHolder);
    }
}
