/*
 * A two-argument adapter singleton that casts its arguments to java.net.URL and to the
 * setLayoutAnimation model and returns UrlPayloads.combine on them. The payload cast is raw, so
 * its type parameter is not checked.
 */
package app.tango.protection;

final class UrlPayloadFunction extends java.lang.Object implements com.welrorel.protection.functional.setNavigationOnClickListener

{
    public static final UrlPayloadFunction INSTANCE;

    static {

        INSTANCE = new UrlPayloadFunction();
    }

    public UrlPayloadFunction() {

        super();

    }

    @Override
    public final Object setNavigationOnClickListener(Object url, Object payload) {

        return UrlPayloads.combine(((java.net.URL)url), ((com.welrorel.protection.model.setLayoutAnimation)payload));

    }

}
