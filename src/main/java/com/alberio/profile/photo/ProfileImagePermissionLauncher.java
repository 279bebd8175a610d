/*
 * Defers opening the camera or the gallery for a profile image until invoke runs. It captures the
 * use case and the navigation-aware component that both launches need. Kind 0 opens the camera,
 * and any other kind opens the gallery.
 */
package com.alberio.profile.photo;

import com.alberio.core.base.NavigationAwareComponent;

import kotlin.jvm.functions.Function0;

public final class ProfileImagePermissionLauncher implements Function0 {
    public final int kind;
    public final UpdateProfileImageUseCase useCase;
    public final NavigationAwareComponent component;

    /**
     * The int argument comes last and becomes the kind, which is the only value the switch reads.
     */
    public ProfileImagePermissionLauncher(UpdateProfileImageUseCase updateProfileImageUseCase, NavigationAwareComponent navigationAwareComponent, int i) {
        this.kind = i;
        this.useCase = updateProfileImageUseCase;
        this.component = navigationAwareComponent;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return UpdateProfileImageUseCase$checkPermissionsAndOpenCamera$1.launchCamera(this.useCase, this.component);
            default:
                return UpdateProfileImageUseCase$checkPermissionsAndOpenGallery$1.launchGallery(this.useCase, this.component);
        }
    }
}
