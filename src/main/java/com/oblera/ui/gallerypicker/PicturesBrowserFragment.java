/*
 * Shows one gallery folder's pictures in a grid and lets the user select them, leaving loading,
 * selection, camera additions and submission to an ImagePickerPresenter that answers through the
 * ImagePickerView callbacks. onCreate builds the presenter from the saved state or the arguments.
 * onCreateView then binds the views and attaches the fragment to the presenter, and onViewCreated
 * sets up the adapter and starts the presenter, so the presenter must exist before any view work.
 * Loaded or refreshed pictures go either to the adapter or to the empty view. Selection changes
 * are forwarded to the hosting activity, a submitted list becomes the activity result, and limit
 * errors raise a dialog.
 */
package com.oblera.ui.gallerypicker;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.oblera.ui.gallerypicker.adapters.GalleryPicturesAdapter;
import com.oblera.ui.gallerypicker.image.ImagePickerPresenter;
import com.oblera.ui.gallerypicker.image.ImagePickerView;
import com.oblera.ui.gallerypicker.image.entity.ImageGalleryResource;
import com.oblera.ui.gallerypicker.image.exception.ImagesSelectedLimitReachedException;
import com.oblera.ui.gallerypicker.image.locator.ImagePickerObjectLocator;
import com.oblera.ui.gallerypicker.image.usecase.DoSubmit;
import com.oblera.ui.gallerypicker.models.Picture;
import com.oblera.ui.gallerypicker.tracker.TrackEvents;

import java.util.ArrayList;
import java.util.List;

public class PicturesBrowserFragment extends BrowserFragment implements ImagePickerView, GalleryPicturesAdapter.OnGalleryEventsListener {

    /**
     * Bundle key for a ready ImageGalleryResource; when it holds one, the presenter starts from it
     * instead of from a folder name and selected URIs.
     */
    private static final String PICTURES_RESOURCE = "picturesResource";
    public static final String IMAGE_URIS = "IMAGE_URIS";
    public static final String SINGLE_MODE = "singleMode";

    private static final int FIRST_POSITION = 0;

    private ImagePickerPresenter presenter;

    protected GalleryPicturesAdapter adapter;
    protected LinearLayout noImagesView;

