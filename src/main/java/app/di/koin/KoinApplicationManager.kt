/*
 * Holds one process-wide Koin container. start creates a Koin application, records its Koin
 * instance, applies the caller's declaration and returns the application. A second start throws
 * KoinAppAlreadyStartedException, and get throws IllegalStateException if no start has run.
 */
package app.di.koin

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.error.KoinAppAlreadyStartedException

object KoinApplicationManager : KoinApplicationManagerContract {

    private var koinApplication: Koin? = null

    private fun startKoinApplication(loader: KoinApplication) {
        if (koinApplication != null) {
            throw KoinAppAlreadyStartedException("A Koin Application has already been started")
        }
        koinApplication = loader.koin
    }

    override fun start(appDeclaration: KoinApplication.() -> Unit): KoinApplication {
        // The lock covers the null check and the assignment, so two concurrent starts cannot both
        // record an instance.
        synchronized(this) {
            val loader = KoinApplication.init()
            // The instance is recorded before appDeclaration runs. If the declaration throws, the
            // manager still counts as started and every later start fails.
            startKoinApplication(loader)
            appDeclaration(loader)
            return loader
        }
    }

    override fun get(): Koin {
        if (koinApplication == null) {
            throw IllegalStateException("KoinApplication has not been started")
        }
        return koinApplication!!
    }
}
