/*
 * Form field view that shows a field's images in a horizontal list with an add button. bindField
 * must run first: it stores the field and actions, registers this view as the field's images
 * listener, and builds the adapter. After that, add, remove, upload and move callbacks refresh
 * both the adapter and the add-button layout. Card taps arrive through ImagesCardViewListener, and
 * each is forwarded to FieldActions together with the bound field. Whether the field is empty,
 * partly filled or full decides the add-button layout. Empty shows a large add button with a
 * message. Otherwise the button shrinks and moves down. Full also fades in the "no more images"
 * label.
 */
package com.oblera.formui.view.image;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.ImageContainer;
import com.oblera.formbuilder.entities.ImageField;
import com.oblera.formbuilder.presenters.FieldActions;
import com.oblera.formbuilder.presenters.FormImagesListener;
import com.oblera.formui.base.view.BaseFieldHook;
import com.oblera.formui.base.view.FieldView;
import com.oblera.formui.utils.ThemeUtils;

import java.util.List;

public class ImageFieldGalleryView extends FrameLayout implements FieldView, FormImagesListener,
        ImagesCardViewListener {

    private static final long ADD_IMAGES_BOTTOM_TRANSITION_DURATION = 700;
    private static final long ADD_IMAGES_TOP_TRANSITION_DURATION = 500;
    private static final float SCALE_ADD_IMAGES_CONTAINER = 0.5f;

    /**
     * Multiplied by screen density, so it is in dp; see scale.
     */
    private static final float TRANSLATION_DISTANCE = 70;
    private static final int NO_MORE_IMAGES_ANIM_DURATION = 600;

    private FrameLayout row;
    private TextView messageText;
    private TextView errors;
    private LinearLayout addImagesContainer;
    private ImageView addImageButton;
    private TextView noMoreImages;
    private RecyclerView imagesList;
    private FieldActions fieldActions;
    private ImageField imageField;
    private ImagesGalleryAdapter adapter;
    /**
     * Display density, set in initFieldView; it stays 0 until bind, so the translation offsets
     * depend on bind having run.
     */
    private float scale;

    public ImageFieldGalleryView(Context context) {
        super(context);
        init(context);
    }

    public ImageFieldGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ImageFieldGalleryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflating with attachToRoot true puts the layout inside this FrameLayout, so the returned
     * view is this view.
     */
    private void init(Context context) {
        View view = LayoutInflater.from(context)
                                  .inflate(R_2.layout.formbuilder_field_image_gallery,
                                          this, true);
        row = view.findViewById(R_2.id.field_row);
        messageText = view.findViewById(R_2.id.message_text);
        errors = view.findViewById(R_2.id.errors_text);
        addImagesContainer = view.findViewById(R_2.id.add_image_container);
        addImageButton = view.findViewById(R_2.id.add_image_button);
        addImageButton.setOnClickListener(this::onAddImagesClick);
        noMoreImages = view.findViewById(R_2.id.no_more_images);
        imagesList = view.findViewById(R_2.id.images_list);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        imagesList.setLayoutManager(linearLayoutManager);
        imagesList.setItemAnimator(new DefaultItemAnimator());
        // Both the add container and the limit label get the same rounded background, tinted with
        // the theme accent color.
        addDrawableToAView(addImagesContainer, ThemeUtils.getAccentColor(view.getContext()),
                R_2.drawable.formbuilder_rounded_border_add_images_button);
        addDrawableToAView(noMoreImages, ThemeUtils.getAccentColor(view.getContext()),
                R_2.drawable.formbuilder_rounded_border_add_images_button);
    }

    /**
     * SRC_ATOP keeps the drawable's shape and alpha while replacing its color with the given one.
     */
    public void addDrawableToAView(View view, int color, int drawable) {
        Drawable menuIcon = ContextCompat.getDrawable(view.getContext(), drawable);
        menuIcon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        view.setBackground(menuIcon);
    }


    private void onAddImagesClick(View view) {
        onAddImages();
    }

    @Override
    public void bindField(Field field, FieldActions fieldActions) {
        this.fieldActions = fieldActions;
        imageField = (ImageField) field;

        initFieldView();

        BaseFieldHook.onBind(field, this);
    }

    private void initFieldView() {
        fieldActions.setFormImagesListener(this);

        messageText.setText(provideMessageText());

        showExceptions(imageField.getErrorMessages());

        adapter = buildImagesGalleryAdapter(imageField);
        // Stable IDs rely on getItemId, which the adapter derives from each container's hashCode.
        adapter.setHasStableIds(true);
        imagesList.setAdapter(adapter);
        // Density is read before initAddImageButton, which uses it for the translation offset.
        scale = addImageButton.getContext().getResources().getDisplayMetrics().density;

        initAddImageButton();
    }

    @NonNull
    public ImagesGalleryAdapter buildImagesGalleryAdapter(ImageField imageField) {
        return new ImagesGalleryAdapter(this, imageField);
    }

    /**
     * Sets the starting layout without the timed transitions used later. With images, the
     * container shrinks and moves at once (duration 0), then fades in when that finishes. For
     * example, at density 2 it moves to 0.5 + 70 × 2 = 140.5 px.
     */
    private void initAddImageButton() {
        if (!imageField.getImages().isEmpty()) {
            if (isFullOfImages()) {
                ViewCompat.animate(noMoreImages)
                          .alpha(1.0f)
                          .setDuration(NO_MORE_IMAGES_ANIM_DURATION);
            } else {
                ViewCompat.animate(noMoreImages).alpha(0.0f);
            }
            ViewCompat.animate(messageText).alpha(0.0f);
            ViewCompat.animate(addImagesContainer).scaleY(SCALE_ADD_IMAGES_CONTAINER)
                    .scaleX(SCALE_ADD_IMAGES_CONTAINER)
                    .translationY(SCALE_ADD_IMAGES_CONTAINER + TRANSLATION_DISTANCE * scale)
                    .setDuration(0)
                    .setListener(new ViewPropertyAnimatorListener() {
                        @Override
                        public void onAnimationStart(View view) {
                            //Nothing to do
                        }

                        @Override
                        public void onAnimationEnd(View view) {
                            ViewCompat.animate(addImagesContainer).alpha(1.0f);
                        }

                        @Override
                        public void onAnimationCancel(View view) {
                            //Nothing to do
                        }
                    });
        } else {
            ViewCompat.animate(addImageButton).alpha(1.0f);
            ViewCompat.animate(messageText).alpha(1.0f);
            ViewCompat.animate(addImagesContainer).scaleY(1.0f).scaleX(1.0f)
                    .alpha(1.0f).translationY(0.0f);
            ViewCompat.animate(noMoreImages).alpha(0.0f);
        }
    }

    private String provideMessageText() {
        String messageText;
        // With a limit, the maximum count fills the message's format argument as a string.
        if (imageField.hasImagesLimit()) {
            messageText = this.messageText.getContext().getString(
                    R_2.string.formbuilder_field_images_add_images_with_limit,
                    String.valueOf(imageField.getMaxImages()));
        } else {
            messageText = this.messageText.getContext().getString(
                    R_2.string.formbuilder_field_images_add_images_without_limit);
        }
        return messageText;
    }

    /**
     * A field with no limit is never full. With a limit of 5, the field is full at 5 images and
     * stays full above 5.
     */
    private boolean isFullOfImages() {
        return imageField.hasImagesLimit()
                && (imageField.getImages().size() >= imageField.getMaxImages());
    }

    private boolean isEmptyOfImages() {
        return imageField.getImages().isEmpty();
    }

    private void showExceptions(List<String> exceptions) {
        if (!exceptions.isEmpty()) {
            errors.setText(getErrorText(exceptions));
            errors.setVisibility(View.VISIBLE);
        } else {
            errors.setVisibility(View.GONE);
        }
    }

    /**
     * Joins messages with newlines, then drops the last character, the trailing newline. It is
     * only called on a non-empty list.
     */
    private String getErrorText(List<String> exceptions) {
        StringBuilder errorsBuilder = new StringBuilder();
        for (String errorMessage : exceptions) {
            errorsBuilder.append(errorMessage).append("\n");
        }
        return errorsBuilder.substring(0, errorsBuilder.length() - 1);
    }

    /**
     * Full keeps the compact button and adds the limit label. Empty restores the large button. Any
     * other count shows the compact button alone.
     */
    private void setVisibilityAddImageButton() {
        if (isFullOfImages()) {
            showDefaultAddButton();
            showNoMoreImages();
        } else if (isEmptyOfImages()) {
            showEmptyOfImagesAddButton();
        } else {
            showDefaultAddButton();
        }
    }

    private void showDefaultAddButton() {

        // The fade-out runs only when the label is fully shown, which avoids restarting a fade for
        // an already hidden label.
        if (noMoreImages.getAlpha() == 1.0f) {
            ViewCompat.animate(noMoreImages)
                      .alpha(0.0f)
                      .setDuration(NO_MORE_IMAGES_ANIM_DURATION);
        }
        ViewCompat.animate(messageText).alpha(0.0f);

        // Same shrink and offset as initAddImageButton, but animated over 700 ms.
        ViewCompat.animate(addImagesContainer)
                .scaleY(SCALE_ADD_IMAGES_CONTAINER)
                .scaleX(SCALE_ADD_IMAGES_CONTAINER)
                .translationY(SCALE_ADD_IMAGES_CONTAINER + TRANSLATION_DISTANCE * scale)
                .setDuration(ADD_IMAGES_BOTTOM_TRANSITION_DURATION);
    }

    private void showEmptyOfImagesAddButton() {
        if (noMoreImages.getAlpha() == 1.0f) {
            ViewCompat.animate(noMoreImages)
                      .alpha(0.0f)
                      .setDuration(NO_MORE_IMAGES_ANIM_DURATION);
        }
        ViewCompat.animate(messageText).alpha(1.0f);

        ViewCompat.animate(addImagesContainer)
                .scaleY(1.0f)
                .scaleX(1.0f)
                .translationY(0.0f)
                .setDuration(ADD_IMAGES_TOP_TRANSITION_DURATION);
    }

    /**
     * The 200 ms delay lets the label fade in after the container has begun to shrink.
     */
    private void showNoMoreImages() {
        ViewCompat.animate(noMoreImages)
                .alpha(1.0f)
                .setStartDelay(200)
                .setDuration(NO_MORE_IMAGES_ANIM_DURATION);
    }

    /**
     * Layout is updated before the adapter reloads, while onImageRemoved reloads first; both read
     * the field's current image list.
     */
    @Override
    public void onImageAdded() {
        setVisibilityAddImageButton();
        adapter.onImageAdded();
    }

    @Override
    public void onImageRemoved() {
        adapter.onImageRemoved();
        setVisibilityAddImageButton();
    }

    @Override
    public void onImageUploaded() {
        setVisibilityAddImageButton();
        adapter.onImageUpdated();
    }

    /**
     * The image count does not change on a failed upload, so only the cards are refreshed to show
     * the error state.
     */
    @Override
    public void onErrorUploadingImage() {
        adapter.onImageUpdated();
    }

    @Override
    public void onAddImages() {
        fieldActions.onOpenActivity(imageField);
    }

    @Override
    public void onSelectImage(ImageContainer image) {
        fieldActions.onImageClick(imageField, image);
    }

    @Override
    public void onRemoveImage(ImageContainer image) {
        fieldActions.onRemoveImageClick(imageField, image);
    }

    @Override
    public void onRefreshImage(ImageContainer image) {
        fieldActions.onRefreshImage(imageField, image);
    }

    @Override
    public void onImageMove(ImageContainer image, int position) {
        fieldActions.onImageMove(imageField, image, position);
    }

    /**
     * The image and position are ignored; the whole list is reloaded from the field.
     */
    @Override
    public void onImagePositionChanged(ImageContainer image, int position) {
        adapter.onImageUpdated();
    }
}
