package app.encoding;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

/**
 * ValueEncoder whose fixed selector decides both the helper and the expected value type. Selector
 * 0 casts the value to String for JsonDataEncoderBuilder.c, and any other selector casts it to
 * Boolean for JsonDataEncoderBuilder.a.
 */
public final class ValueEncoderDispatcher implements ValueEncoder {
    public final int selector;

    public ValueEncoderDispatcher(int n) {
        this.selector = n;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        switch (this.selector) {
            default: {
                JsonDataEncoderBuilder.a((Boolean)value, (ValueEncoderContext)encoderContext);
                return;
            }
            case 0:
        }
        JsonDataEncoderBuilder.c((String)value, (ValueEncoderContext)encoderContext);
    }
}
