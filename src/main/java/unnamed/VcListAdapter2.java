/*
 * Backs an expandable list for choosing devices by drilling down from companies to departments to
 * devices, with an optional favorites group above. setCurrentPath is the one place that rebuilds
 * state: it stores the current company and department, refills favoriteDevices and companies from
 * DeviceManager, and creates one or two GroupItem entries that capture that path. navigateUp,
 * reload, the company link and the breadcrumb links all go through setCurrentPath.
 * getChildrenCount, getChild and getChildView apply the same three-way rule on a group's company
 * and department, so they must be changed together. Row taps are not handled through list
 * selection; the view holders attach their own listeners, which either change the path or pass the
 * tapped object to ErrorReporter with a numeric code.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansabex.meeting.R;
import com.lansabex.meeting.web.model.vo.conference.VcCompany;
import com.lansabex.meeting.web.model.vo.conference.VcDept;
import com.lansabex.meeting.web.model.vo.conference.VcDevice;
import com.lansabex.meeting.web.model.vo.conference.VcSelectedItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

public class VcListAdapter2 extends BaseExpandableListAdapter {

    public Context context;
    /**
     * The caller's list, kept by reference and only read here; each device bind scans it by device
     * id, so items the caller adds show up after the next notify.
     */
    public final ArrayList<VcSelectedItem> selectedItems;
    /**
     * Decided once from the default locale when the adapter is built; every title then picks the
     * Kor or Eng name by this flag, so a later locale change is not reflected by this adapter.
     */
    public boolean korean;

    public LayoutInflater inflater;

    /**
     * Groups in display order: a favorites group first, only when favorites exist, then always one
     * institution group. The institution group is therefore at position 0 or 1, which is why the
     * code checks each group's type rather than its position.
     */
    public final List<GroupItem> displayItems = new ArrayList<>(); // 화면에 출력될 아이템 목록 (GroupItem)
    /**
     * Refilled on every setCurrentPath; serves as the favorites group's children and as the lookup
     * for each device's star icon.
     */
    public final List<VcDevice> favoriteDevices = new ArrayList<>();
    public final List<VcCompany> companies = new ArrayList<>();

    /**
     * Path state: both null at the top (company list), company only for that company's department
     * list, and a department when inside it.
     */
    public VcCompany currentCompany;
    public VcDept currentDept;

    public VcListAdapter2(Context context, ArrayList<VcSelectedItem> selectedItems) {
        this.context = context;
        this.selectedItems = selectedItems;
        korean = Locale.getDefault().getLanguage().equalsIgnoreCase("ko");
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    // 상위 경로로 이동 (이동했으면 true)
    public boolean navigateUp() {
        // Empty only before the first setCurrentPath, since every call adds at least the
        // institution group, so there is no path to leave yet.
        if (displayItems.isEmpty()) return false;

        // Goes one level up: from a company to the top list, from a nested department to its
        // parent, and from a department with no parent to its company's department list. For
        // example, company X > A > B goes to X > A, then X, then the company list; at the top it
        // returns false and leaves the path unchanged.
        if (currentCompany == null && currentDept == null) {
            return false; // 더 이상 위로 갈 곳이 없음
        } else if (currentCompany != null && currentDept == null) {
            // 회사 상태 (부서 목록 상태)
            setCurrentPath(null, null);
            return true;
        } else {
            // 부서 상태 (최상위면 회사, 그 외에는 부서)
            if (currentDept.getParentDept() != null) {
                // 2 depth 부터 중첩 부서
                setCurrentPath(currentDept.getCompany(), currentDept.getParentDept());
                return true;
            } else {
                // 최상위 부서
                setCurrentPath(currentDept.getCompany(), null);
                return true;
            }
        }
    }

    // 현재 경로에서 데이터를 다시 읽어(reload) 갱신
    public void reload() {
        // Repeats setCurrentPath with the same path so favorites and companies are fetched again;
        // the department objects are kept, so their own lists are shown as they now stand.
        setCurrentPath(currentCompany, currentDept);
    }

    public void setCurrentPath(VcCompany company, VcDept dept) {
        this.currentCompany = company;
        this.currentDept = dept;

        // Groups are rebuilt from scratch, so the favorites group can appear or vanish between
        // calls.
        displayItems.clear();

        // 즐겨찾기 항목 처리
        favoriteDevices.clear();
        // Favorites are refreshed before the check below decides whether their group exists.
        favoriteDevices.addAll(DeviceManager.getInstance().getFavoriteDevices());

        if (!favoriteDevices.isEmpty()) {
            // Both groups carry the same company and dept as given here; later calls replace the
            // groups rather than changing them.
            displayItems.add(new GroupItem(GroupItem.TYPE_FAVORITE, company, dept));
        }

        // 일반 부서/디바이스 항목 추가
        displayItems.add(new GroupItem(GroupItem.TYPE_INSTITUTION, company, dept));

        companies.clear();
        // The company list is refilled on every path change, even when the top level is not shown.
        companies.addAll(DeviceManager.getInstance().getCompanies());

        // Makes the list re-query group and child counts and rebind the visible rows.
        notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        // 1. 화면에 출력될 아이템 근거 (최상위)
        GroupItem groupItem = displayItems.get(groupPosition);

        // For a department that has any sub-departments, only those are its children; its devices
        // become children only when it has none. For example, a department with 2 sub-departments
        // and 5 devices yields 2 children, both departments.
        switch (groupItem.getType()) {
            case GroupItem.TYPE_FAVORITE:
                return favoriteDevices.get(childPosition);

            case GroupItem.TYPE_INSTITUTION:
                // 회사 정보 아직 없는 상태
                if (groupItem.company == null && groupItem.dept == null) return companies.get(childPosition);
                    // 회사 진입한 상태
                else if (groupItem.company != null && groupItem.dept == null)
                    return groupItem.company.getDeptList().get(childPosition);
                    // 부서 진입한 상태
                else {
                    // 1. 부서 목록 리턴
                    if (!groupItem.dept.getDeptList().isEmpty()) {
                        return groupItem.dept.getDeptList().get(childPosition);
                    }
                    // 2. 디바이스 리턴
                    return groupItem.dept.getDeviceList().get(childPosition);
                }
        }
        // Reached only for a group type other than the two constants.
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Positions serve as ids, consistent with hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChildViewHolder holder;
        if (convertView == null) {
            // A row is inflated only when none is recycled; a recycled row keeps its holder in the
            // tag, so each branch below must reset any state a previous item may have left.
            convertView = inflater.inflate(R.layout.item_vc_list_child, parent, false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        GroupItem groupItem = displayItems.get(groupPosition);

        // Reset to 0xcc000000 (black at alpha 0xcc) because a recycled row may have been dimmed to
        // 0x66000000 (alpha 0x66) by a device that cannot be invited.
        holder.titleView.setTextColor(0xcc000000);

        switch (groupItem.getType()) {
            case GroupItem.TYPE_FAVORITE:
                VcDevice device = favoriteDevices.get(childPosition);

                holder.setItem(device);
                holder.itemView.setEnabled(true);
                holder.inUseView.setVisibility(View.GONE);
                // Cleared first so that only a selected device ends up with the selection mark.
                holder.icon.setImageDrawable(null);
                holder.favoriteIcon.setImageResource(R.drawable.favorite_selected);

                // Invitable device: the row stays enabled and shows the selection mark only if its
                // id is in selectedItems. Not invitable: the row is disabled and the in-use label
                // is shown; a selected one still gets the mark, an unselected one has its title
                // dimmed instead.
                if (device.isInviteEnable() != false) {
                    for (VcSelectedItem selectedItem : selectedItems) {
                        if (selectedItem.getDeviceId() == device.getDeviceId()) {
                            holder.icon.setImageResource(R.drawable.attendance_select);
                            break;
                        }
                    }
                } else {
                    boolean isSelected = false;
                    for (VcSelectedItem selectedItem : selectedItems) {
                        if (selectedItem.getDeviceId() == device.getDeviceId()) {
                            isSelected = true;
                            break;
                        }
                    }

                    if (isSelected) {
                        holder.icon.setImageResource(R.drawable.attendance_select);
                        holder.itemView.setEnabled(false);
                        holder.inUseView.setVisibility(View.VISIBLE);
                    } else {
                        holder.itemView.setEnabled(false);
                        holder.inUseView.setVisibility(View.VISIBLE);
                        holder.titleView.setTextColor(0x66000000);
                    }
                }
                break;

            case GroupItem.TYPE_INSTITUTION:
                // 회사 정보 아직 없는 상태
                if (groupItem.company == null && groupItem.dept == null) {
                    // For companies and departments, updateView later hides the icon and star, so
                    // only the enabled state and in-use label are reset here.
                    holder.setItem(companies.get(childPosition));
                    holder.itemView.setEnabled(true);
                    holder.inUseView.setVisibility(View.GONE);
                }
                // 회사 진입한 상태 (부서 선택)
                else if (groupItem.company != null && groupItem.dept == null) {
                    holder.setItem(groupItem.company.getDeptList().get(childPosition));
                    holder.itemView.setEnabled(true);
                    holder.inUseView.setVisibility(View.GONE);
                }
                // 부서 진입한 상태
                else {
                    // 1. 부서 목록 리턴
                    if (!groupItem.dept.getDeptList().isEmpty()) {
                        holder.setItem(groupItem.dept.getDeptList().get(childPosition));
                        holder.itemView.setEnabled(true);
                        holder.inUseView.setVisibility(View.GONE);
                    }
                    // 2. 디바이스 리턴
                    else {
                        VcDevice deviceItem = (VcDevice) groupItem.dept.getDeviceList().get(childPosition);

                        holder.setItem(deviceItem);
                        holder.itemView.setEnabled(true);
                        holder.inUseView.setVisibility(View.GONE);
                        holder.icon.setImageDrawable(null);

                        // 즐겨찾기에 있는지 확인
                        boolean isFavorite = false;
                        // The star reflects whether this device's id appears in favoriteDevices;
                        // matching by id lets separate objects for the same device count as a
                        // favorite.
                        for (VcDevice fav : favoriteDevices) {
                            if (fav.getDeviceId() == deviceItem.getDeviceId()) {
                                isFavorite = true;
                                break;
                            }
                        }
                        if (isFavorite) holder.favoriteIcon.setImageResource(R.drawable.favorite_selected);
                        else holder.favoriteIcon.setImageResource(R.drawable.favorite);

                        if (deviceItem.isInviteEnable() != false) {
                            for (VcSelectedItem selectedItem : selectedItems) {
                                if (selectedItem.getDeviceId() == deviceItem.getDeviceId()) {
                                    holder.icon.setImageResource(R.drawable.attendance_select);
                                    break;
                                }
                            }
                        } else {
                            boolean isSelected = false;
                            for (VcSelectedItem selectedItem : selectedItems) {
                                if (selectedItem.getDeviceId() == deviceItem.getDeviceId()) {
                                    isSelected = true;
                                    break;
                                }
                            }

                            if (isSelected) {
                                holder.icon.setImageResource(R.drawable.attendance_select);
                                holder.itemView.setEnabled(false);
                                holder.inUseView.setVisibility(View.VISIBLE);
                            } else {
                                holder.itemView.setEnabled(false);
                                holder.inUseView.setVisibility(View.VISIBLE);
                                holder.titleView.setTextColor(0x66000000);
                            }
                        }
                    }
                }
                break;
        }

        // Runs after setItem so the title text and icon visibility follow the bound item's type;
        // the images were already chosen by the branches above.
        holder.updateView();
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        GroupItem groupItem = displayItems.get(groupPosition);

        // Must return the size of exactly the list that getChild indexes for the same group, or
        // getChild and getChildView would be asked for positions outside it.
        switch (groupItem.getType()) {
            case GroupItem.TYPE_FAVORITE:
                return favoriteDevices.size();

            case GroupItem.TYPE_INSTITUTION:
                // 회사 정보 아직 없는 상태
                if (groupItem.company == null && groupItem.dept == null) return companies.size();

                    // 회사 진입한 상태
                else if (groupItem.company != null && groupItem.dept == null) return groupItem.company.getDeptList().size();

                    // 부서 진입한 상태
                else {
                    // 1. 부서 목록 리턴
                    if (!groupItem.dept.getDeptList().isEmpty())
                        return groupItem.dept.getDeptList().size();
                        // 2. 디바이스 리턴
                    else
                        return groupItem.dept.getDeviceList().size();
                }
        }

        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return displayItems.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return displayItems.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupViewHolder holder;
        if (convertView == null) {
            // As with child rows, a recycled group row reuses its holder from the tag.
            convertView = inflater.inflate(R.layout.item_vc_list_group, parent, false);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        GroupItem item = displayItems.get(groupPosition);
        holder.setItem(item);

        // The path bar shows only for the institution group while it is expanded; the favorites
        // group never shows it.
        if (isExpanded) {
            holder.folderIcon.setImageResource(R.drawable.list_group_fold);
            if (item.getType() == GroupItem.TYPE_INSTITUTION) {
                holder.groupPathLayout.setVisibility(View.VISIBLE);
            } else {
                holder.groupPathLayout.setVisibility(View.GONE);
            }
        } else {
            holder.folderIcon.setImageResource(R.drawable.list_group_open);
            holder.groupPathLayout.setVisibility(View.GONE);
        }

        // The position is stored before updatePath, which reads it back to count favorites, and
        // the row's click listener reads it to report which group was tapped.
        holder.rootView.setTag(R.id.on_click, groupPosition);
        holder.updatePath();

        return convertView;
    }

    // 목록이 있을 때만 갱신
    public void notifyIfNotEmpty() {
        // Skips the notify while nothing has been loaded, that is, before the first
        // setCurrentPath.
        if (displayItems.isEmpty()) return;
        notifyDataSetChanged();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returns false; taps are instead handled by the listeners that ChildViewHolder sets on
        // each row and star.
        return false;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    // ===============================================================================
    /*
        Group View (상단 Bar)
     */
    public interface OnGroupClickListener {
        void onGroupClick(int groupPosition);
    }

    /**
     * Receives the tapped group's position; while null, group-row taps do nothing.
     */
    public OnGroupClickListener listener;

    public void setListener(OnGroupClickListener listener) {
        this.listener = listener;
    }

    /**
     * Fixed pair of a group's type and the path it was built for; getChild, getChildrenCount and
     * the path bar read its company and dept rather than the adapter's current fields.
     */
    public static class GroupItem {
        public static final int TYPE_FAVORITE = 0;
        public static final int TYPE_INSTITUTION = 1;

        public final int type;
        public final VcCompany company; // nullable
        public final VcDept dept;       // nullable

        public GroupItem(int type, VcCompany company, VcDept dept) {
            this.type = type;
            this.company = company;
            this.dept = dept;
        }

        public int getType() {
            return type;
        }
    }

    public class GroupViewHolder {
        public RelativeLayout rootView;
        public ImageView folderIcon;
        public TextView titleView;
        public LinearLayout groupPathLayout;
        public LinearLayout depthPathLayout;
        public TextView companyLink;

        public GroupItem item;

        public GroupViewHolder(View view) {
            rootView = view.findViewById(R.id.rl_group_view);
            folderIcon = view.findViewById(R.id.iv_folder_icon);
            titleView = view.findViewById(R.id.tx_vc_group_title);
            groupPathLayout = view.findViewById(R.id.ll_vc_group_path);
            depthPathLayout = view.findViewById(R.id.ll_vc_depth_path);
            companyLink = view.findViewById(R.id.tv_vc_group_company);
            // Sets the paint flags to underline plus anti-aliasing, replacing any flags already
            // set.
            companyLink.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            companyLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The company link always returns to the top company list.
                    setCurrentPath(null, null);
                }
            });

            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is the Integer position stored by getGroupView on each bind.
                    int pos = (int) v.getTag(R.id.on_click);
                    if (listener != null) listener.onGroupClick(pos);
                }
            });
        }

        public void setItem(GroupItem item) {
            // 아이템 변경
            this.item = item;
        }

        public void updatePath() {

            // Old crumbs are removed before the null check, so a recycled holder never keeps a
            // previous path.
            depthPathLayout.removeAllViews();
            if (item == null) return;

            if (item.getType() == GroupItem.TYPE_FAVORITE) {
                String noFavoriteString = AppContext.context.getString(R.string.st_favorites);

                SpannableStringBuilder builder = new SpannableStringBuilder();
                // The title is the favorites label, a space and the favorites count; the span
                // starts at the label's length, so the space and the count get the accent color.
                // For example, a 9-character label and 3 favorites give 11 characters with
                // characters 9 to 11 colored.
                builder.append(noFavoriteString + " " + getChildrenCount((int) rootView.getTag(R.id.on_click)));
                builder.setSpan(new ForegroundColorSpan(AppContext.context.getResources().getColor(R.color.colorAccent)), noFavoriteString.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                titleView.setText(builder.subSequence(0, builder.length()));
            }

            else if (item.getType() == GroupItem.TYPE_INSTITUTION) {

                // At the top level (no company and no dept) only this title is shown; otherwise
                // crumbs follow for the company and each department level.
                titleView.setText(R.string.st_conference_room);

                // 회사 정보 존재
                if (item.company != null || item.dept != null) {

                    // 회사 정보 표시
                    VcCompany currentCompany = item.company;
                    VcDept currentDept = item.dept;

                    if (currentCompany != null) {
                        // Each crumb is inflated from the same layout and tagged with its object;
                        // tapping the company crumb opens that company's department list.
                        View departmentTextLayout = inflater.inflate(R.layout.item_vc_list_dept_text, null);
                        TextView departmentTextView = (TextView) departmentTextLayout.findViewById(R.id.tv_vc_group_dept);
                        departmentTextView.setText(korean ? currentCompany.getCompanyNameKor() : currentCompany.getCompanyNameEng());
                        departmentTextView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        departmentTextView.setTag(R.id.on_click, currentCompany);
                        departmentTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Object ob = v.getTag(R.id.on_click);
                                if (ob != null && ob instanceof VcCompany) {
                                    VcCompany selectedCompany = (VcCompany) ob;
                                    setCurrentPath(selectedCompany, null);
                                }
                            }
                        });

                        depthPathLayout.addView(departmentTextLayout);
                    }

                    // 부서 정보 표시
                    if (currentDept != null) {
                        // Stack을 사용하여 깊이를 역순으로 쌓고, 추출할 때 순서대로 처리
                        Stack<VcDept> deptStack = new Stack<>();
                        VcDept temp = currentDept;
                        // Walks from the current department up to the root, then pops to show the
                        // root first. For C whose parent is B whose parent is A, it pushes C, B, A
                        // and pops A, B, C, so the crumbs read from the root down.
                        while (temp != null) {
                            deptStack.push(temp);
                            temp = temp.getParentDept();
                        }

                        // Stack에서 순서대로 하나씩 추출하며 화면에 표시
                        while (!deptStack.isEmpty()) {
                            VcDept dept = deptStack.pop();

                            View departmentTextLayout = inflater.inflate(R.layout.item_vc_list_dept_text, null);
                            TextView departmentTextView = (TextView) departmentTextLayout.findViewById(R.id.tv_vc_group_dept);
                            departmentTextView.setText(korean ? dept.getDeptNameKor() : dept.getDeptNameEng());
                            departmentTextView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            departmentTextView.setTag(R.id.on_click, dept);
                            departmentTextView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Object ob = v.getTag(R.id.on_click);
                                    if (ob != null && ob instanceof VcDept) {
                                        VcDept selectedDept = (VcDept) ob;
                                        // Opens the tapped department, taking its company from the
                                        // department itself.
                                        setCurrentPath(selectedDept.getCompany(), selectedDept);
                                    }
                                }
                            });

                            depthPathLayout.addView(departmentTextLayout);
                        }
                    }
                }
            }
        }
    }

    // ===============================================================================
    /*
        Child View
     */
    public class ChildViewHolder {

        public ImageView icon;
        public ImageView favoriteIcon;
        public TextView titleView;
        public TextView inUseView;
        public View itemView;

        public Object item;

        public ChildViewHolder(View view) {
            icon = view.findViewById(R.id.iv_vc_icon);
            favoriteIcon = view.findViewById(R.id.iv_favorite);
            titleView = view.findViewById(R.id.tv_vc_title);
            inUseView = view.findViewById(R.id.tv_vc_in_use);
            itemView = view;

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is set by setItem on every bind, so it is the row's current item; it
                    // is null only if the row was never bound.
                    Object ob = v.getTag(R.id.on_click);
                    if (ob == null) return;

                    if (ob instanceof VcCompany) {
                        // Company rows report 70100 with the company code, departments 70101 with
                        // a Bundle holding the company and department codes, and devices 70102
                        // with the device; the path is not changed here.
                        ErrorReporter.report(70100, ((VcCompany)ob).getCompanyCode());
                    } else if (ob instanceof VcDept) {
                        VcDept selectedDept = (VcDept) ob;
                        Bundle bundle = new Bundle();
                        bundle.putString("COMPANY_CODE", selectedDept.getCompany().getCompanyCode());
                        bundle.putString("DEPT_CODE", selectedDept.getDeptCode());
                        ErrorReporter.report(70101, bundle);
                    } else if (ob instanceof VcDevice) {
                        VcDevice bookingList = (VcDevice)ob;
                        ErrorReporter.report(70102, bookingList);
                    }
                }
            });

            favoriteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object ob = v.getTag(R.id.on_click);
                    if (ob == null) return;

                    if (ob instanceof VcDevice) {
                        VcDevice device = (VcDevice) ob;

                        boolean isFavorite = false;
                        // Membership in the current favoriteDevices decides between 70106 (already
                        // a favorite) and 70105 (not one); favoriteDevices itself is not changed
                        // here and is refilled on the next setCurrentPath.
                        for (VcDevice fav : favoriteDevices) {
                            if (fav.getDeviceId() == device.getDeviceId()) {
                                isFavorite = true;
                                break;
                            }
                        }

                        // 즐겨찾기라면 즐겨찾기 해제 이벤트
                        if (isFavorite) {
                            ErrorReporter.report(70106, device);
                        } else {
                            ErrorReporter.report(70105, device);
                        }
                    }
                }
            });
        }

        public void setItem(Object item) {
            // 아이템 변경
            this.item = item;

            // Both views get the same tag so the row and star listeners act on the same item.
            itemView.setTag(R.id.on_click, item);
            favoriteIcon.setTag(R.id.on_click, item);
        }

        public void updateView() {
            // Companies and departments hide the icon and star, devices show them; an item of any
            // other type leaves the views as they were.
            if (item instanceof VcCompany) {
                VcCompany company = (VcCompany) item;
                titleView.setText(korean ? company.getCompanyNameKor() : company.getCompanyNameEng());
                icon.setVisibility(View.GONE);
                favoriteIcon.setVisibility(View.GONE);
            } else if (item instanceof VcDept) {
                VcDept dept = (VcDept) item;
                titleView.setText(korean ? dept.getDeptNameKor() : dept.getDeptNameEng());
                icon.setVisibility(View.GONE);
                favoriteIcon.setVisibility(View.GONE);
            } else if (item instanceof VcDevice) {
                VcDevice device = (VcDevice) item;
                titleView.setText(korean ? device.getDeviceNameKor() : device.getDeviceNameEng());
                icon.setVisibility(View.VISIBLE);
                favoriteIcon.setVisibility(View.VISIBLE);
            }
        }
    }
}
