/*
 * Marks the shared ConfigCache instance dirty whenever it is invoked with a result.
 */
package app.depend

class DependInitDone : (Unit) -> Unit {
    override fun invoke(result: Unit) {
        val dataCache = ConfigCache.getInstance()
        dataCache.dirty = true
    }

}
