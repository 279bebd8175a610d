package app.tango.internal;

import com.welrorel.protection.functional.shouldOverrideKeyEvent;
import com.welrorel.protection.model.setLayoutDirection;

final class ModelFormatFunction implements shouldOverrideKeyEvent {
    public static final ModelFormatFunction INSTANCE = new ModelFormatFunction();

    public ModelFormatFunction() {
    }

    @Override
    public final Object setX(Object obj) {
        return ModelFormatter.format((setLayoutDirection) obj);
    }
}
