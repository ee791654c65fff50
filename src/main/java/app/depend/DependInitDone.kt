package app.depend

class DependInitDone {
    fun done() {
        // Marks the shared ConfigCache dirty once initialisation has finished.
        val dataCache = ConfigCache.getInstance()
        dataCache.isDirty = true
    }

}
