/*
 * Filters messages by a minimum level and passes those that remain to the subclass's write. debug,
 * info and error all go through the same check, and logLazy builds its message only when its level
 * passes.
 */
package logging

abstract class Logger(private var level: LogLevel) {

    // A level is enabled when it is at or above the configured level.
    private fun isEnabled(lvl: LogLevel) = level <= lvl

    private fun log(lvl: LogLevel, msg: String) {
        if (isEnabled(lvl)) {
            write(lvl, msg)
        }
    }

    fun debug(msg: String) = log(LogLevel.DEBUG, msg)
    fun error(msg: String) = log(LogLevel.ERROR, msg)
    fun info(msg: String) = log(LogLevel.INFO, msg)

    fun isLoggable(lvl: LogLevel): Boolean = level <= lvl
    abstract fun write(level: LogLevel, msg: String)

    fun logLazy(lvl: LogLevel, msg: () -> String) {
        if (isLoggable(lvl)) {
            log(lvl, msg())
        }
    }
}
