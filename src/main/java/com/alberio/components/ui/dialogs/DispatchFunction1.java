/*
 * Packs many unrelated one-argument callbacks into a single Function1 type. Each instance stores
 * an index at construction. Whenever invoke is called, it casts its argument to the type the
 * selected static method expects and returns that method's result unchanged. Because the index is
 * final, an instance dispatches to the same target for its whole life. The argument's runtime type
 * must match the chosen case, or invoke fails with a ClassCastException before the target runs.
 */
package com.alberio.components.ui.dialogs;

import android.content.Context;

import com.alberio.components.ui.extensions.ImageViewExtensionsKt;
import com.alberio.components.ui.extensions.LoadImageOptions;
import com.alberio.components.ui.views.GenericEmptyCaseViewKt;
import com.alberio.contact.PredefinedPhrasesPresenter;
import com.alberio.core.base.BasePresenter;
import com.alberio.core.base.PresenterDrivenActivity;
import com.alberio.core.di.CommonCoreModule;
import com.alberio.core.rx.FlowableExtensionsKt;
import com.alberio.core.rx.SingleExtensionsKt;
import com.alberio.currentSearch.Search;
import com.alberio.currentSearch.SearchValue;
import com.alberio.di.DomainModule;
import com.alberio.domain.contact.ContactVerificationMethodsUseCase;
import com.alberio.domain.products.purchase.RedeemLocalPendingPurchaseUseCase;
import com.alberio.feature.highlight.ui.views.HighlightConfigView;
import com.alberio.features.addetail.ui.AdDetailActivity;
import com.alberio.features.addetail.ui.views.childs.AdPhotoItemView;
import com.alberio.features.addetail.viewmodel.AdPhotoViewModel;
import com.alberio.features.addetail.viewmodel.DetailItemViewModel;
import com.alberio.features.common.ads.di.CommonAdsModule;
import com.alberio.features.itemconditionfilter.ItemConditionFilterRoute;
import com.alberio.features.locationfilter.LocationFilterRoute;
import com.alberio.formbuilder.fields.v2.TextAreaFieldView;
import com.alberio.home.ui.HomeCategoryViewModel;
import com.alberio.home.ui.views.HorizontalHomeCategoryItemView;
import com.alberio.inAppUpdates.InAppUpdatesModule;
import com.alberio.navigation.NavigationParameter;

import org.koin.core.module.Module;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction1 implements Function1 {
    /**
     * Selects the target in invoke and is set only by the constructor, so two instances built with
     * the same number always call the same method.
     */
    public final int index;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases are matched only by number, so renumbering or inserting a case changes what every
        // construction site with a higher number calls. For example, an instance built with 14
        // calls Search.c, while one built with 15 calls Search.a with the same SearchValue
        // argument.
        switch (index) {
            case 0:
                return RadioOptionsBottomSheetDialog.Builder.b((String) obj);
            case 1:
                return ImageViewExtensionsKt.a((LoadImageOptions) obj);
            case 2:
                return LoadImageOptions.a((Exception) obj);
            case 3:
                return GenericEmptyCaseViewKt.a((Context) obj);
            case 4:
                return PredefinedPhrasesPresenter.b((Throwable) obj);
            case 5:
                return PresenterDrivenActivity.l((BasePresenter) obj);
            case 6:
                return PresenterDrivenActivity.n((BasePresenter) obj);
            case 7:
                return PresenterDrivenActivity.o((BasePresenter) obj);
            case 8:
                return CommonCoreModule.c((Module) obj);
            case 9:
                // Cases 9, 11 and 12 pass the argument on without a cast, so no ClassCastException
                // can arise in this method for them, whatever the argument's type.
                return FlowableExtensionsKt.a(obj);
            case 10:
                return SingleExtensionsKt.d((Throwable) obj);
            case 11:
                return SingleExtensionsKt.b(obj);
            case 12:
                return SingleExtensionsKt.c(obj);
            case 13:
                return SingleExtensionsKt.a((Throwable) obj);
            case 14:
                return Search.c((SearchValue) obj);
            case 15:
                return Search.a((SearchValue) obj);
            case 16:
                return DomainModule.r((Module) obj);
            case 17:
                return ContactVerificationMethodsUseCase.c((Throwable) obj);
            case 18:
                return RedeemLocalPendingPurchaseUseCase.b((Throwable) obj);
            case 19:
                return HighlightConfigView.d((LoadImageOptions) obj);
            case 20:
                return AdDetailActivity.u((DetailItemViewModel) obj);
            case 21:
                return AdPhotoItemView.a((AdPhotoViewModel) obj);
            case 22:
                return CommonAdsModule.d((Module) obj);
            case 23:
                return ItemConditionFilterRoute.e((NavigationParameter) obj);
            case 24:
                return ItemConditionFilterRoute.d((NavigationParameter) obj);
            case 25:
                return LocationFilterRoute.e((NavigationParameter) obj);
            case 26:
                return LocationFilterRoute.c((NavigationParameter) obj);
            case 27:
                return TextAreaFieldView.a((String) obj);
            case 28:
                return HorizontalHomeCategoryItemView.a((HomeCategoryViewModel) obj);
            // Every index outside 0 to 28, negative ones included, lands here. A wrong index
            // therefore silently calls InAppUpdatesModule.a and fails the cast unless the argument
            // happens to be a Module.
            default:
                return InAppUpdatesModule.a((Module) obj);
        }
    }

    /**
     * Takes only the case number and holds no other state, because each target gets all its input
     * from invoke's argument.
     */
    public DispatchFunction1(int i) {
        this.index = i;
    }
}
