package lf0

/**
 * Gives access to the global Koin instance.
 */
interface a_2 {

    /**
     * Implementers inherit this body and need not override getKoin.
     */
    fun getKoin(): org.koin.core.Koin = org.koin.mp.KoinPlatformTools.defaultContext().get()
}
