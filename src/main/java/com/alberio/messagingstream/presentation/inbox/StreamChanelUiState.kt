/*
 * Holds the inbox screen's state (loading and success flags, an error, a per-channel state map,
 * selection mode, which sheet or screen is shown, and the channel being acted on) and makes it
 * Parcelable by hand. writeToParcel and Creator.createFromParcel must handle the fields in exactly
 * the same order, or every later read is shifted. Booleans are sent as 1 or 0 ints, the map as a
 * count followed by key/value pairs, and currentChannel goes through ChannelParceler. Android
 * finds the CREATOR field to rebuild the object.
 */
package com.alberio.messagingstream.presentation.inbox

import android.os.Parcel
import android.os.Parcelable

import com.alberio.domain.messagingstream.model.ChannelState

import io.getstream.chat.android.models.Channel

data class StreamChanelUiState(
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val error: Throwable? = null,
    val channelsState: Map<String, ChannelState?> = emptyMap(),
    val isSelectionMode: Boolean = false,
    val areChannelsSelected: Boolean = false,
    val channelSelectedNumber: Int = 0,
    val showChannelBottomSheet: Boolean = false,
    val showMenuBottomSheet: Boolean = false,
    val showBlockScreen: Boolean = false,
    val showReportScreen: Boolean = false,
    val showDeleteConversationScreen: Boolean = false,
    val currentChannel: Channel? = null,
) : Parcelable {

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isLoading) 1 else 0)
        dest.writeInt(if (isSuccess) 1 else 0)
        // The error goes through Java serialization, so it and everything it refers to must be
        // serializable for this write to succeed.
        dest.writeSerializable(error)
        // The count comes first so the reader knows how many pairs follow; two channels write 2,
        // then key, state, key, state.
        dest.writeInt(channelsState.size)
        channelsState.forEach { (key, value) ->
            dest.writeString(key)
            dest.writeParcelable(value, flags)
        }

        dest.writeInt(if (isSelectionMode) 1 else 0)
        dest.writeInt(if (areChannelsSelected) 1 else 0)
        dest.writeInt(channelSelectedNumber)
        dest.writeInt(if (showChannelBottomSheet) 1 else 0)
        dest.writeInt(if (showMenuBottomSheet) 1 else 0)
        dest.writeInt(if (showBlockScreen) 1 else 0)
        dest.writeInt(if (showReportScreen) 1 else 0)
        dest.writeInt(if (showDeleteConversationScreen) 1 else 0)

        // write is an extension declared inside ChannelParceler, so with() brings it into scope;
        // it is written last because create is called last.
        with(ChannelParceler) { currentChannel.write(dest, flags) }
    }

    class Creator : Parcelable.Creator<StreamChanelUiState> {
        override fun createFromParcel(parcel: Parcel): StreamChanelUiState {
            // Any non-zero int reads back as true, matching the 1 or 0 written for each flag.
            val isLoading = parcel.readInt() != 0
            val isSuccess = parcel.readInt() != 0
            val error = parcel.readSerializable() as Throwable?
            val channelsState = mutableMapOf<String?, ChannelState?>().apply {
                repeat(parcel.readInt()) {
                    put(
                        key = parcel.readString(),
                        value = parcel.readParcelable(StreamChanelUiState::class.java.classLoader),
                    )
                }
            }
            val isSelectionMode = parcel.readInt() != 0
            val areChannelsSelected = parcel.readInt() != 0
            val channelSelectedNumber = parcel.readInt()
            val showChannelBottomSheet = parcel.readInt() != 0
            val showMenuBottomSheet = parcel.readInt() != 0
            val showBlockScreen = parcel.readInt() != 0
            val showReportScreen = parcel.readInt() != 0
            val showDeleteConversationScreen = parcel.readInt() != 0

            val currentChannel = ChannelParceler.create(parcel)

            @Suppress("UNCHECKED_CAST")
            return StreamChanelUiState(
                isLoading = isLoading,
                isSuccess = isSuccess,
                error = error,
                channelsState = channelsState as Map<String, ChannelState?>,
                isSelectionMode = isSelectionMode,
                areChannelsSelected = areChannelsSelected,
                channelSelectedNumber = channelSelectedNumber,
                showChannelBottomSheet = showChannelBottomSheet,
                showMenuBottomSheet = showMenuBottomSheet,
                showBlockScreen = showBlockScreen,
                showReportScreen = showReportScreen,
                showDeleteConversationScreen = showDeleteConversationScreen,
                currentChannel = currentChannel,
            )
        }

        /**
         * Parcelable.Creator needs this to build an array of the requested size, filled with
         * nulls.
         */
        override fun newArray(size: Int): Array<StreamChanelUiState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StreamChanelUiState> = Creator()
    }
}
