/*
 * Callback pair fired after a BaseAction is done or undone.
 */
package app.depend

interface ActionListener {
    fun onActionDone(action: BaseAction)
    fun onActionUndone(action: BaseAction)
}
