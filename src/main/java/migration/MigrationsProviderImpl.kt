/*
 * Returns an empty array, so the database is given no migration between schema versions.
 */
package migration

import androidx.room.migration.Migration

/**
 * The app ships no migrations between schema versions.
 */
class MigrationsProviderImpl : MigrationsProvider {
    override fun getMigrations(): Array<Migration> = emptyArray()
}
