/*
 * Provides one Comparator class that stands in for ten different orderings, chosen by the kind
 * passed at construction. compare casts both arguments to the type its branch expects and returns
 * the result of a static comparison method from Crashlytics, Compose, the gallery picker, Braze or
 * another library. The caller must pair each kind with elements of the right type, because nothing
 * is checked until compare first runs and a mismatch then throws ClassCastException.
 */
package app.tasks.dispatch2;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.android.LayoutIntrinsicsKt;

import bo.app.h00;
import bo.app.wd0;

import com.braze.models.cards.Card;
import com.braze.ui.BrazeFeedFragment;
import com.braze.ui.contentcards.BrazeContentCardUtils;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.oblera.ui.gallerypicker.image.usecase.DoSubmit;
import com.oblera.ui.gallerypicker.models.Picture;

import java.io.File;
import java.util.Comparator;

import kotlin.Pair;

public final class ComparatorDispatch implements Comparator {
    // Selects which comparison this instance performs.
    public final int kind;

    public ComparatorDispatch(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                return SessionReportingCoordinator.a((CrashlyticsReport.CustomAttribute) first, (CrashlyticsReport.CustomAttribute) second);
            case 1:
                return LayoutNode.a((LayoutNode) first, (LayoutNode) second);
            case 2:
                return LayoutIntrinsicsKt.a((Pair) first, (Pair) second);
            case 3:
                return DoSubmit.compareSelectionPosition((Picture) first, (Picture) second);
            case 4:
                // Kinds 4 and 5 both order File objects but through two different persistence
                // methods, so they are not interchangeable.
                return CrashlyticsReportPersistence.d((File) first, (File) second);
            case 5:
                return CrashlyticsReportPersistence.c((File) first, (File) second);
            case 6:
                return BrazeFeedFragment.d((Card) first, (Card) second);
            case 7:
                return BrazeContentCardUtils.a((Card) first, (Card) second);
            case 8:
                // Kind 8 uses Double.compareTo, which places NaN above positive infinity and -0.0
                // below 0.0, unlike the < operator.
                return ((Double) first).compareTo((Double) second);
            // Every kind other than 0 to 8, including negatives, uses this branch, whose casts
            // throw ClassCastException unless both elements are h00.
            default:
                return wd0.a((h00) first, (h00) second);
        }
    }
}
