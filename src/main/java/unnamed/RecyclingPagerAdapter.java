/*
 * PagerAdapter whose pages are plain views that get reused. destroyItem hides a page and keeps it
 * as scrap, one per view type, and instantiateItem offers that scrap to the subclass's
 * getItemView. activeViews maps positions to the pages currently instantiated, and getItemPosition
 * reports any page not in it as -2, so the pager recreates it. releaseAll sets noCache so that
 * pages destroyed afterwards are removed instead of cached, until the next instantiateItem clears
 * the flag.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import androidx.viewpager.widget.PagerAdapter;

public abstract class RecyclingPagerAdapter extends PagerAdapter
{
    /**
     * At most one hidden view per view type, keyed by getViewType and still attached to the
     * container.
     */
    public final SparseArray<View> scrapViews = new SparseArray<>();
    @SuppressLint("UseSparseArrays")
    public final Map<Integer, View> activeViews = new HashMap<>();
    /**
     * Type of the view at the position; recycled views are kept per type.
     */
    public int getViewType(int position)
    {
        return 0;
    }
    public abstract View getItemView(View convertView, int position, ViewGroup container);
    @Override
    public int getItemPosition(Object object)
    {
        // -2 is PagerAdapter.POSITION_NONE. Because notifyDataSetChanged clears activeViews first,
        // every page is rebuilt after it.
        if (!activeViews.containsValue(object))
            return -2;
        return super.getItemPosition(object);
    }
    public boolean noCache = false;
    @Override
    public final Object instantiateItem(ViewGroup container, int position)
    {
        noCache = false;
        int viewType = getViewType(position);
        View scrapView = scrapViews.get(viewType);
        View itemView = getItemView(scrapView, position, container);
        // A null view falls back to the base PagerAdapter implementation.
        if (itemView == null) {
            return super.instantiateItem(container, position);
        }
        // A scrap view reused as is is still in the container and only has to be shown again; a
        // different view replaces it.
        if (!itemView.equals(scrapView)) {
            container.removeView(scrapView);
            container.addView(itemView);
        }
        scrapViews.remove(viewType);
        activeViews.put(position, itemView);
        itemView.setVisibility(View.VISIBLE);
        return itemView;
    }
    @Override
    public final boolean isViewFromObject(View view, Object object)
    {
        return view != null && view.equals(object);
    }
    @Override
    public final void destroyItem(ViewGroup container, int position, Object object)
    {
        this.activeViews.remove(position);
        if (object == null) {
            return;
        }
        if (!(object instanceof View)) {
            return;
        }
        if (noCache) {
            container.removeView((View) object);
            return;
        }
        View view = (View) object;
        // The scroll is reset and the view is hidden rather than removed, so it can be reused
        // without being added again.
        view.setScrollX(0);
        view.setScrollY(0);
        view.setVisibility(View.GONE);
        int viewType = getViewType(position);
        View scrapView = scrapViews.get(viewType);
        // The newest view becomes the scrap, and any older scrap of the same type is taken out of
        // the container and dropped.
        if (!view.equals(scrapView)) {
            if (scrapView != null) {
                container.removeView(scrapView);
            }
            scrapViews.put(viewType, view);
        }
    }
    @Override
    public void notifyDataSetChanged()
    {
        this.activeViews.clear();
        super.notifyDataSetChanged();
    }
    public void releaseAll()
    {
        this.noCache = true;
        this.activeViews.clear();
        for (int i = 0; i < this.scrapViews.size(); i++) {
            View scrapView = this.scrapViews.valueAt(i);
            if (scrapView != null && scrapView.getParent() instanceof ViewGroup) {
                ((ViewGroup) scrapView.getParent()).removeView(scrapView);
            }
        }
        this.scrapViews.clear();
        notifyDataSetChanged();
    }
    public Collection<View> getActiveViews()
    {
        return this.activeViews.values();
    }
    public View getActiveView(int position)
    {
        // Positions outside 0 to getCount()-1 return null without a map lookup.
        if (position < 0 || position >= getCount())
            return null;
        return this.activeViews.get(position);
    }
}
