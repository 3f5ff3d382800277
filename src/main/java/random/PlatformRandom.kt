/*
 * Gives each calling thread its own java.util.Random, created lazily by RandomThreadLocal.
 */
package random

import java.util.Random

internal class PlatformRandom : AbstractRandom() {
	private val implStorage = RandomThreadLocal()
	override val random: Random get() = implStorage.get()
}
