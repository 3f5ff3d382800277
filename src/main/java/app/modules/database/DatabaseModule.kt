/*
 * Registers the database definitions. The Room database is a single, so every
 * get<RoomPoqDatabase>() shares one instance, including the recently viewed DAO that the product
 * page uses. The migrations definition is a factory and builds anew at each resolution.
 */
package app.modules.database

import app.di.network.MigrationsProviderDefinition
import app.di.network.PoqDatabaseDefinition
import androidx.room.Room
import com.obvador.platform.component.data.datasource.local.database.RoomPoqDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The database area: the Room PoqDatabase and RoomPoqDatabase, one each per application, and the migrations it is built
 * with (the definitions in app/di/network).
 */
object DatabaseModule {
    private val databaseModule: Module = module {
        single(definition = PoqDatabaseDefinition)
        factory(definition = MigrationsProviderDefinition)
        // The name "roomPoqDB" is the file Room opens, so renaming it leaves data stored under the
        // old name unread.
        single { Room.databaseBuilder(androidContext(), RoomPoqDatabase::class.java, "roomPoqDB").build() }
    }

    fun getModule(): Module = databaseModule
}
