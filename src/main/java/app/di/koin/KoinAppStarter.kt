package app.di.koin

import org.koin.core.KoinApplication
import org.koin.mp.KoinPlatformTools

/**
 * Starts a Koin application through the default context and returns it.
 */
fun startKoin(appDeclaration: KoinApplication.() -> Unit): KoinApplication = KoinPlatformTools.defaultContext().startKoin(appDeclaration)
