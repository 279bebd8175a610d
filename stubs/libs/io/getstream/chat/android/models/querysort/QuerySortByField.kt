// Stand-in for the Stream Chat Android SDK (io.getstream.chat.android), which no registry serves. It keeps
// channels, members and messages on the local server (see notes/chat-endpoints.md).
// How a channel query is ordered: one field, ascending or descending.
package io.getstream.chat.android.models.querysort

class QuerySortByField<T : Any> private constructor(val fieldName: String, val descending: Boolean) {
    companion object {
        @JvmStatic
        fun <T : Any> descByName(fieldName: String): QuerySortByField<T> = QuerySortByField(fieldName, true)
    }
}