    /**
     * The host activity, only when it implements PictureSelectorListener; it receives the URI of
     * each selected or deselected picture.
     */
    private PictureSelectorListener pictureSelectorListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.gallery_picker_fragment, container, false);

        galleryGridView = fragmentView.findViewById(R.id.gallery_grid);
        noImagesView = fragmentView.findViewById(R.id.no_images_found);
        mainToolbar = fragmentView.findViewById(R.id.main_toolbar);

        mainToolbar.setNavigationIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_back_image_picker));

        initViews();

        return fragmentView;
    }

    /**
     * Also called from onStart and onActivityResult to reattach the fragment, and it relies on
     * onCreate having already created the presenter.
     */
    public void initViews () {
      presenter.setView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A saved state takes precedence over the arguments. SINGLE_MODE, FOLDER_NAME and
        // IMAGE_URIS are saved, so after recreation the presenter starts from the folder with the
        // previously selected pictures.
        initializeGalleryAdapter(savedInstanceState != null ? savedInstanceState : getArguments());

        initPresenter(savedInstanceState != null ? savedInstanceState : getArguments());
    }

    @Override
    public void updateData() {
      presenter.refreshImages();
    }

    /**
     * Single mode is read from the same bundle that onCreate used, so the adapter and the
     * presenter agree; the column count comes from a resource integer.
     */
    public void initializeGalleryAdapter(Bundle saveInstanceState) {
        galleryGridView.setHasFixedSize(true);

        adapter = new GalleryPicturesAdapter(getContext());
        adapter.setSingleSelectionMode(isSingleMode(saveInstanceState));
        adapter.setHasStableIds(true);
        adapter.galleryPicturesAdapterListener(this);

        galleryGridView.setAdapter(adapter);
        galleryGridView.setLayoutManager(new GridLayoutManager(getContext(), getResources().getInteger(R.integer.gallery_picker_pictures_num_columns)));
    }

    private void initPresenter(Bundle image) {
        // The instanceof test also rejects null, so a missing or wrongly typed value falls back to
        // starting from the folder and selection.
        if(image != null && image.containsKey(PICTURES_RESOURCE) && image.getParcelable(PICTURES_RESOURCE) instanceof ImageGalleryResource) {
            presenter.start((ImageGalleryResource) image.getParcelable(PICTURES_RESOURCE));
        } else {
            presenter.start(getFolder(image), getSelectedImages(image));
        }
    }

    private String getFolder(Bundle image) {
        // A missing bundle or key gives an empty folder name, which is passed to the presenter as
        // it is.
        return image != null && image.containsKey("FOLDER_NAME") ? image.getString("FOLDER_NAME") : "";
    }

    private List<Uri> getSelectedImages(Bundle image) {
        // An absent bundle or key gives a new empty list instead of null.
        return image != null && image.containsKey(IMAGE_URIS) ? image.getParcelableArrayList(IMAGE_URIS) : new ArrayList<Uri>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run here, before onCreateView, because the initViews call made there uses the
        // presenter.
        initViewParams(savedInstanceState != null ? savedInstanceState : getArguments());

        initPictureSelectorListener();
    }

    private void initViewParams(Bundle image) {
        // picturesLimit comes from the base class and is handed to the locator that builds the
        // presenter.
        presenter = provideImagePickerObjectLocator(picturesLimit).provideImagePickerPresenter(isSingleMode(image));
    }

    private ImagePickerObjectLocator provideImagePickerObjectLocator(int picturesLimit) {
        return new ImagePickerObjectLocator(getContext().getApplicationContext(), picturesLimit);
    }

    private boolean hasImagesLimit() {
        // Zero or a negative value means no limit.
        return picturesLimit > 0;
    }

    private boolean isSingleMode(Bundle image) {
        return image != null && image.containsKey(SINGLE_MODE) && image.getBoolean(SINGLE_MODE);
    }

    private void initPictureSelectorListener() {
        // If the activity does not implement the interface, the field stays null.
        if(getActivity() != null && getActivity() instanceof PictureSelectorListener) {
            pictureSelectorListener = (PictureSelectorListener) getActivity();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // These three keys are what onCreate and onViewCreated read back after recreation. No
        // PICTURES_RESOURCE is saved, so a restore always goes through the folder and the
        // selection.
        outState.putBoolean(SINGLE_MODE, presenter.isSingleMode());
        outState.putString("FOLDER_NAME", presenter.getImageGalleryResource().getBucket());

        // Saved in the order they were picked, which is the order the restored selection follows.
        // A copy is sorted, so the gallery order stays as it is.
        ArrayList<Uri> selectedUris = DoSubmit.sortAndCollectSelectedUris(
                new ArrayList<>(presenter.getImageGalleryResource().getPictures()));
        outState.putParcelableArrayList(IMAGE_URIS, selectedUris);
    }

    @Override
    public void onStart() {
        super.onStart();
        initViews();
    }

    @Override
    public boolean isPictureSelectionLimitReached() {
        // picturesLimit only decides whether a limit applies, while the comparison uses the
        // resource's own limit. For example, with a limit of 5 and 5 pictures selected this
        // returns true; with picturesLimit 0 it returns false even when 20 are selected.
        return hasImagesLimit() && selectedImagesSize() >= getSelectionLimit();
    }

    private int selectedImagesSize() {
        return presenter.getImageGalleryResource().picturesSelectedSize();
    }

    private int getSelectionLimit() {
        return presenter.getImageGalleryResource().getPicturesLimit();
    }

    @Override
    public void onPictureClicked(Picture picture) {
      // The presenter answers through onImageSelected, or through onErrorSelectingImage when the
      // limit is hit.
      presenter.selectPicture(picture);
    }

    @Override
    public void onDestroy() {
        adapter = null;
        pictureSelectorListener = null;

      presenter.stop();

      super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reattaches the fragment to the presenter after control returns from another activity.
        initViews();
    }

    private String getBucketName() {
        return presenter.getImageGalleryResource().getBucket();
    }

    private void updateTitle() {
        if(getActivity() != null) {
            // The title is the bucket name of the presenter's current resource.
            getActivity().setTitle(getBucketName());
        }
    }

    /**
     * Both the first load and every refresh arrive here; an empty picture list shows the no-images
     * view instead of the grid.
     */
    public void loadPictures(ImageGalleryResource imageGalleryResource) {
        if(hasPictures(imageGalleryResource)) {
            showPictures(imageGalleryResource);
        } else {
            showNoPictures();
        }
    }

    private boolean hasPictures(ImageGalleryResource picturesResource) {
        return !picturesResource.getPictures().isEmpty();
    }

    @Override
    public void onLoadImages() {
        // not implemented
    }

    @Override
    public void onRefreshImage() {
        // not implemented
    }

    @Override
    public void onSelectImage() {
        // not implemented
    }

    @Override
    public void onAddImage() {
        // not implemented
    }

    @Override
    public void onSubmit() {
        // not implemented
    }

    @Override
    public void onImagesLoaded(ImageGalleryResource imageGalleryResource) {
        loadPictures(imageGalleryResource);
    }

    @Override
    public void onImagesRefreshed(ImageGalleryResource imageGalleryResource) {
        loadPictures(imageGalleryResource);
    }

    @Override
    public void onImageSelected(Picture picture) {
        // Redraws every item instead of only the changed position.
        adapter.notifyDataSetChanged();

        // Through the override below, SELECT_PICTURE reaches only the base tracking.
        track(TrackEvents.SELECT_PICTURE);

        // The picture's current selection state decides which listener method receives its URI.
        if(picture.isSelected()) {
            pictureSelectorListener.onPictureSelected(picture.getUri());
        } else {
            pictureSelectorListener.onPictureDeselected(picture.getUri());
        }
    }

    @Override
    public void onErrorLoadingImages(Throwable throwable) {
        // not implemented
    }

    @Override
    public void onErrorRefreshingImages(Throwable throwable) {
        // not implemented
    }

    @Override
    public void onErrorSelectingImage(Throwable throwable) {
        // Any other error type is ignored.
        if (throwable instanceof ImagesSelectedLimitReachedException) {
            onLimitReached();
        }
    }

    @Override
    public void onErrorSubmitting(Throwable throwable) {
        // not implemented
    }

    @Override
    public void onErrorAddingImage(Throwable throwable) {
        if (throwable instanceof ImagesSelectedLimitReachedException) {
            onLimitReached();
        }
    }

    public void onLimitReached() {
        Context context = getContext();

        // Being non-cancelable, the dialog closes only through its close button, which
        // DialogClickListener kind 3 routes to onLimitDialogClick.
        new AlertDialog.Builder(context)
              .setMessage(getLimitReachedAdvertisement())
              .setPositiveButton(context.getString(R.string.gallery_picker_buton_dialog_close), new DialogClickListener(3))
              .setCancelable(false)
              .show();
    }

    // Entry point used by DialogClickListener for the limit dialog's close button
    public static void onLimitDialogClick(DialogInterface dialog, int id) {
        dismissLimitDialog(dialog, id);
    }

    /**
     * The button id is not used, so any click dismisses the dialog.
     */
    private static void dismissLimitDialog(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    private String getLimitReachedAdvertisement() {
        return getContext().getString(R.string.gallery_picker_image_selection_limit);
    }

    @Override
    public void onImageAdded(Picture picture) {
        // The grid returns to its top position after the presenter reports an added camera
        // picture.
        galleryGridView.scrollToPosition(FIRST_POSITION);
    }

    @Override
    public void onSubmitted(List<Uri> images) {
        // A host that is not a GalleryPickerActivity receives nothing; the list is cast to
        // ArrayList before being handed over.
        if(getActivity() != null
              && getActivity() instanceof GalleryPickerActivity) {
            ((GalleryPickerActivity) getActivity()).setActivityResult((ArrayList<Uri>) images);
        }
    }

    public void addPictureFromCamera(Uri uriImageFromCamera) {
      // The presenter reports success through onImageAdded and a limit error through
      // onErrorAddingImage.
      presenter.addImage(uriImageFromCamera);
    }

    public void submitImages() {
      // The presenter answers through onSubmitted or onErrorSubmitting.
      presenter.submit();
    }

    public void showNoPictures() {
        noImagesView.setVisibility(View.VISIBLE);
        galleryGridView.setVisibility(View.GONE);
    }

    public void showPictures(ImageGalleryResource picturesResource) {
        adapter.setPictures(picturesResource.getPictures());

        // The title follows the resource whose pictures were just given to the adapter.
        updateTitle();

        galleryGridView.setVisibility(View.VISIBLE);
        noImagesView.setVisibility(View.GONE);
    }

    @Override
    public void track(TrackEvents trackEvent) {
        super.track(trackEvent);
        // Besides the base tracking, only SELECTION_DONE is reported a second time with the
        // selected count; for example, 3 selected pictures gives onEventTracked(name, 3).
        if (tracker != null && trackEvent != null &&
              trackEvent == TrackEvents.SELECTION_DONE) {
            tracker.onEventTracked(trackEvent.getEventName(), selectedImagesSize());
        }
    }

    @Override
    public void initializeAdapter() {
        // no implementation
    }
}
