package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.web.model.vo.setting.MenuInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 메뉴 목록 어댑터
 */
public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Custom Interface
     */
    public interface OnMenuItemClickListener {
        void onItemClick(int position);
    }

    public final Fragment fragment;
    /**
     * 메뉴 정보 목록
     */
    public List<MenuInfo> menuItems;
    /**
     * 메뉴 아이템 클릭 리스너
     */
    public OnMenuItemClickListener itemClickListener;

    /**
     * 생성자
     */
    public MenuAdapter(Fragment fragment) {
        this.fragment = fragment;
        this.menuItems = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int Position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MenuInfo item = getItem(position);
        final MenuViewHolder holder = (MenuViewHolder) viewHolder;

        // Fingerprint and biometrics items are enabled only when policy allows them. Every other
        // row is enabled, because recycled holders keep their old enabled state.
        if ((item.getTitleId() == R.string.st_fingerprint) || (item.getTitleId() == R.string.st_biometrics)) {
            if (isPolicyAllowed()) {
                holder.itemView.setEnabled(true);
            } else {
                holder.itemView.setEnabled(false);
            }
        } else {
            holder.itemView.setEnabled(true);
        }

        holder.titleText.setText(item.getTitleId());
        // The click listener captures the position at bind time, so that bind-time position is
        // what gets reported to the listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemClick(position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parentView, int viewType) {
        final LayoutInflater inflater = (LayoutInflater) parentView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.item_checkable_menu, parentView, false);
        return new MenuViewHolder(view);
    }

    /**
     * 현재 표시를 갱신한다
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * 목록에 기능 목록 항목을 추가한다
     *
     * @param item 기능 목록 항목
     */
    public void addItem(MenuInfo item) {
        // Adding or clearing items does not notify the view; call refresh() afterwards.
        menuItems.add(item);
    }

    /**
     * 목록 항목을 모두 삭제하고 처음부터 다시 구성하예 사용한다
     */
    public void clearItems() {
        menuItems.clear();
    }

    /**
     * 목록 항목을 가져온다
     *
     * @return MenuInfo
     */
    public MenuInfo getItem(int position) {
        return menuItems.get(position);
    }

    /**
     * 항목 갯수
     */
    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    /**
     * 아이템 선택 리스너를 설정한다
     *
     * @param listener 아이템 선택 리스너
     */
    public void setItemClickListener(OnMenuItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Custom ViewHolder
     */
    public class MenuViewHolder extends RecyclerView.ViewHolder {
        /**
         * Menu View
         */
        public TextView titleText;

        /**
         * 생성자
         *
         * @param view Layout view
         */
        public MenuViewHolder(View view) {
            super(view);
            titleText = (TextView) view.findViewById(R.id.tv_menu_name);
        }
    }

    /**
     * 이벤트 핸들러
     */

    /**
     * 아이템 클릭을 처리한다
     *
     * @param position 아이템 위치
     */
    public final void notifyItemClick(int position) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    /**
     * 화면 잠금 유형 선택 화면에서만 액티비티에 사용 가능 여부를 확인한다
     */
    public final boolean isPolicyAllowed() {
        if (fragment instanceof ScreenLockTypeSelectFragment) {
            BaseCompatActivity activity = (BaseCompatActivity) fragment.getActivity();
            return activity.initSessionManager();
        } else {
            return false;
        }
    }
}
