/*
 * Stands in for many two-argument functions. Each instance keeps an integer kind fixed at
 * construction, and invoke casts its two arguments and forwards them to the one static target that
 * kind selects. Most kinds take a Koin Scope and ParametersHolder and return a definition built by
 * DomainModule, CommonAdsModule, InAppUpdatesModule or the login module. Kinds 15 and 26 take
 * other argument types. The casts are unchecked, so each caller must pair a kind with arguments of
 * the types its branch expects, or invoke throws ClassCastException.
 */
package com.alberio.di;

import com.alberio.features.addetail.ui.AdDetailActivity;
import com.alberio.features.addetail.viewmodel.DetailItemViewModel;
import com.alberio.features.common.ads.di.CommonAdsModule;
import com.alberio.features.locationfilter.LocationFilterActivityKt;
import com.alberio.inAppUpdates.InAppUpdatesModule;
import com.alberio.login.di.LoginDomainModuleKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ModuleDefinitionInvoker implements Function2 {
    // Selects which delegate invoke() forwards to.
    public final int kind;

    /**
     * No range check is done here: any kind outside 0 to 28, negatives included, reaches the
     * default branch and builds the login definition.
     */
    public ModuleDefinitionInvoker(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        // Cases 0 to 14 map in order to DomainModule.createDefinition0 to 14, so kind 3 calls
        // createDefinition3. Cases 16 to 25 map to CommonAdsModule.createDefinition0 to 9 with an
        // offset of 16, so kind 20 calls createDefinition4.
        switch (this.kind) {
            case 0:
                return DomainModule.createDefinition0((Scope) value, (ParametersHolder) value2);
            case 1:
                return DomainModule.createDefinition1((Scope) value, (ParametersHolder) value2);
            case 2:
                return DomainModule.createDefinition2((Scope) value, (ParametersHolder) value2);
            case 3:
                return DomainModule.createDefinition3((Scope) value, (ParametersHolder) value2);
            case 4:
                return DomainModule.createDefinition4((Scope) value, (ParametersHolder) value2);
            case 5:
                return DomainModule.createDefinition5((Scope) value, (ParametersHolder) value2);
            case 6:
                return DomainModule.createDefinition6((Scope) value, (ParametersHolder) value2);
            case 7:
                return DomainModule.createDefinition7((Scope) value, (ParametersHolder) value2);
            case 8:
                return DomainModule.createDefinition8((Scope) value, (ParametersHolder) value2);
            case 9:
                return DomainModule.createDefinition9((Scope) value, (ParametersHolder) value2);
            case 10:
                return DomainModule.createDefinition10((Scope) value, (ParametersHolder) value2);
            case 11:
                return DomainModule.createDefinition11((Scope) value, (ParametersHolder) value2);
            case 12:
                return DomainModule.createDefinition12((Scope) value, (ParametersHolder) value2);
            case 13:
                return DomainModule.createDefinition13((Scope) value, (ParametersHolder) value2);
            case 14:
                return DomainModule.createDefinition14((Scope) value, (ParametersHolder) value2);
            case 15:
                // Kind 15 does not take a Scope and parameters. It expects two DetailItemViewModel
                // values and returns the comparison result as an Object.
                return AdDetailActivity.isSameViewModelType((DetailItemViewModel) value, (DetailItemViewModel) value2);
            case 16:
                return CommonAdsModule.createDefinition0((Scope) value, (ParametersHolder) value2);
            case 17:
                return CommonAdsModule.createDefinition1((Scope) value, (ParametersHolder) value2);
            case 18:
                return CommonAdsModule.createDefinition2((Scope) value, (ParametersHolder) value2);
            case 19:
                return CommonAdsModule.createDefinition3((Scope) value, (ParametersHolder) value2);
            case 20:
                return CommonAdsModule.createDefinition4((Scope) value, (ParametersHolder) value2);
            case 21:
                return CommonAdsModule.createDefinition5((Scope) value, (ParametersHolder) value2);
            case 22:
                return CommonAdsModule.createDefinition6((Scope) value, (ParametersHolder) value2);
            case 23:
                return CommonAdsModule.createDefinition7((Scope) value, (ParametersHolder) value2);
            case 24:
                return CommonAdsModule.createDefinition8((Scope) value, (ParametersHolder) value2);
            case 25:
                return CommonAdsModule.createDefinition9((Scope) value, (ParametersHolder) value2);
            case 26:
                // Kind 26 expects an Integer and a List. Passing a Scope and ParametersHolder here
                // fails the cast.
                return LocationFilterActivityKt.createSpotlightStep((Integer) value, (List) value2);
            case 27:
                return InAppUpdatesModule.createInAppUpdateLauncher((Scope) value, (ParametersHolder) value2);
            case 28:
                return InAppUpdatesModule.createRequireUpdateOnHomeScreen((Scope) value, (ParametersHolder) value2);
            // Kind 29 and every other value not matched above end up here.
            default:
                return LoginDomainModuleKt.createLoginDefinition((Scope) value, (ParametersHolder) value2);
        }
    }
}
