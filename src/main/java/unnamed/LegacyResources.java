/*
 * Builds a Resources subclass from another Resources object's assets, display metrics and
 * configuration. Its getDrawable(int) loads through AppCompatDrawableManager against the wrapped
 * context's base context, so drawables get appcompat's handling; every other lookup behaves as the
 * copied Resources would.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatDrawableManager;

import java.lang.ref.WeakReference;

/**
 * Resources of a wrapped context whose drawables come tinted the way appcompat tints them.
 */
public class LegacyResources extends Resources {
    /**
     * Held weakly, so these resources do not keep the context alive; once the context is
     * collected, getDrawable falls back to the plain lookup.
     */
    public final WeakReference<Context> contextRef;

    public LegacyResources(Context context, Resources res) {
        super(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration());
        contextRef = new WeakReference<>(context);
    }

    @Override
    public Drawable getDrawable(int id) throws NotFoundException {
        Context context = contextRef.get();
        // Loaded through the base context: through the wrapper it would come back here.
        if (context instanceof ContextWrapper) {
            return AppCompatDrawableManager.get().getDrawable(((ContextWrapper) context).getBaseContext(), id);
        }
        return super.getDrawable(id);
    }
}
