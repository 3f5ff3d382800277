package app.connection

import u90.l_2

/**
 * Gives a stream of connectivity changes as true when connected and false otherwise.
 */
interface ConnectionStatusSource {

    fun observeConnected(): l_2<Boolean>
}
