/*
 * Adapts an appcompat MenuBuilder to a list adapter, listing either the non-action or the visible
 * items while hiding the currently expanded item. updateExpandedIndex records where that item
 * sits, and getCount and getItem shift around it. The index must therefore be recomputed whenever
 * the menu changes, which notifyDataSetChanged does before notifying observers.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

import java.util.ArrayList;

public class MenuListAdapter extends BaseAdapter {
    /**
     * Position of the expanded item within the non-action items, or -1 when there is none.
     */
    public int expandedIndex = -1;
    public boolean forceShowIcon;
    public final LayoutInflater inflater;
    public final int itemLayoutRes;
    public MenuBuilder menu;
    public final boolean useNonActionItems;

    public MenuListAdapter(MenuBuilder menu, LayoutInflater inflater, boolean useNonActionItems, int itemLayout) {
        this.useNonActionItems = useNonActionItems;
        this.inflater = inflater;
        this.menu = menu;
        this.itemLayoutRes = itemLayout;
        updateExpandedIndex();
    }

    /**
     * Scans the non-action items by identity; if no item is expanded or it is not among them, the
     * index falls back to -1.
     */
    public void updateExpandedIndex() {
        MenuItemImpl expandedItem = this.menu.getExpandedItem();
        if (expandedItem != null) {
            ArrayList<MenuItemImpl> nonActionItems = this.menu.getNonActionItems();
            int size = nonActionItems.size();
            for (int i = 0; i < size; i++) {
                if (nonActionItems.get(i) == expandedItem) {
                    this.expandedIndex = i;
                    return;
                }
            }
        }
        this.expandedIndex = -1;
    }

    public MenuBuilder getMenu() {
        return this.menu;
    }

    @Override
    public MenuItemImpl getItem(int position) {
        ArrayList<MenuItemImpl> items;
        if (this.useNonActionItems) {
            items = this.menu.getNonActionItems();
        } else {
            items = this.menu.getVisibleItems();
        }
        int expanded = this.expandedIndex;
        // Positions before the expanded item map straight through, while later ones skip it: with
        // expandedIndex 2, position 2 reads items.get(3).
        if (expanded < 0 || position < expanded) {
            return items.get(position);
        }
        return items.get(position + 1);
    }

    public void setForceShowIcon(boolean forceShow) {
        this.forceShowIcon = forceShow;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        ArrayList<MenuItemImpl> items;
        if (this.useNonActionItems) {
            items = this.menu.getNonActionItems();
        } else {
            items = this.menu.getVisibleItems();
        }
        // One row fewer while an item is expanded, matching the skip in getItem.
        return this.expandedIndex < 0 ? items.size() : items.size() - 1;
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = this.inflater.inflate(itemLayoutRes, parent, false);
        }
        int groupId = getItem(position).getGroupId();
        int previousPosition = position - 1;
        // The first row compares against itself, so it never gets a divider; later rows show one
        // only where the group id changes and the menu enables dividers.
        int previousGroupId = previousPosition >= 0 ? getItem(previousPosition).getGroupId() : groupId;
        ListMenuItemView listMenuItemView = (ListMenuItemView) view;
        listMenuItemView.setGroupDividerEnabled(this.menu.isGroupDividerEnabled() && groupId != previousGroupId);
        // The inflated layout must be both a ListMenuItemView and a MenuPresenter2.MenuItemView,
        // or these casts throw.
        MenuPresenter2.MenuItemView itemView = (MenuPresenter2.MenuItemView) view;
        if (this.forceShowIcon) {
            listMenuItemView.setForceShowIcon(true);
        }
        itemView.initialize(getItem(position), 0);
        return view;
    }

    @Override // android.widget.BaseAdapter
    public void notifyDataSetChanged() {
        updateExpandedIndex();
        super.notifyDataSetChanged();
    }
}
