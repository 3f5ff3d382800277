/*
 * Random2 base class whose nextInt2 delegates to a java.util.Random supplied by the subclass.
 */
package random

import java.util.Random

internal abstract class AbstractRandom : Random2() {
	abstract val random: Random
	override fun nextInt2(): Int = random.nextInt()
}
