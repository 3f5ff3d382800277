package result

/**
 * Why an operation failed.
 */
sealed class Failure {

    /** The service could not be reached or gave no usable answer. */
    object Unavailable : Failure()

    /** The request timed out. */
    object Timeout : Failure()

    /** The server answered with an error message. */
    data class ServerMessage(val message: String) : Failure()

    /** The input was not valid. */
    data class InvalidInput(val message: String) : Failure()
}
