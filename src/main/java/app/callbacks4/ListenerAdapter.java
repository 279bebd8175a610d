/*
 * Adapts one Kotlin function to ten callback interfaces (RxJava, Compose colour spaces, Google
 * Maps, keyboard visibility, slider labels and task success). Each callback hands the stored
 * function and its own argument to a static helper, so one instance can be registered wherever any
 * of these interfaces is expected. Both fields are fixed at construction, so an instance's routing
 * never changes after it is built.
 */
package app.callbacks4;

import android.location.Location;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import com.braze.BrazeUser;
import com.braze.events.IValueCallback;
import com.braze.ui.inappmessage.jsinterface.InAppMessageUserJavascriptInterface;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.slider.LabelFormatter;
import com.google.maps.android.compose.MapPropertiesNode;
import com.alberio.application.rxjava.RxJavaErrorHandlers;
import com.alberio.core.android.extensions.ActivityExtensionsKt;
import com.alberio.features.addetail.PresenterCallbackDispatcher;
import com.alberio.features.locationfilter.view.SliderWithLabel;
import com.alberio.features.trust.common.internal.DelegatingInvoker;
import com.alberio.inAppUpdates.InAppUpdateLauncherKt;
import com.alberio.inAppUpdates.SingleEmitterFunction;
import com.alberio.location.android.ReactiveLocation;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public final class ListenerAdapter implements Consumer, DoubleFunction, IValueCallback, GoogleMap.OnMapClickListener, GoogleMap.OnMapLongClickListener, GoogleMap.OnMyLocationClickListener, GoogleMap.OnPoiClickListener, KeyboardVisibilityEventListener, LabelFormatter, OnSuccessListener {
    /**
     * Routing key, read only by invoke and onSuccess. For example, id 2 sends invoke to Rgb.k, and
     * id 12 sends onSuccess to InAppUpdateLauncherKt.invokeOnResult; the other callbacks ignore
     * it.
     */
    public final int id;
    /**
     * Passed to every helper unchanged. onSuccess casts it to a narrower type for ids 12, 13 and
     * its default branch, so the object must implement that type or a ClassCastException is thrown
     * there.
     */
    public final Function1 function;

    public ListenerAdapter(Function1 function1, int i) {
        this.id = i;
        this.function = function1;
    }

    @Override // net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
    public final void onVisibilityChanged(boolean z) {
        // Forwards each visibility change unfiltered, so repeated events with the same value reach
        // the function every time.
        ActivityExtensionsKt.onKeyboardVisibilityChanged(this.function, z);
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        RxJavaErrorHandlers.dispatchToHandler(this.function, obj);
    }

    @Override // com.google.android.material.slider.LabelFormatter
    public final String getFormattedValue(float f) {
        return SliderWithLabel.formatLabel(this.function, f);
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        // Only ids 1, 2 and 3 get their own branch; every other id, including 0 and negatives,
        // falls through to Rgb.c.
        switch (this.id) {
            case 1:
                return Rgb.f(this.function, d);
            case 2:
                return Rgb.k(this.function, d);
            case 3:
                return Rgb.m(this.function, d);
            default:
                return Rgb.c(this.function, d);
        }
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMapClickListener
    public final void onMapClick(LatLng latLng) {
        // The four map callbacks ignore id and each reach a different MapPropertiesNode helper, so
        // one instance can serve all four map events with the same function.
        MapPropertiesNode.j(this.function, latLng);
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMapLongClickListener
    public final void onMapLongClick(LatLng latLng) {
        MapPropertiesNode.d(this.function, latLng);
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMyLocationClickListener
    public final void onMyLocationClick(Location location) {
        MapPropertiesNode.i(this.function, location);
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnPoiClickListener
    public final void onPoiClick(PointOfInterest pointOfInterest) {
        MapPropertiesNode.f(this.function, pointOfInterest);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        // Ids 5, 12 and 13 are distinct here; any other id, such as 0 or 1, takes the default
        // branch and needs function to be a DelegatingInvoker.
        switch (this.id) {
            case 5:
                // The task result is cast to BrazeUser, so the task behind this listener must
                // succeed with a user object.
                InAppMessageUserJavascriptInterface.Companion.a(this.function, (BrazeUser) result);
                break;
            case 12:
                // The result passes through uncast; only the function must be a
                // SingleEmitterFunction.
                InAppUpdateLauncherKt.invokeOnResult((SingleEmitterFunction) this.function, result);
                break;
            case 13:
                // Id 13 and the default branch both go to ReactiveLocation but differ in the
                // function type each expects.
                ReactiveLocation.forwardSuccess((PresenterCallbackDispatcher) this.function, result);
                break;
            default:
                ReactiveLocation.forwardInvokerSuccess((DelegatingInvoker) this.function, result);
                break;
        }
    }
}
