package koin.instance

/**
 * Instance resolution context
 *
 */
class InstanceContext(
    val koin: org.koin.core.Koin,
    val scope: org.koin.core.scope.Scope,
    val parameters: org.koin.core.parameter.ParametersHolder? = null
)
