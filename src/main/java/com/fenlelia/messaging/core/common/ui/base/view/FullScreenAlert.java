/*
 * Shows a title and a subtitle by inflating an error layout into this LinearLayout and writing
 * both strings into its TextViews. The strings come either from the mcAlertView XML attributes in
 * the two-argument constructor or from the Builder setters. setUpViews is called only from the
 * attribute constructor, and it needs title and subtitle set beforehand.
 */
package com.fenlelia.messaging.core.common.ui.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlelia.messaging.core.MessagingResources;
import com.fenlelia.messaging.core.common.data.utils.MessagingExtensionsKt;

/**
 * Full screen view that shows a title and a subtitle.
 */
public class FullScreenAlert extends LinearLayout {

    public String title;
    public String subtitle;

    public static class Builder {

        private Context context;
        private String title;
        private String subtitle;

        public Builder(Context context) {
            this.context = context;
        }

        public FullScreenAlert build() {
            return new FullScreenAlert(this);
        }

        public Builder withSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }
    }


    public FullScreenAlert(Context context, AttributeSet attrs) {
        super(context, attrs);

        // A missing attribute makes getString return null for that field.
        TypedArray ta = context.obtainStyledAttributes(attrs, MessagingResources.styleable.mcAlertView, 0, 0);

        this.title = ta.getString(MessagingResources.styleable.mcAlertView_mcTitleText);
        this.subtitle = ta.getString(MessagingResources.styleable.mcAlertView_mcSubtitleText);
        // The TypedArray goes back to the system here, so every read must come before this call.
        ta.recycle();

        // Runs after both fields are read, so the TextViews get the XML values.
        setUpViews();
    }

    private FullScreenAlert(Context context) {
        this(context, null);
    }

    /**
     * Copies the Builder's strings; this path does not call setUpViews.
     */
    private FullScreenAlert(Builder builder) {
        super(builder.context);
        this.title = builder.title;
        this.subtitle = builder.subtitle;
    }

    private void setUpViews() {
        LayoutInflater inflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (MessagingExtensionsKt.isNotNull(inflater)) {
            // Attaching to this view is what lets the findViewById calls below find the two
            // TextViews.
            inflater.inflate(MessagingResources.layout.mc_inbox_error_layout, this, true);

            TextView titleText = findViewById(MessagingResources.id.mcTitleText);
            TextView subtitleText = findViewById(MessagingResources.id.mcSubtitleText);

            // A null title or subtitle leaves that TextView empty.
            titleText.setText(title);
            subtitleText.setText(subtitle);
        }
    }
}
