/*
 * Builds and sends a multipart feedback form for FeedbackFragment. A user id, the given content,
 * app version, device model, system version, a network-type label and an optional contact string
 * go into an ordered map. Each entry becomes a form field, and every path in the fragment's
 * imgOrVideoPathList is attached as an "images" file part. The form is posted through FeedbackApi
 * and the server's result is returned. requireContext is used, so the fragment must be attached.
 */
package app.fragment.coroutines

import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.network.FeedbackApi
import app.network.RetrofitClient
import app.utils.AppInfo
import app.utils.DeviceUtils
import app.utils.LogUtil
import com.milevio.norberen.NoteApplication
import com.milevio.norberen.bean.FeedbackResultBean
import com.milevio.norberen.fragment.FeedbackFragment
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal suspend fun FeedbackFragment.FeedbackSubmitCoroutine(
    content: String,
    connection: String
): FeedbackResultBean {
    // LinkedHashMap keeps insertion order, so the form fields reach the body in the order they are
    // put here.
    val data = LinkedHashMap<String, String>()
    // On API 29 and up the id always comes from DeviceUtils.getUniqueId; below that the telephony
    // device id is tried first.
    val userId: String?
    if (Build.VERSION.SDK_INT >= 29) {
        userId = DeviceUtils.getUniqueId()
    } else {
        val manager = NoteApplication.context!!.getSystemService("phone") as TelephonyManager
        // Fall back to a generated id when the device id cannot be read
        var deviceId: String? = try {
            manager.deviceId
        } catch (e: Exception) {
            // A SecurityException falls back to the generated id, while any other exception yields
            // an empty string, which the check below then replaces.
            if (e is SecurityException) DeviceUtils.getUniqueId() else ""
        }
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceUtils.getUniqueId()
        }
        userId = deviceId
    }
    data["user_id"] = userId!!
    data["content"] = content
    data["app_version"] = AppInfo.getVersionName()
    data["phone_model"] = DeviceUtils.DEVICE_NAME
    data["sys_version"] = DeviceUtils.SYSTEM_VERSION.toString()
    val context = requireContext()
    val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
    val activeNetworkInfo = connectivityManager.activeNetworkInfo
    // Type 1 is Wi-Fi and type 0 is mobile. No active network or any other type gives "UnKnown",
    // and mobile without READ_PHONE_STATE gives the literal "null".
    val networkType: String = if (activeNetworkInfo != null && activeNetworkInfo.type == 1) {
        "WIFI"
    } else if (activeNetworkInfo != null && activeNetworkInfo.type == 0) {
        val subtypeName = activeNetworkInfo.subtypeName
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") != 0) {
            "null"
        } else {
            val telephonyManager = context.getSystemService("phone") as TelephonyManager
            // Map telephony network types to a mobile generation label
            when (telephonyManager.networkType) {
                1, 2, 4, 7, 11 -> "2G"
                3, 5, 6, 8, 9, 10, 12, 14, 15 -> "3G"
                // For example, network type 13 gives "4G". An unlisted type with subtype "WCDMA"
                // gives "3G", and any other subtype name is sent as is.
                13 -> "4G"
                else -> if (subtypeName.equals("TD-SCDMA", true)
                    || subtypeName.equals("WCDMA", true)
                    || subtypeName.equals("CDMA2000", true)
                ) "3G" else subtypeName
            }
        }
    } else {
        "UnKnown"
    }
    data["netword"] = networkType
    // The contact field is only sent when it is non-empty.
    if (connection.length > 0) {
        data["connection"] = connection
    }
    LogUtil.logDebug(TAG, "buildSubmitData: " + data)
    val body = MultipartBody.Builder().setType(MultipartBody.FORM)
    for (key in data.keys) {
        val value = data[key] ?: ""
        body.addFormDataPart(key, value)
    }
    for (path in imgOrVideoPathList) {
        val file = File(path)
        val mediaType = "multipart/form-data;charset=UTF-8".toMediaType()
        val fileBody = file.asRequestBody(mediaType)
        body.addPart(
            MultipartBody.Part.createFormData(
                "images",
                file.name,
                fileBody
            )
        )
    }
    body.addFormDataPart("log", "")
    val api = RetrofitClient.getInstance().baseUrl(RetrofitClient.BASE_URL)
        .create(FeedbackApi::class.java)
    return api.submit(body.build())

}
