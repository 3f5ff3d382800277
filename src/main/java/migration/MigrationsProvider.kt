/*
 * Supplies the migrations array that the Room database builder receives.
 */
package migration

import androidx.room.migration.Migration

/**
 * The migrations the app's Room database is built with, from older schema versions to the current
 * one.
 */
interface MigrationsProvider {
    fun getMigrations(): Array<Migration>
}
