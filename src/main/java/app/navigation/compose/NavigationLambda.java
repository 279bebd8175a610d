/*
 * Holds a value and an integer so that one Function1 class can either fire a web navigation call
 * for a Context or place a Compose Placeable, with the kind chosen at construction deciding which.
 */
package app.navigation.compose;

import android.content.Context;

import androidx.compose.ui.layout.Placeable;

import com.alberio.adList.ui.compose.ActiveSearchFiltersKt;
import com.alberio.navigation.WebNavigator;

import kotlin.jvm.functions.Function1;

public final class NavigationLambda implements Function1 {
    public final int kind;
    public final Object value;
    public final int extra;

    /**
     * The argument order differs from the field order: kind comes last.
     */
    public NavigationLambda(Object value, int extra, int kind) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object input) {
        // Kinds 0 and 1 need a String value and a Context input, while any other kind needs a
        // Placeable value and a PlacementScope input.
        switch (kind) {
            case 0:
                int extraValue = extra;
                Context context = (Context) input;
                return WebNavigator.firstWebAction((String) value, extraValue, context);
            case 1:
                extraValue = extra;
                context = (Context) input;
                return WebNavigator.secondWebAction((String) value, extraValue, context);
            default:
                int placementExtra = extra;
                Placeable.PlacementScope scope = (Placeable.PlacementScope) input;
                return ActiveSearchFiltersKt.badgeLayoutPlace((Placeable) value, placementExtra, scope);
        }
    }
}
