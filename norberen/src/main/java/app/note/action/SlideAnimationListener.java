/*
 * Animation listener that shows the corner image while an animation runs; when it ends, it hides
 * the corner and starts the given slide animation on the border image, mirroring
 * ReverseSlideAnimationListener.
 */
package app.note.action;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.milevio.norberen.widget.RectLayout;

public class SlideAnimationListener implements Animation.AnimationListener {

    public final RectLayout layout;

    public final TranslateAnimation slideAnimation;

    public SlideAnimationListener(RectLayout layout,
                                  TranslateAnimation slideAnimation) {
        this.layout = layout;
        this.slideAnimation = slideAnimation;
    }


    @Override
    public void onAnimationStart(Animation animation) {
        layout.cornerImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        layout.cornerImage.setVisibility(View.INVISIBLE);
        // Clearing first drops any animation still attached to the border image before the slide
        // is started on it.
        layout.borderImage.clearAnimation();
        layout.borderImage.startAnimation(slideAnimation);
    }

    /**
     * Repeats need no handling; only start and end change visibility.
     */
    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
