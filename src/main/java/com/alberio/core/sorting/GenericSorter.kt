/*
 * Sorts lists and sequences by the position of each item's mapped key in a Set's iteration order,
 * putting items whose key is in the set first.
 */
package com.alberio.core.sorting

private const val LEFT = -1
private const val RIGHT = 1
private const val EQUAL = 0

/**
 * mapper runs on every comparison and indexOf scans the set, so each comparison costs up to the
 * set's size.
 */
fun <T : Any, O> orderWithSet(setThatProvideOrder: Set<T>, mapper: (O) -> T) =
  kotlin.Comparator<O> { one, another ->
    when {
      setThatProvideOrder.contains(mapper(one)) && setThatProvideOrder.contains(mapper(another)) ->
        when {
          mapper(one) == mapper(another) -> EQUAL
          // With set {b, a}, key a has index 1 and b index 0, so b sorts before a.
          setThatProvideOrder.indexOf(mapper(one)) > setThatProvideOrder.indexOf(mapper(another)) -> RIGHT
          else -> LEFT
        }
      // Only one's key is in the set, so one goes first.
      setThatProvideOrder.contains(mapper(one)) -> LEFT
      setThatProvideOrder.contains(mapper(another)) -> RIGHT
      else -> EQUAL
    }
  }

fun <A, B : Any> Sequence<A>.sortWithSet(setThatProvideOrder: Set<B>, mapper: (A) -> B): Sequence<A> =
  sortedWith(orderWithSet(setThatProvideOrder, mapper))

fun <A, B : Any> List<A>.sortWithSet(setThatProvideOrder: Set<B>, mapper: (A) -> B): List<A> =
  sortedWith(orderWithSet(setThatProvideOrder, mapper))
