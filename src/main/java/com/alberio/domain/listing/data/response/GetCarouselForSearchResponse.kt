/*
 * Holds one carousel entry for a search: a required id, title and query, an optional description,
 * type and info link, and a position that defaults to 0. Every property has a private setter, and
 * nothing in this class assigns one. equals, hashCode and toString all read the same seven
 * properties.
 */
package com.alberio.domain.listing.data.response

class GetCarouselForSearchResponse {
    /**
     * Reading id, title or query before it is assigned throws
     * UninitializedPropertyAccessException. equals, hashCode and toString read all three, so they
     * also throw on such an instance.
     */
    lateinit var id: String
        private set
    lateinit var title: String
        private set
    var description: String? = null
        private set
    var type: String? = null
        private set
    var position: Int = 0
        private set
    var infoLink: String? = null
        private set
    lateinit var query: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetCarouselForSearchResponse) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (type != other.type) return false
        if (position != other.position) return false
        if (infoLink != other.infoLink) return false
        if (query != other.query) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each property into a running value as 31 * result + hash, with null properties
        // adding 0. It uses the same fields that equals compares, so equal responses hash alike.
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + position
        result = 31 * result + (infoLink?.hashCode() ?: 0)
        result = 31 * result + query.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetCarouselForSearchResponse(id=$id, title=$title, " +
            "description=$description, type=$type, " +
            "position=$position, infoLink=$infoLink, " +
            "query=$query" +
            ")"
    }
}
