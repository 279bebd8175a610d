/*
 * Builds update functions for a PrivateProfileResponse. Each applies the captured value to the
 * response given to invoke and returns the result of that apply call. Kind selects both the field
 * and the value's type: 0 is an image, 1 a location, 2 a string, and any other kind an account
 * type.
 */
package com.alberio.profile;

import com.alberio.profile.data.AccountType;
import com.alberio.profile.data.PrivateProfileResponse;
import com.alberio.profile.data.ProfileImageDto;
import com.alberio.profile.data.ProfileLocationDto;

import kotlin.jvm.functions.Function1;

public final class ProfileResponseMapper implements Function1 {
    public final int kind;
    public final Object value;

    public ProfileResponseMapper(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ProfileRepository$uploadImage$1.applyProfileImage((ProfileImageDto) this.value, (PrivateProfileResponse) obj);
            case 1:
                return ProfileRepository.applyLocation((ProfileLocationDto) this.value, (PrivateProfileResponse) obj);
            case 2:
                // Only kind 2 takes a plain String, so applyStringField decides which profile
                // field it sets; this class does not.
                return ProfileRepository.applyStringField((String) this.value, (PrivateProfileResponse) obj);
            default:
                return ProfileRepository.applyAccountType((AccountType) this.value, (PrivateProfileResponse) obj);
        }
    }
}
