/*
 * Binds one LayoutProcessor so that each setY call casts its argument to setLayoutAnimation and
 * passes it, together with that processor, to LayoutProcessor.apply.
 */
package app.tango.protection;

final class LayoutProcessing implements com.welrorel.protection.functional.setSmoothScrollbarEnabled {
    private final LayoutProcessor processor;

    public LayoutProcessing(LayoutProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final Object setY(Object value) {
        return LayoutProcessor.apply(processor, (com.welrorel.protection.functional.setLayoutAnimation) value);
    }
}
