/*
 * Wraps a Context so that getResources, getAssets and getTheme come from a replacement Resources
 * object built over the base context's resources. wrap asks shouldWrap whether a context needs
 * this, then reuses a live wrapper for the same base or makes and caches a new one, all under
 * cacheLock. When VectorEnabledTintResources is used the wrapper keeps its own copied theme;
 * otherwise theme calls go to the base class.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;

import androidx.appcompat.widget.VectorEnabledTintResources;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ContextWrapperCompat extends ContextWrapper {

    /**
     * Weak references to wrappers made by wrap. The list is created lazily and is only read or
     * changed under cacheLock. Cleared entries are dropped on the next wrap call.
     */
    public static ArrayList<WeakReference<ContextWrapperCompat>> wrapperCache;
    public static final Object cacheLock = new Object();

    public final Resources resources;
    public final Resources.Theme theme;

    public ContextWrapperCompat(Context base) {
        super(base);
        if (VectorEnabledTintResources.shouldBeUsed()) {
            resources = new VectorEnabledTintResources(this, base.getResources());
            // The new Resources needs a theme of its own, and setTo copies the base context's
            // theme into it.
            theme = resources.newTheme();
            theme.setTo(base.getTheme());
        } else {
            resources = new LegacyResources(this, base.getResources());
            theme = null;
        }
    }

    public static boolean shouldWrap(Context context) {
    	// Returns false for a context that is already wrapped or already backed by either
    	// replacement Resources type, so wrapping never nests. Otherwise it returns true below API
    	// 21, or when VectorEnabledTintResources reports it should be used.
    	return !(context instanceof ContextWrapperCompat)
                && !(context.getResources() instanceof LegacyResources)
                && !(context.getResources() instanceof VectorEnabledTintResources)
                && (Build.VERSION.SDK_INT < 21 || VectorEnabledTintResources.shouldBeUsed());
    }

    public static Context wrap(Context context) {
        if (!shouldWrap(context)) {
            return context;
        }

        // reuse a live wrapper of the same base context, dropping cleared references first
        synchronized (cacheLock) {
            Context wrapper;
            if (wrapperCache == null) {
                wrapperCache = new ArrayList<>();
            } else {
                // Walks backwards so that remove(i) does not shift entries not yet visited.
                for (int i = wrapperCache.size() - 1; i >= 0; i--) {
                    WeakReference<ContextWrapperCompat> reference = wrapperCache.get(i);
                    if (reference == null || reference.get() == null) {
                        wrapperCache.remove(i);
                    }
                }

                for (int i = wrapperCache.size() - 1; i >= 0; i--) {
                    WeakReference<ContextWrapperCompat> reference = wrapperCache.get(i);
                    wrapper = reference != null ? reference.get() : null;
                    // Matches by identity of the base context, not by equals.
                    if (wrapper != null && ((ContextWrapper) wrapper).getBaseContext() == context) {
                        return wrapper;
                    }
                }
            }

            wrapper = new ContextWrapperCompat(context);
            wrapperCache.add(new WeakReference<>((ContextWrapperCompat) wrapper));
            return wrapper;
        }
    }

    @Override
    public AssetManager getAssets() {
        return resources.getAssets();
    }

    @Override
	public Resources getResources() {
		return resources;
	}

	@Override
	public Resources.Theme getTheme() {
		return theme == null ? super.getTheme() : theme;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void setTheme(int resId) {
		if (theme == null) {
			super.setTheme(resId);
		} else {
			theme.applyStyle(resId, true);
		}
	}

}
