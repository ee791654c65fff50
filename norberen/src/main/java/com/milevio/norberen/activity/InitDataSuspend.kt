package com.milevio.norberen.activity

import app.depend.ConfigCache

// Busy-waits until the config cache is ready
class InitDataSuspend : suspend () -> Unit {
    /**
     * Returns only once ConfigCache reports dirty, looping without suspending meanwhile.
     */
    override suspend fun invoke() {
        while (true) {
            if (ConfigCache.getInstance().dirty) {
                break
            }
        }
    }

}
