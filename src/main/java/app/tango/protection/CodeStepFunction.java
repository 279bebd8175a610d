/*
 * A two-argument adapter singleton that casts the first argument to Integer and the second to the
 * isDaemon model, then returns ResponseSteps.fromCode on them; wrong types fail the casts.
 */
package app.tango.protection;

final class CodeStepFunction extends java.lang.Object implements com.welrorel.protection.functional.setNavigationOnClickListener

{
    public static final CodeStepFunction INSTANCE;

    static {
        INSTANCE = new CodeStepFunction();
    }

    public CodeStepFunction() {
        super();
    }

    @Override
    public final Object setNavigationOnClickListener(Object code, Object model) {
        return ResponseSteps.fromCode(((Integer)code), ((com.welrorel.protection.model.isDaemon)model));
    }

}
