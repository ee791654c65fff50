package squares

import com.milevio.norberen.R
import com.quaravan.quaravan.bean.AiSquareBean
import com.quaravan.quaravan.ui.square.AiSquareViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.Continuation
import utils.DimenUtils

/**
 * Loads the scenes from the server: each group becomes a title row followed by its scenes. The pair's
 * first is the draw entry shown ahead of them. A failed load shows the error and leaves the grid as it is.
 */
class LoadSquareDataTask(
    private val model: AiSquareViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.handleLoading(flow { emit(model.getApi().getAiSquare()) }.flowOn(Dispatchers.IO))
            .catch { model.showMessage(it.message ?: it.toString()) }
            .collect { response ->
                val list = ArrayList<AiSquareBean>()
                response.data.forEach { group ->
                    list.add(AiSquareBean.Title(group.title))
                    group.topics.forEach { topic ->
                        list.add(
                            AiSquareBean.Item(
                                topic.id,
                                topic.title,
                                topic.imageUrl,
                                topic.inputTitle,
                                topic.inputExample,
                                topic.inputCountLimitNotVip,
                                topic.inputCountLimitVip,
                                AiSquareViewModel.buildParamBeans(model, topic.params)
                            )
                        )
                    }
                }
                model.resultLiveData.value = Pair(AiSquareBean.Title(DimenUtils.getString(R.string.ai_square_draw)), list)
            }
    }
}
