/*
 * Function2 used as a Compose recomposition callback that carries a modifier, a model, an extra
 * value and a callback, plus the changed and defaults masks. invoke forwards these, with the
 * Composer and int it receives, to one of nine static composable functions picked by id. The three
 * constructors place their arguments into the four Object fields in different layouts. Each id's
 * casts succeed only with its matching layout, and a mismatch throws ClassCastException when
 * invoke runs.
 */
package com.alberio.adList.advertising;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import com.fenlelia.android.saitama.domain.position.SaitamaAdId;
import com.alberio.categorypicker.ui.CategoryViewModel;
import com.alberio.categorypicker.ui.composables.CategoryListRowKt;
import com.alberio.categorypicker.ui.viewModels.AllCategoriesItemViewModel;
import com.alberio.categorypicker.ui.viewModels.IconCategoryItemViewModel;
import com.alberio.components.ui.views.GenericEmptyCaseViewKt;
import com.alberio.features.addetail.ui.compose.DetailSummaryTitleAndInsightsKt;
import com.alberio.features.addetail.viewmodel.DetailSummaryItemViewModel;
import com.alberio.features.locationfilter.composables.LocationFilterSearchListContentKt;
import com.alberio.features.sharead.ui.ShareAdAfterFavScreenKt;
import com.alberio.paymentDelivery.steps.allOk.AllOkScreenKt;
import com.alberio.paymentDelivery.steps.allOk.AllOkViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared composable callback; the id selects which composable is recomposed with the captured arguments.
public final class AdvertisingComposableLambda implements Function2 {
    public final int id;
    /**
     * Usually a Modifier, but the third constructor can store any object here, and the default id
     * reads it as an AllOkViewModel.
     */
    public final Object modifier;
    public final Object model;
    /**
     * Holds a String, a Function0 or any object, depending on which constructor was used; invoke
     * shows how each id casts it.
     */
    public final Object extra;
    public final Object callback;
    public final int changed;
    public final int defaults;

    /**
     * Layout used by ids 1 to 4 and 6: extra takes the String and callback takes the fourth
     * argument. Id 4 reads the model as an Integer and the callback as a String.
     */
    public AdvertisingComposableLambda(Modifier modifier, Object obj, String str, Object obj2, int i, int i2, int i3) {
        this.id = i3;
        this.modifier = modifier;
        this.model = obj;
        this.extra = str;
        this.callback = obj2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Requires the third constructor: model holds the provider, extra the ad id and
                // modifier the Modifier.
                return AdvertisingProvider.recomposeAdBanner((AdvertisingProvider) this.model, (SaitamaAdId) this.extra, (Modifier) this.modifier, (Function0) this.callback, this.changed, this.defaults, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CategoryListRowKt.invokeCategoryParentRowView((Modifier) this.modifier, (IconCategoryItemViewModel) this.model, (String) this.extra, (Function0) this.callback, this.changed, this.defaults, composer, intValue);
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CategoryListRowKt.invokeAllCategoriesParentRowView((Modifier) this.modifier, (AllCategoriesItemViewModel) this.model, (String) this.extra, (Function0) this.callback, this.changed, this.defaults, composer, intValue);
            }
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CategoryListRowKt.invokeCategoryChildRowView((Modifier) this.modifier, (CategoryViewModel) this.model, (String) this.extra, (Function0) this.callback, this.changed, this.defaults, composer, intValue);
            }
            case 4: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Here callback carries a String, not a Function0, so this id must be built with a
                // String as the fourth argument.
                return GenericEmptyCaseViewKt.recomposeGenericEmptyCaseView((Modifier) this.modifier, (Integer) this.model, (String) this.extra, (String) this.callback, this.changed, this.defaults, composer, intValue);
            }
            case 5: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Callback and extra are both Function0 here and are passed in that order, which
                // the second constructor supplies.
                return DetailSummaryTitleAndInsightsKt.recomposeDetailSummaryTitleAndInsights((Modifier) this.modifier, (DetailSummaryItemViewModel) this.model, (Function0) this.callback, (Function0) this.extra, this.changed, this.defaults, composer, intValue);
            }
            case 6: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return LocationFilterSearchListContentKt.recomposeResultRowView((Modifier) this.modifier, (String) this.model, (String) this.extra, (Function0) this.callback, this.changed, this.defaults, composer, intValue);
            }
            case 7: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ShareAdAfterFavScreenKt.recomposeShareAdAfterFavScreen((Modifier) this.modifier, (ModalBottomSheetState) this.model, (Function0) this.callback, (Function0) this.extra, this.changed, this.defaults, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Requires the third constructor, which puts the AllOkViewModel in the modifier
                // field and the NavHostController in model.
                return AllOkScreenKt.setupRestart((NavHostController) this.model, (String) this.extra, (AllOkViewModel) this.modifier, (Function0) this.callback, this.changed, this.defaults, composer, intValue);
            }
        }
    }

    /**
     * Layout for ids 5 and 7: the first Function0 goes to callback and the second to extra,
     * matching the order those ids pass them on.
     */
    public AdvertisingComposableLambda(Modifier modifier, Object obj, Function0 function0, Function0 function02, int i, int i2, int i3) {
        this.id = i3;
        this.modifier = modifier;
        this.model = obj;
        this.callback = function0;
        this.extra = function02;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Layout for id 0 and the default case: the first argument goes to model, the second to extra
     * and the third to modifier, so modifier may hold an object that is not a Modifier.
     */
    public AdvertisingComposableLambda(Object obj, Object obj2, Object obj3, Function0 function0, int i, int i2, int i3) {
        this.id = i3;
        this.model = obj;
        this.extra = obj2;
        this.modifier = obj3;
        this.callback = function0;
        this.changed = i;
        this.defaults = i2;
    }
}
