// Stand-in for the old Appboy SDK flavor (com.appboy.enums.SdkFlavor), which no served Braze build still holds; called
// values only, named as in the served Braze enum (com.braze.enums.SdkFlavor) it is handed on as.
package com.appboy.enums;

public enum SdkFlavor {
    SEGMENT
}
