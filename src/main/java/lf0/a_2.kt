package lf0

/**
 * Gives access to the global Koin instance.
 */
interface a_2 {

    /**
     * Implementers inherit this body and need not override getKoin.
     */
    fun getKoin(): kf0.a_2 = ag0.a_2.a().get()
}
