/*
 * On an initialization error, resets the helper to its default dependency data and both relations
 * taken from it, then flags ConfigCache as loaded.
 */
package app.depend

class DependInitFailed internal constructor(private val mHelper: DependHelper) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        mHelper.noteFileDepend = mHelper.createDefaultNoteFileDepend()
        mHelper.publicRelation = mHelper.noteFileDepend!!.relation
        mHelper.privateRelation = mHelper.noteFileDepend!!.private_relation
        val cache = ConfigCache.getInstance()
        cache.loaded = true
    }

}
