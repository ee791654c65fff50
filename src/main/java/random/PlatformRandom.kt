/*
 * Supplies its Random from an ImplStorage held per instance, queried on every call.
 */
package random

internal class PlatformRandom : AbstractPlatformRandom() {
    private val implStorage = ImplStorage()

    override fun getRandom(): java.util.Random = implStorage.get()
}
