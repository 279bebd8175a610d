/*
 * Packs an int selector and up to four untyped values into one object that can act as any of four
 * callbacks: an Optimizely request, a native-ad listener, an RxJava function or a Single source.
 * Each callback method casts the stored fields back to the types its static target expects and
 * forwards them with its own argument. Only execute reads kind. apply, onNativeAdLoaded and
 * subscribe work the same whatever kind holds. Nothing checks types when the object is built, so a
 * wrong field type shows up as a ClassCastException only when that callback fires.
 */
package app.requests;

import com.fenlelia.android.saitama.domain.product.GoogleAdManagerNativeV1Product;
import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.renderer.NativeAdRenderer;
import com.github.pwittchen.prefser.library.rx2.Prefser;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.alberio.storage.extensions.PrefserExtensionsKt;
import com.optimizely.ab.android.odp.ODPEventClient;
import com.optimizely.ab.android.odp.ODPSegmentClient;
import com.optimizely.ab.android.shared.Client;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.FieldData;
import com.oblera.formbuilder.repository.FieldDataRepository;
import com.oblera.formrepository.fielddata.FieldDataHandlerRepository;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class RequestTask
        implements Client.Request, NativeAd.OnNativeAdLoadedListener, Function, SingleOnSubscribe {
    /**
     * Only execute reads this: 0 selects the ODP event client and every other value the segment
     * client, so the value 4 set by the Prefser constructor would also take the segment path.
     */
    public final int kind;
    /**
     * The four slots have no fixed type; their meaning depends on the reading method, e.g. first
     * is a String key for subscribe but an AdLoader.Builder for onNativeAdLoaded.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Parameter order differs from field order: kind is the fourth argument, and only the last
     * argument may be a non-String, which lands in the fourth field.
     */
    public RequestTask(String first, String second, String third, int kind, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }
    /**
     * Prepares a subscribe call: the key goes to first and the Prefser to second, the reverse of
     * the parameter order, matching what subscribe casts.
     */
    public RequestTask(Prefser p, String key, Class cls, Object defVal) {
        this.kind = 4;
        this.second = p;
        this.first = key;
        this.third = cls;
        this.fourth = defVal;
    }
    /**
     * General form that stores arguments in their declared order; callers must place types to
     * match the callback they intend to use.
     */
    public RequestTask(int k, Object a, Object b, Object c, Object d) {
        this.kind = k;
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
    }
    @Override
    public Object apply(Object o) {
        // The stream item must be FieldData and fourth a List; whatever handleFieldData returns
        // becomes the mapped value.
        List list = (List) fourth;
        FieldData data = (FieldData) o;
        return FieldDataHandlerRepository.handleFieldData((FieldDataHandlerRepository) first, (FieldDataRepository) second, (Field) third, list, data);
    }
    @Override
    public Object execute() {
        switch (kind) {
            case 0: {
                String secondText = (String) second;
                String thirdText = (String) third;
                // The String in first precedes the client, and the two texts follow in field
                // order.
                return ODPEventClient.a((String) first, (ODPEventClient) fourth, secondText, thirdText);
            }
            default: {
                String secondText = (String) second;
                String thirdText = (String) third;
                return ODPSegmentClient.a((String) first, (ODPSegmentClient) fourth, secondText, thirdText);
            }
        }
    }
    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // first must be an AdLoader.Builder, second a programmatic renderer, third the target view
        // and fourth the product; the loaded ad is passed last.
        NativeAdView v = (NativeAdView) third;
        GoogleAdManagerNativeV1Product prod = (GoogleAdManagerNativeV1Product) fourth;
        GoogleAdManagerNativeV1Product.renderNativeAd((AdLoader.Builder) first, (NativeAdRenderer.Programmatic) second, v, prod, ad);
    }
    @Override
    public void subscribe(SingleEmitter e) {
        // The emitter from the subscriber is handed on with key, class and default value, so
        // emitting is left entirely to emitPreference.
        Class cls = (Class) third;
        Object defVal = fourth;
        PrefserExtensionsKt.emitPreference((Prefser) second, (String) first, cls, defVal, e);
    }
}
