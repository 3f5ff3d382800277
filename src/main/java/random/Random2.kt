/*
 * Abstract int source whose companion default forwards to a single PlatformRandom, so
 * Random2.nextInt2() returns per-thread random values.
 */
package random

import java.io.Serializable

abstract class Random2 {
	abstract fun nextInt2(): Int

	companion object DefaultRandom : Random2(), Serializable {
		private val defaultImpl: Random2 = PlatformRandom()

		override fun nextInt2(): Int = defaultImpl.nextInt2()

		// Deserialization always yields the shared default instance
		private fun writeReplace(): Any = SerializedDefault
		private object SerializedDefault : Serializable {
			private fun readResolve(): Any = DefaultRandom
		}
	}
}
