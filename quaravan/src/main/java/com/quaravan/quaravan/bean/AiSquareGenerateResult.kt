/*
 * Reports a generation as Loading, Success or Fail; State lists the same three cases as plain
 * values.
 */
package com.quaravan.quaravan.bean

sealed class AiSquareGenerateResult {
    data class Loading(val result: String?) : AiSquareGenerateResult()
    /**
     * Unlike Loading and Fail, a success always carries non-null text.
     */
    data class Success(val result: String) : AiSquareGenerateResult()
    data class Fail(val result: String?, val throwable: Throwable?) : AiSquareGenerateResult()

    enum class State {
        Loading,
        Success,
        Fail
    }
}
