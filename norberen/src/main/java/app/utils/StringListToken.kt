/*
 * Gson TypeToken subclass that carries the List<String> generic type, so JSON arrays can be parsed
 * into string lists.
 */
package app.utils

import com.google.gson.reflect.TypeToken

class StringListToken:TypeToken<List<String>>()
