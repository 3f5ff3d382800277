/*
 * Anything holding a resolved Locale keeps that value; only a new resolution reads the current
 * default.
 */
package app.modules.location

import org.koin.core.module.Module
import org.koin.dsl.module
import java.util.Locale

/** The device's locale, read at each resolution so a change of the device's language is seen. */
object LocationModule {
    private val locationModule: Module = module {
        factory<Locale> { Locale.getDefault() }
    }

    fun getModule(): Module = locationModule
}
