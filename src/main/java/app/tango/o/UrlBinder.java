/*
 * Holds a listener and a URL, and its setX builds a UrlRequest through Dispatcher.dispatch.
 */
package app.tango.o;

import com.welrorel.protection.functional.setNavigationOnClickListener;
import com.welrorel.protection.functional.shouldOverrideKeyEvent;
import com.welrorel.protection.model.setLayoutAnimation;
import java.net.URL;

final class UrlBinder implements shouldOverrideKeyEvent {
    private final setNavigationOnClickListener listener;
    private final URL url;

    public UrlBinder(setNavigationOnClickListener listener, URL url) {
        this.listener = listener;
        this.url = url;
    }

    @Override
    public final Object setX(Object obj) {
        // The argument must be a setLayoutAnimation, or the cast throws before dispatch runs, and
        // the result is cast to UrlRequest.
        return (UrlRequest) Dispatcher.dispatch(new Object[]{this.listener, this.url, (setLayoutAnimation) obj}, 600778353, -600778348, (int) System.currentTimeMillis());
    }
}
