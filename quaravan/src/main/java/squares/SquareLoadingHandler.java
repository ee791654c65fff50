/*
 * Shows or hides the square screen's loading cover from a Boolean loading flag. Only Boolean.TRUE
 * shows it. False and null both hide it with GONE, so the layout gives back the cover's space.
 */
package squares;

import android.view.View;

import com.quaravan.quaravan.ui.square.AiSquareActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The loading cover is shown while the square loads.
 */
public final class SquareLoadingHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    private final AiSquareActivity activity;

    public SquareLoadingHandler(AiSquareActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean loading) {
        activity.getBinding().loading.getRoot().setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
