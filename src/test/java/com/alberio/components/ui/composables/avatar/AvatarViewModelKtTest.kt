package com.alberio.components.ui.composables.avatar

import org.junit.Assert.assertEquals
import org.junit.Test

class AvatarViewModelKtTest {

    @Test
    fun blankNamesGiveEmptyInitials() {
        assertEquals("", "".initials())
        assertEquals("", "   ".initials())
        assertEquals("AR", "Ana Ruiz".initials())
    }
}
