/*
 * Registers a Koin singleton that opens the Room database file named by CORE_DATABASE_NAME.
 */
package com.dranotix.tickets.newarchitecture.core.database

import androidx.room.Room
import org.koin.dsl.module

private const val CORE_DATABASE_NAME = "core-database"

val coreDatabaseModule = module {
    single<CoreDatabase> {
        // get() resolves an Android Context from Koin.
        Room.databaseBuilder(get(), CoreDatabase::class.java, CORE_DATABASE_NAME).build()
    }
}
