/*
 * Hands out the platform PaymentModule, imported under an alias because its name clashes with this
 * object's.
 */
package app.modules.payment

import org.koin.core.module.Module
import app.platform.di2.PaymentModule as platformPaymentModule

/**
 * The payment area's definitions (app/platform/di2/PaymentModule.kt).
 */
object PaymentModule {
    fun getModule(): Module = platformPaymentModule
}
