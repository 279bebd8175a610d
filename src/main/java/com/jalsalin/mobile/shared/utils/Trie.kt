/*
 * Prefix tree whose words are cut into tokens by the supplied separate function, with one token
 * stored per node. Each node keeps its parent, so the full string of a node is rebuilt by walking
 * upward. findGroups treats each non-root node that has word children as a shared prefix and maps
 * it to the full words under it.
 */
package com.jalsalin.mobile.shared.utils

/**
 * Prefix tree.
 */
class Trie private constructor(
    private val root: Node,
    private val separate: (String) -> List<String>
) {
    /**
     * The root has an empty key and no parent, so it adds nothing to any node's value.
     */
    constructor(separate: (String) -> List<String>) : this(Node(null, ""), separate)

    data class Node(
        private val parent: Node?,
        val key: String = "",
        val children: MutableMap<String, Node> = mutableMapOf(),
        var isWord: Boolean = false
    ) {
        // Prepends the key of each ancestor up to the root, which yields the concatenation of the
        // tokens along the path.
        val value: String
            get() {
                var v = key
                var p = parent
                while (p != null) {
                    v = p.key + v
                    p = p.parent
                }
                return v
            }

        val words: List<Node>
            get() = children.values.filter { it.isWord }

        override fun toString(): String {
            return "Node(key: $key, word: $isWord, $children)"
        }
    }

    private val Node.hasWords: Boolean
        get() = children.values.any { it.isWord }

    fun insert(word: String) {
        var s = root
        separate(word).forEach {
            // A missing token gets a new child, so a word that is a prefix of another shares its
            // path and differs only by the isWord flag.
            if (s.children[it] == null) s.children[it] = Node(parent = s, key = it)
            s = s.children[it]!!
        }
        s.isWord = true
    }

    fun findGroups(
        childrenSizeLimit: Int,
        isSuffixValid: ((String) -> Boolean)?
    ): Map<String, List<String>> {
        // Groups keep only the word children whose key passes isSuffixValid, or all of them when
        // it is null; for example, tokens "a-","1" and "a-","2" give "a-" → [a-1, a-2] when the
        // limit is 2.
        val groups = root.findNodesWithWords()
            .map { node ->
                node to (isSuffixValid?.let { predicate ->
                    node.words.filter { predicate(it.key) }
                } ?: node.words)
            }
            .filter {
                it.second.size >= childrenSizeLimit
            }
            .associate {
                val word = it.first.value
                val split = it.second.map(Node::value).sorted()
                word to split
            }

        // Words directly under the root are never grouped above, and are returned, each mapped to
        // itself, only when the limit is below 1.
        val rootWord = if (childrenSizeLimit < 1 && root.key.isEmpty()) {
            root.words.associate { it.key to listOf(it.value) }
        } else {
            emptyMap()
        }

        // Root entries are added last, so they win on duplicate keys.
        return groups + rootWord
    }

    private fun Node.findNodesWithWords(): List<Node> {
        val result = mutableListOf<Node>()

        // The root is skipped because its key is empty, and nodes are listed before their
        // descendants.
        if (hasWords && key.isNotEmpty()) {
            result.add(this)
        }

        children.values.forEach {
            result.addAll(it.findNodesWithWords())
        }

        return result
    }

    /**
     * Draws one line per node, indented one space per level, with * marking the end of a word.
     */
    private fun Node.toString(depth: Int): String {
        val node = this
        return buildString {
            append(" ".repeat(depth))
            append(node.key.ifEmpty { "<root>" })
            if (node.isWord) {
                append(" *")
            }
            append("\n")
            node.children.forEach { (_, child) ->
                append(child.toString(depth + 1))
            }
        }
    }

    override fun toString(): String {
        return root.toString(0)
    }
}
