package model

/**
 * The device's network state as the app sees it: whether it is connected.
 */
data class ConnectionInfo(
    val connected: Boolean,
)
