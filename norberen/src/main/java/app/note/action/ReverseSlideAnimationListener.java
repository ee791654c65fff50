/*
 * Animation listener that shows the border image while an animation runs; when it ends, it hides
 * the border and starts the given slide animation on the corner image, mirroring
 * SlideAnimationListener.
 */
package app.note.action;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.milevio.norberen.widget.RectLayout;

public class ReverseSlideAnimationListener implements Animation.AnimationListener{

    public final RectLayout layout;

    public final TranslateAnimation slideAnimation;

    public ReverseSlideAnimationListener(RectLayout layout,
                                         TranslateAnimation slideAnimation) {
        this.layout = layout;
        this.slideAnimation = slideAnimation;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        layout.borderImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        layout.borderImage.setVisibility(View.INVISIBLE);
        // Clearing first drops any animation still attached to the corner image before the slide
        // is started on it.
        layout.cornerImage.clearAnimation();
        layout.cornerImage.startAnimation(slideAnimation);
    }

    /**
     * Repeats need no handling; only start and end change visibility.
     */
    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
