package com.milevio.norberen

import org.junit.Before

/** Tests of the SQLite notes: each starts on an empty database in its own app files. */
abstract class SqliteTestBase : LoadedAppTest() {

    protected val db get() = NoteApplication.getDataBaseUtil()

    /** Each test has its own app files; the app holds its database for the life of the process. */
    @Before
    fun freshDatabase() = NoteApplication::class.java.getDeclaredField("dataBaseUtil").run {
        isAccessible = true
        set(null, null)
    }
}
