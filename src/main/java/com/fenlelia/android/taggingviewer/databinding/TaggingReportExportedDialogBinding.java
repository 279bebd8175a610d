/*
 * Binds the tagging_report_exported_dialog layout: a LinearLayout root with a TextView, two
 * MaterialButtons and a TextInputLayout. bind resolves them in the order name, open_browser,
 * share, url and returns a binding only once all four are found; otherwise it throws a
 * NullPointerException naming the first missing id. Both inflate overloads go through bind, and
 * getRoot returns the root given to it.
 */
package com.fenlelia.android.taggingviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.android.taggingviewer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class TaggingReportExportedDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView taggingReportExportedName;
    @NonNull
    public final MaterialButton taggingReportExportedOpenBrowser;
    @NonNull
    public final MaterialButton taggingReportExportedShare;
    @NonNull
    public final TextInputLayout taggingReportExportedUrl;

    private TaggingReportExportedDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView taggingReportExportedName, @NonNull MaterialButton taggingReportExportedOpenBrowser, @NonNull MaterialButton taggingReportExportedShare, @NonNull TextInputLayout taggingReportExportedUrl) {
        this.rootView = rootView;
        this.taggingReportExportedName = taggingReportExportedName;
        this.taggingReportExportedOpenBrowser = taggingReportExportedOpenBrowser;
        this.taggingReportExportedShare = taggingReportExportedShare;
        this.taggingReportExportedUrl = taggingReportExportedUrl;
    }

    @NonNull
    public static TaggingReportExportedDialogBinding bind(@NonNull View view) {
        // id always holds the id being looked up, and the error message is built from it; if the
        // name and open_browser views are found but share is not, the thrown message names
        // tagging_report_exported_share and url is never looked up.
        int id = R.id.tagging_report_exported_name;
        TextView taggingReportExportedName = (TextView)ViewBindings.findChildViewById(view, id);
        if(taggingReportExportedName != null) {
            id = R.id.tagging_report_exported_open_browser;
            // Each cast assumes the layout declares this widget type for the id; a different type
            // raises ClassCastException rather than the missing-view error.
            MaterialButton taggingReportExportedOpenBrowser = (MaterialButton)ViewBindings.findChildViewById(view, id);
            if(taggingReportExportedOpenBrowser != null) {
                id = R.id.tagging_report_exported_share;
                MaterialButton taggingReportExportedShare = (MaterialButton)ViewBindings.findChildViewById(view, id);
                if(taggingReportExportedShare != null) {
                    id = R.id.tagging_report_exported_url;
                    TextInputLayout taggingReportExportedUrl = (TextInputLayout)ViewBindings.findChildViewById(view, id);
                    if(taggingReportExportedUrl != null) {
                        // All four lookups succeeded; the root view itself is cast to LinearLayout
                        // here.
                        return new TaggingReportExportedDialogBinding(((LinearLayout)view), taggingReportExportedName, taggingReportExportedOpenBrowser, taggingReportExportedShare, taggingReportExportedUrl);
                    }
                }
            }
        }

        // Reached only by falling out of the nested checks, which happens exactly when one lookup
        // returned null.
        throw new NullPointerException(("Missing required view with ID: " + view.getResources().getResourceName(id)));
    }

    @NonNull
    public static TaggingReportExportedDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return TaggingReportExportedDialogBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static TaggingReportExportedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false even when attaching is requested, then added via
        // addView; parent must be non-null in that case.
        View view = inflater.inflate(R.layout.tagging_report_exported_dialog, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return TaggingReportExportedDialogBinding.bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
