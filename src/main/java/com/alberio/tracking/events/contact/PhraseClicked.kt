/*
 * Sealed set of stateless singleton click events; each object equals only itself and is never
 * allocated per send.
 */
package com.alberio.tracking.events.contact

import com.alberio.tracking.TrackingEvent

sealed class PhraseClicked: TrackingEvent {
    object FirstPhraseClicked : PhraseClicked()

    object SecondPhraseClicked : PhraseClicked()

    object ThirdPhraseClicked : PhraseClicked()

    object FourthPhraseClicked : PhraseClicked()

    object OtherPhraseClicked : PhraseClicked()
}
