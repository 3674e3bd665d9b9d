/*
 * Process-wide mutable map from API key to the component ComponentProvider last built for that
 * key.
 */
package com.dranotix.authenticationsdk.internal.di

internal object SingletonComponentProvider {
    internal val componentsMap = mutableMapOf<String, SingletonComponentInterface>()
}
