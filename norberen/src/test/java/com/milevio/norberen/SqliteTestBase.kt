package com.milevio.norberen

import org.junit.Before
import org.robolectric.Robolectric

/** Tests of the SQLite notes: each starts on an empty database in its own app files. */
abstract class SqliteTestBase : LoadedAppTest() {

    protected val db get() = NoteApplication.getDataBaseUtil()

    /** Each test has its own app files; the app holds its database for the life of the process. */
    @Before
    fun freshDatabase() = NoteApplication::class.java.getDeclaredField("dataBaseUtil").run {
        isAccessible = true
        set(null, null)
    }

    /** The app's start (its launcher screen measures the screen the later screens size themselves by). */
    @Before
    fun appStarted() {
        Robolectric.buildActivity(com.milevio.norberen.activity.WelcomeActivity::class.java).setup()
        idle()
    }
}
