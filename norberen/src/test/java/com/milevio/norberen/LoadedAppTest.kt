package com.milevio.norberen

import android.os.Looper
import app.depend.ConfigCache
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Tests that start once the app has loaded its note tree, as every screen waits for. */
abstract class LoadedAppTest {

    protected fun idle(millis: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Lets the main looper and the app's background work run until the condition holds. */
    protected fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            if (condition()) return
            Thread.sleep(20)
            idle()
        }
    }

    @Before
    fun treeLoaded() = waitFor { ConfigCache.instance.dirty }
}
