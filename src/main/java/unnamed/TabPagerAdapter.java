/*
 * Pager adapter over a list of prebuilt views: each page is a view from the list, added to the
 * container when shown and removed when destroyed, and the view serves as its own key. addTab tags
 * a view with its title and appends it; createTabView later builds a tab header showing that title
 * with the count hidden.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansabex.meeting.R;

import java.util.ArrayList;
import java.util.List;
import androidx.viewpager.widget.PagerAdapter;

public class TabPagerAdapter extends PagerAdapter
{

    public List<View> tabViews = new ArrayList<View>();

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView(tabViews.get(position));
    }

    @Override
    public int getCount()
    {
        return tabViews.size();
    }

    @Override
    public int getItemPosition(Object object)
    {
        int index = tabViews.indexOf(object);
        // A view no longer in the list reports position 0 rather than POSITION_NONE.
        return index < 0 ? 0 : index;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = (View)tabViews.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        return view == object;
    }

    /**
     * Sets no title tag, so createTabView shows a null title for views added only this way;
     * notifyDataSetChanged must follow any change to the list.
     */
    public int insertTab(View view, int position)
    {
        this.tabViews.add(position, view);
        return position;
    }

    public int addTab(View view, String title)
    {
        view.setTag(R.id.tab_title, title);
        int insPos = this.tabViews.size();
        insertTab(view, insPos);
        return insPos;
    }

    public View createTabView(int pos, Context context)
    {
        View tabLayout = LayoutInflater.from(context).inflate(R.layout.meeting_custom_tab, null);
        String title = (String)((View)this.tabViews.get(pos)).getTag(R.id.tab_title);
        TextView titleView = (TextView)tabLayout.findViewById(com.lansabex.meeting.R.id.title);
        titleView.setText(title);

        TextView countView = (TextView)tabLayout.findViewById(R.id.count);
        countView.setVisibility(View.GONE);

        return tabLayout;
    }
}
