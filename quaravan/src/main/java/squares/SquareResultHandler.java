/*
 * Fills the square screen's two adapters from a loaded result pair. The pair's first item becomes
 * the draw adapter's only row, wrapped in an unmodifiable singleton list. The second list, with
 * titles and scenes in order, goes to the square adapter.
 */
package squares;

import com.quaravan.quaravan.bean.AiSquareBean;
import com.quaravan.quaravan.ui.square.AiSquareActivity;

import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows a loaded square: the draw entry in the first row, then the titles and scenes.
 */
public final class SquareResultHandler extends Lambda<Unit> implements Function1<Pair<AiSquareBean, List<AiSquareBean>>, Unit> {
    private final AiSquareActivity activity;

    public SquareResultHandler(AiSquareActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Pair<AiSquareBean, List<AiSquareBean>> result) {
        activity.drawAdapter.setItems(Collections.singletonList(result.getFirst()));
        activity.squareAdapter.setItems(result.getSecond());
        return Unit.INSTANCE;
    }
}
