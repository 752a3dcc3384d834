/*
 * Computes three scroll values from two child views and the layout state: an extent, an offset and
 * a total range. Each returns 0 when the layout has no children, the state has no items, or either
 * view is null. With scrollToEnds false the values count items. With it true they are pixel
 * estimates, based on the average decorated size of the rows between the two views.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.OrientationHelper;

public class ItemRangeHelper {
      public static int getItemCountBetween(
        RecyclerView.State state,
        OrientationHelper orientation,
        View startItem,
        View endItem,
        RecyclerView.LayoutManager layoutManager,
        boolean scrollToEnds
      ) {
        if (layoutManager.getChildCount() == 0
            || state.getItemCount() == 0
            || startItem == null
            || endItem == null
        ) {
          return 0;
        }

        // Counts positions inclusively: views at positions 3 and 7 give 5.
        if (!scrollToEnds) {
          return Math.abs(layoutManager.getPosition(startItem) - layoutManager.getPosition(endItem))
              + 1;
        }
        // Pixel extent runs from the start view's decorated start to the end view's decorated end,
        // capped at the helper's total space.
        int distance = orientation.getDecoratedEnd(endItem)
            - orientation.getDecoratedStart(startItem);
        return Math.min(orientation.getTotalSpace(), distance);
      }

      public static int getOffsetBetween(
        RecyclerView.State state,
        OrientationHelper orientation,
        View startItem,
        View endItem,
        RecyclerView.LayoutManager layoutManager,
        boolean scrollToEnds,
        boolean reverseLayout
      ) {
        if (layoutManager.getChildCount() == 0
            || state.getItemCount() == 0
            || startItem == null
            || endItem == null
        ) {
          return 0;
        }

        int minPosition = Math.min(layoutManager.getPosition(startItem),
            layoutManager.getPosition(endItem));
        int maxPosition = Math.max(layoutManager.getPosition(startItem),
            layoutManager.getPosition(endItem));
        int itemsBefore;
        // Reversed layout counts the positions after the larger one, so 20 items with max position
        // 14 give 5. Otherwise it uses the smaller position.
        if (reverseLayout) {
          itemsBefore = Math.max(0, state.getItemCount() - maxPosition - 1);
        } else {
          itemsBefore = Math.max(0, minPosition);
        }

        if (!scrollToEnds) {
          return itemsBefore;
        }
        float itemsVisible = (float) Math.abs(orientation.getDecoratedEnd(endItem)
            - orientation.getDecoratedStart(startItem));
        int itemRange = Math.abs(layoutManager.getPosition(startItem)
            - layoutManager.getPosition(endItem)) + 1;
        // Views spanning 300 pixels over positions 4 to 9 give 300 / 6 = 50 per row.
        float avgSizePerRow = itemsVisible / itemRange;

        // With 4 rows before, a row size of 50, a padded start of 0 and the start view at -20, the
        // offset is 200 + 20 = 220.
        return Math.round(itemsBefore * avgSizePerRow
            + (orientation.getStartAfterPadding() - orientation.getDecoratedStart(startItem)));
      }

      public static int getScrollRange(
        RecyclerView.State state,
        OrientationHelper orientation,
        View startItem,
        View endItem,
        RecyclerView.LayoutManager layoutManager,
        boolean scrollToEnds
      ) {
        if (layoutManager.getChildCount() == 0
            || state.getItemCount() == 0
            || startItem == null
            || endItem == null
        ) {
          return 0;
        }

        if (!scrollToEnds) {
          // In item mode the range is simply the state's item count.
          return state.getItemCount();
        }
        int firstVisibleChild = layoutManager.getPosition(startItem);
        int lastVisibleChild = layoutManager.getPosition(endItem);
        float itemsVisible = (float) (orientation.getDecoratedEnd(endItem)
            - orientation.getDecoratedStart(startItem));
        int itemRange = Math.abs(firstVisibleChild - lastVisibleChild) + 1;
        float avgSizePerRow = itemsVisible / itemRange;

        // The full length is estimated as item count times average row size, truncated: 100 items
        // at 50 pixels give 5000.
        return (int) (state.getItemCount() * avgSizePerRow);
      }
}
