/*
 * Logger fixed at the highest level whose write discards every message.
 */
package logging

class NoOpLogger : Logger(LogLevel.NONE) {
	override fun write(level: LogLevel, msg: String) = Unit
}
