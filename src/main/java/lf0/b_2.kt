package lf0

/**
 * Implementers must supply o; getKoin comes from a_2 unless overridden.
 */
interface b_2 : a_2 {
    /**
     * Get the current scope for the component
     */
    fun o(): org.koin.core.scope.Scope
}
