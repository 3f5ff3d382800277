/*
 * Lazily creates a separate java.util.Random the first time each thread reads it.
 */
package random

import java.util.Random

internal class RandomThreadLocal : ThreadLocal<Random>() {
	override fun initialValue(): Random = Random()
}
