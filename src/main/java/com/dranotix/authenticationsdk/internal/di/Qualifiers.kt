/*
 * Dagger qualifier annotations that separate same-typed bindings, mostly Strings, across the login
 * components. RUNTIME retention keeps them visible through reflection.
 */
package com.dranotix.authenticationsdk.internal.di

import javax.inject.Qualifier

internal class Qualifiers {
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ApiKey

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class UniqueId

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class AppName

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Environment

    /**
     * Among the shown components, only SportXRComponent binds a value with this qualifier.
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class BaseUrl

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class MASharedPreferences

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class CommonSharedPreferences
}
