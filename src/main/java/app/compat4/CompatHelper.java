/*
 * Static wrappers, each forwarding its arguments to one Android or java.nio call and keeping no
 * state. walkFileTree also lets checked exceptions escape undeclared.
 */
package app.compat4;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.view.autofill.AutofillManager.AutofillCallback;
import android.widget.Button;
import android.widget.TextView;

import bo.app.gh;

import java.nio.file.FileSystemException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public final class CompatHelper {
    /**
     * Unchecked cast. A non-null object of another type throws ClassCastException here, while null
     * passes through unchanged.
     */
    public static AutofillCallback asAutofillCallback(Object object) {
        return (AutofillCallback) object;
    }

    public static FileSystemException createFileSystemException(String string) {
        return new FileSystemException(string);
    }

    public static void noOp() {
    }

    public static void registerReceiver(Context context, gh receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, 2);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void makeFocusedByDefault(Button button) {
        button.setFocusedByDefault(true);
    }

    public static void makeFocusable(TextView textView) {
        textView.setFocusable(1);
    }

    /**
     * With a maximum depth of 1, only the start path and its direct entries reach the visitor.
     * Nothing deeper is walked.
     */
    public static void walkFileTree(Path path, Set set, FileVisitor fileVisitor) {
        try {
            Files.walkFileTree(path, set, 1, fileVisitor);
        } catch (Throwable throwable) {
            // Files.walkFileTree declares IOException. Routing it through sneakyRethrow lets it
            // leave without a throws clause, and the throw keyword tells the compiler this path
            // ends.
            throw CompatHelper.sneakyRethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
