package app.di.network

import androidx.room.Room
import androidx.room.RoomDatabase
import org.koin.android.ext.koin.androidContext
import com.obvador.app.platform.data.room.PoqDatabase
import migration.MigrationsProvider
import org.koin.core.definition.Definition

/**
 * Provides the implementation of interface [PoqDatabase].
 */
internal val PoqDatabaseDefinition: Definition<PoqDatabase> = {
    val builder: RoomDatabase.Builder<PoqDatabase>

    builder = Room.databaseBuilder(
        androidContext(),
        PoqDatabase::class.java, "poqDB"
    )

    val migrationsProvider: MigrationsProvider = get()

    builder
        .addMigrations(*migrationsProvider.getMigrations())
        .build()
}
