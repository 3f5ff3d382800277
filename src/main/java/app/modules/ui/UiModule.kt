/*
 * A single, so every screen that resolves CustomSnackBar gets the same instance.
 */
package app.modules.ui

import org.koin.core.module.Module
import org.koin.dsl.module
import snackbar.CustomSnackBar

/** The app's shared UI parts: the snackbar that screens show their messages in. */
object UiModule {
    private val uiModule: Module = module {
        single { CustomSnackBar() }
    }

    fun getModule(): Module = uiModule
}
