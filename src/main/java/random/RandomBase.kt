/*
 * Declares nextInt2 as the single abstract operation. The companion Default is itself a RandomBase
 * that forwards every call to a platform-chosen implementation, picked when the companion is
 * initialized.
 */
package random

import java.io.Serializable
import platform.PlatformSupport

internal abstract class RandomBase {
    abstract fun nextInt2(): Int

    companion object Default : RandomBase(), Serializable {
        private val platformRandom: RandomBase = PlatformSupport.implementations.defaultRandom()

        // Serialized as a placeholder that resolves back to this singleton
        private fun writeReplace(): Any = Serialized

        override fun nextInt2(): Int = platformRandom.nextInt2()

        object Serialized : Serializable {
            private const val serialVersionUID = 0L

            private fun readResolve(): Any = Default
        }
    }
}
