/*
 * Creates a VersionService for a fixed base URL through NetworkClient.retrofit and suspends on
 * checkVersion, returning its VersionBean unchanged.
 */
package app.depend

import app.network.NetworkClient
import app.network.VersionService
import com.milevio.norberen.bean.VersionBean

suspend fun checkUpdateRequest(): VersionBean {
    val retrofit = NetworkClient.retrofit
        .baseUrl("https://api.example/version/")
        .create(VersionService::class.java)
        .checkVersion()
    return retrofit
}
