/*
 * An adapter singleton that casts its argument to java.net.URL and returns UrlMapper.map on it;
 * any other argument type fails with ClassCastException.
 */
package app.tango.protection;

final class UrlFunction extends java.lang.Object implements com.welrorel.protection.functional.setSmoothScrollbarEnabled

{
    public static final UrlFunction INSTANCE;

    static {

        INSTANCE = new UrlFunction();

    }

    public UrlFunction() {

        super();

    }

    @Override
    public final Object setY(Object url) {

        return UrlMapper.map(((java.net.URL)url));

    }

}
