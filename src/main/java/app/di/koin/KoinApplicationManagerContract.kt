/*
 * Contract for starting a Koin application and later fetching its Koin container.
 */
package app.di.koin

import org.koin.core.Koin
import org.koin.core.KoinApplication

interface KoinApplicationManagerContract {

    fun start(appDeclaration: KoinApplication.() -> Unit): KoinApplication
    fun get(): Koin
}
