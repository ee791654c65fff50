package app.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * All values live in the single private "norberen" preferences file.
 */
object PreferenceStore {
    private var sharedPrefs: SharedPreferences? = null

    /**
     * 获取SharedPreferences 实例
     *
     * @param context Application Context
     * @return SharePerferences 实例
     */
    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences {
        // The first instance is cached. Later calls ignore their context and reuse it.
        return sharedPrefs ?: context.getSharedPreferences(
            "norberen", Context.MODE_PRIVATE
        ).also { sharedPrefs = it }
    }

    /**
     * Write String into SharedPreferences
     *
     * @param context Context
     * @param key Name of the preference to modify
     * @param value New value for the preference
     */
    @JvmStatic
    fun putString(context: Context, key: String?, value: String?) {
        // Each put opens its own editor, so several puts are not grouped into one commit.
        val editor = getPreferences(context).edit()
        editor.putString(key, value)
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after sees the new value.
        editor.apply()
    }

    /**
     * Get String from SharedPreferences
     *
     * @param context Context
     * @param key Name of the preference to retrieve
     * @param value Value to return if this preference does not exist
     * @return String
     */
    @JvmStatic
    fun getString(context: Context, key: String?, value: String?): String? {
        return getPreferences(context).getString(key, value)
    }

    @JvmStatic
    fun putInt(context: Context,key: String?, value: Int) {
        val editor = getPreferences(context).edit()
        editor.putInt(key, value)
        editor.apply()
    }


    @JvmStatic
    fun getInt(context: Context,key: String?, defValue: Int): Int {
        return getPreferences(context).getInt(key, defValue)
    }

    @JvmStatic
    fun putBoolean(context: Context, key: String?, bool: Boolean){
        val editor = getPreferences(context).edit()
        editor.putBoolean(key, bool)
        editor.apply()
    }

    @JvmStatic
    fun getBoolean(context: Context, key: String?, def: Boolean): Boolean {
        return getPreferences(context).getBoolean(key, def)
    }
}
