/*
 * Returns appModule from app.koin2 as it is, adding no definitions of its own.
 */
package app.modules.validation

import app.koin2.appModule
import org.koin.core.module.Module

/**
 * The validation area: PhoneNumberValidator and PhoneValidatorProvider (app/koin2).
 */
object ValidationModule {
    fun getModule(): Module = appModule
}
