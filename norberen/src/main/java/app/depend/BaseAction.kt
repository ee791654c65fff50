package app.depend

/**
 * 操作基类
 * @param type 操作类型
 */
open class BaseAction(open val type: String) {
    /**
     * 操作位置
     */
    open var position: Int = -1
}
