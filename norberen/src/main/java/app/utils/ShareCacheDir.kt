/*
 * Holds the path of the shareCache folder under FileCacheUtil's cache directory, computed once on
 * first access of the object.
 */
package app.utils

object ShareCacheDir {
    val shareCachePath:String = FileCacheUtil.getCacheDirPath()+"/shareCache"
}
