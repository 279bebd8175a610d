/*
 * Wraps one deferred two-argument call in a Runnable so it can be handed to an executor, handler
 * or view and run later. The constructor only stores the id and the two values. run() casts the
 * values to the types the chosen case expects and passes them to that case's static target. Cases
 * 0 and 1 push a field list or a single field into a FormBuilderPresenter. The other cases reach
 * fragment strict mode, WorkManager's constraint worker, Firebase performance classes and several
 * consent SDK classes.
 */
package com.oblera.formbuilder.presenters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import bo.app.gp;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.TraceMetric;
import com.oblera.formbuilder.entities.Field;

import io.didomi.sdk.A7;
import io.didomi.sdk.Didomi;
import io.didomi.sdk.I2_2;
import io.didomi.sdk.Q8;
import io.didomi.sdk.S8;
import io.didomi.sdk.U6;
import io.didomi.sdk.W8;
import io.didomi.sdk.Y7;
import io.didomi.sdk.d1;
import io.didomi.sdk.events.Event;
import io.didomi.sdk.f8;
import io.didomi.sdk.g1_2;
import io.didomi.sdk.j1_2;
import io.didomi.sdk.l1;
import io.didomi.sdk.m1_2;
import io.didomi.sdk.models.InternalVendor;
import io.didomi.sdk.o6;
import io.didomi.sdk.o7;

import java.util.List;

// The id selects which static target is run with the two captured values.
public final class DispatchRunnable implements Runnable {
    public final int id;
    public final Object first;
    public final Object second;

    /**
     * The id is the last argument, after the two values. Nothing is checked here, so a pair of
     * values that does not match the id fails only when run() executes.
     */
    public DispatchRunnable(Object obj, Object obj2, int i) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        // The first value always becomes the target's first argument and the second value its
        // second, in every case.
        int i = this.id;
        Object obj = this.second;
        Object obj2 = this.first;
        // A value whose type does not fit the chosen case throws ClassCastException on whichever
        // thread runs this.
        switch (i) {
            case 0:
                FormBuilderPresenter.updateFieldList((FormBuilderPresenter) obj2, (List) obj);
                return;
            case 1:
                FormBuilderPresenter.updateField((FormBuilderPresenter) obj2, (Field) obj);
                return;
            case 2:
                FragmentStrictMode.b((FragmentStrictMode.Policy) obj2, (Violation) obj);
                return;
            case 3:
                FragmentStrictMode.a((String) obj2, (Violation) obj);
                return;
            case 4:
                ConstraintTrackingWorker.c((ConstraintTrackingWorker) obj2, (ListenableFuture) obj);
                return;
            case 5:
                gp.a((Bitmap) obj2, (ImageView) obj);
                return;
            case 6:
                A7.b((l1) obj2, (A7) obj);
                return;
            case 7:
                Didomi.c((Didomi) obj2, (String) obj);
                return;
            case 8:
                I2_2.b((I2_2) obj2, (Event) obj);
                return;
            case 9:
                Q8.c((Q8) obj2, (InternalVendor) obj);
                return;
            case 10:
                S8.d((View) obj2, (io.didomi.sdk.a) obj);
                return;
            case 11:
                U6.e((g1_2) obj2, (U6) obj);
                return;
            case 12:
                W8.b((W8) obj2, (Context) obj);
                return;
            case 13:
                Y7.e((m1_2) obj2, (Y7) obj);
                return;
            case 14:
                f8.b((TextView) obj2, (GradientDrawable) obj);
                return;
            case 15:
                o6.f((d1) obj2, (o6) obj);
                return;
            case 16:
                o7.d((View) obj2, (j1_2) obj);
                return;
            case 17:
                DeviceCacheManager.a((DeviceCacheManager) obj2, (Context) obj);
                return;
            // Any id outside 0 to 17, negative ones included, ends up here and is treated as an
            // app start trace call.
            default:
                AppStartTrace.a((AppStartTrace) obj2, (TraceMetric.Builder) obj);
                return;
        }
    }
}
