package audio

/**
 * Directory the recorder may keep its files in; set before recording starts.
 */
object AudioFileConfig {
    var rootPath: String = ""
}
