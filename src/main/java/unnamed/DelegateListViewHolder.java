/*
 * Holds references to the child views of one delegate list row, found once in the constructor so
 * that code filling the row can reach them without further lookups. Each cast assumes the layout
 * declares that id with the matching view class; a mismatch throws ClassCastException during
 * construction.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.util.CachedImageView;

public class DelegateListViewHolder {
    public CachedImageView icon;
    public RelativeLayout iconFrame;
    public RelativeLayout itemFrame;
    public TextView chairmanText;

    public TextView deptText;
    public TextView initialText;
    public LinearLayout roleLayout;
    public TextView nameText;
    public ImageView mobileIcon;
    public TextView presenterText;

    public RelativeLayout selectFrame;
    public ImageView selectedIcon;

    /**
     * The view passed in must be the inflated row that contains these ids. For an id that the row
     * lacks, findViewById returns null and the field stays null.
     */
    public DelegateListViewHolder(View view) {
        itemFrame = (RelativeLayout) view.findViewById(R.id.rl_delegate_list_item_frame);
        iconFrame = (RelativeLayout) view.findViewById(R.id.rl_delegate_list_icon_frame);
        icon = (CachedImageView) view.findViewById(R.id.iv_delegate_list_icon);
        mobileIcon = (ImageView) view.findViewById(R.id.iv_delegate_list_mobile);
        initialText = (TextView) view.findViewById(R.id.tv_delegate_list_initial);
        selectFrame = (RelativeLayout) view.findViewById(R.id.rl_delegate_list_select_icon_frame);
        selectedIcon = (ImageView) view.findViewById(R.id.iv_delegate_list_selected);
        nameText = (TextView) view.findViewById(R.id.tv_delegate_list_name);
        deptText = (TextView) view.findViewById(R.id.tv_delegate_list_dept_or_email);
        roleLayout = (LinearLayout) view.findViewById(R.id.ll_delegate_list_role);
        chairmanText = (TextView) view.findViewById(R.id.tv_delegate_list_role_chairman);
        presenterText = (TextView) view.findViewById(R.id.tv_delegate_list_role_presenter);
    }
}
