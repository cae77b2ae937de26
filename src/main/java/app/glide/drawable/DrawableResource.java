/*
 * Wraps a required non-null Drawable as a Glide resource: get() hands out a new drawable built
 * from its constant state when there is one, else the wrapped instance, and initialize() asks a
 * bitmap or a GIF's first frame to prepare for drawing.
 */
package app.glide.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.util.Objects;

public abstract class DrawableResource<T extends Drawable> implements Resource<T>, Initializable {
    public final T drawable;

    public DrawableResource(T t) {
        Objects.requireNonNull(t, "Argument must not be null");
        this.drawable = t;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public T get() {
        T t = this.drawable;
        Drawable.ConstantState constantState = t.getConstantState();
        // Without a constant state no copy can be made, so every caller shares the one wrapped
        // instance.
        return constantState == null ? t : (T) constantState.newDrawable();
    }

    @Override
    public void initialize() {
        T t = this.drawable;
        if (t instanceof BitmapDrawable) {
            ((BitmapDrawable) t).getBitmap().prepareToDraw();
        } else if (t instanceof GifDrawable) {
            ((GifDrawable) t).getFirstFrame().prepareToDraw();
        }
    }
}
