package app.tango.util;

final class FindResourcesFunction implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    public static final FindResourcesFunction INSTANCE = new FindResourcesFunction();

    public FindResourcesFunction() {
    }

    @Override
    public final Object setX(Object obj) {
        return ResourceResolver.resolve((com.welrorel.protection.model.findResources) obj);
    }
}
