/*
 * Holds a List and an int and, when invoked with a Composer and an int, forwards them to one of
 * five recompose functions picked by classId. The targets are the province list, the summary ad
 * params, the extra locations content, the certificate list, and, for 4 and any other id, the
 * flexible delivery locations row. The list is not copied here, so the callee sees its contents as
 * they are at invoke time.
 */
package com.alberio.components.ui.composables;

import androidx.compose.runtime.Composer;

import com.alberio.features.addetail.ui.compose.DetailSummaryAdParamsKt;
import com.alberio.features.addetail.ui.compose.NewDetailExtraLocationsKt;
import com.alberio.features.addetail.ui.views.composables.DetailFlexibleDeliveryKt;
import com.alberio.features.certifiedDetail.ui.CertifiedDetailScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ListIndexComposable implements Function2 {
    public final List items;
    public final int changedFlags;
    public final int classId;

    @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            // Every branch repeats the same two casts and differs only in its target. Ids of 4 and
            // above, and negative ids, all reach the default branch.
            int i = this.classId;
            switch (i) {
                case 0:
                    Composer composer = (Composer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return DetailMultiProvinceKt.recomposeProvinceList(this.items, this.changedFlags, composer, intValue);
                case 1:
                    Composer composer2 = (Composer) obj;
                    int intValue2 = ((Integer) obj2).intValue();
                    return DetailSummaryAdParamsKt.recomposeDetailSummaryAdParams(this.items, this.changedFlags, composer2, intValue2);
                case 2:
                    Composer composer3 = (Composer) obj;
                    int intValue3 = ((Integer) obj2).intValue();
                    return NewDetailExtraLocationsKt.recomposeNewDetailExtraLocationsContent(this.items, this.changedFlags, composer3, intValue3);
                case 3:
                    Composer composer4 = (Composer) obj;
                    int intValue4 = ((Integer) obj2).intValue();
                    return CertifiedDetailScreenKt.recomposeCertificateList(this.items, this.changedFlags, composer4, intValue4);
                default:
                    Composer composer5 = (Composer) obj;
                    int intValue5 = ((Integer) obj2).intValue();
                    return DetailFlexibleDeliveryKt.updateLocationsRow(this.items, this.changedFlags, composer5, intValue5);
            }
        }

    /**
     * The argument order is list, flags, then selector. For example, new
     * ListIndexComposable(items, flags, 3) routes to the certificate list.
     */
    public ListIndexComposable(List list, int i, int i2) {
        this.classId = i2;
        this.items = list;
        this.changedFlags = i;
    }
}
