package koin.instance

/**
 * Instance resolution context
 *
 */
class InstanceContext(
    val koin: kf0.a_2,
    val scope: vf0.a_2,
    val parameters: sf0.a_2? = null
)
