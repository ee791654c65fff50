/*
 * Gives the picture picker an image loader that passes each url unchanged to Glide, which fetches
 * it, decodes it and sets it into the view.
 */
package engine;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/** draws the picker's pictures with Glide */
public final class PictureImageEngine implements ImageEngine {
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Holds the single shared engine, created when this holder class is first used.
     */
    public static final class Holder {
        public static final PictureImageEngine instance = new PictureImageEngine();
    }
}
