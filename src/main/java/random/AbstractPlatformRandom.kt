/*
 * Implements nextInt2 by delegating to whichever java.util.Random each subclass supplies.
 */
package random

internal abstract class AbstractPlatformRandom : RandomBase() {
    abstract fun getRandom(): java.util.Random

    override fun nextInt2(): Int = getRandom().nextInt()
}
