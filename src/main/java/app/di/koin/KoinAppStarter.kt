package app.di.koin

import org.koin.core.KoinApplication

/**
 * Starts a Koin application through the default context and returns it.
 */
fun startKoin(appDeclaration: KoinApplication.() -> Unit): KoinApplication = ag0.a_2.a.a().start(appDeclaration)
