/*
 * ObjectEncoder that forwards each encode call, with the context cast to ObjectEncoderContext, to
 * one of two static helpers. Selector 0 calls JsonDataEncoderBuilder.b, and any other value calls
 * ProtobufEncoder.Builder.a.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class EncoderDispatcher implements ObjectEncoder {
    public final int selector;

    public EncoderDispatcher(int n) {
        this.selector = n;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        switch (this.selector) {
            default: {
                ProtobufEncoder.Builder.a(value, (ObjectEncoderContext)encoderContext);
                return;
            }
            case 0:
        }
        JsonDataEncoderBuilder.b(value, (ObjectEncoderContext)encoderContext);
    }
}
