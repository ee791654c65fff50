/*
 * Serializes the given Config to JSON with Gson and writes its bytes to config.nh inside the given
 * directory path.
 */
package app.utils

import com.milevio.norberen.bean.Config
import com.google.gson.Gson

internal class SaveConfigBody(
    private val path: String,
    private val config: Config
) : () -> Unit {
    override fun invoke() {
        val json = Gson().toJson(config)
        FileCacheUtil.writeBytes(
            path + "/config.nh",
            json.toByteArray()
        )
    }
}
