/*
 * Empty interface that declares no members, so implementers need provide nothing.
 */
package com.alberio.core.di

interface ApplicationComponentHolder {

}
