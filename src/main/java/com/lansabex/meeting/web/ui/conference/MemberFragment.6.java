package com.lansabex.meeting.web.ui.conference;

import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController$f$bzzckm;
import com.google.android.gms.common.api.BooleanResultj1;
import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.lansabex.meeting.R;
import com.lansabex.meeting.web.model.vo.conference.WebMemberGroup;
import com.lansabex.meeting.web.model.vo.conference.WebMemberInfo;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import unnamed.ApprovalView;
import unnamed.AppContext;
import unnamed.BaseFragment;
import unnamed.ConditionCheck;
import unnamed.LogStrings;
import unnamed.MemberSelectView;
import unnamed.RealmManager;
import unnamed.VcLogger;

/**
 * Member-picking screen: validates members before they are added to a target list, and offers a
 * per-group context menu on an expandable list.
 */
public class MemberFragment extends BaseFragment implements ApprovalView, ConditionCheck {

    public int maxCapacity, emptyMode;
    public String filterKeyword;
    public MemberSelectView memberRepository;

    /**
     * Returns true only if every member in targetMembers passes the type checks. Members are
     * appended to targetMembers before checking, so on a false return the list has already been
     * changed and the caller must discard or roll it back.
     */
    public final boolean addMembersChecked(List<WebMemberInfo> selectedMembers, List<WebMemberInfo> targetMembers, boolean onlyRegularFlag) {
        // An empty filterKeyword rejects the whole call up front, with no members added.
        if (!TextUtils.isEmpty(filterKeyword)) {
            // Rejects when selectedMembers.size() >= maxCapacity. For example, with maxCapacity
            // 10, nine members pass and ten fail. A maxCapacity of 0 rejects even an empty
            // selection.
            if (selectedMembers.size() > (maxCapacity - 1)) {
                Toast.makeText(getActivity(), AppContext.context.getString(0x7F0F022F), Toast.LENGTH_SHORT).show();
                return false;
            }

            List<WebMemberInfo> addTemp = new ArrayList<>();

            // 현재 사용자 및 중복 항목 제외
            for (WebMemberInfo member : selectedMembers) {
                // The signed-in user is never added to their own list.
                if (TextUtils.equals(member.getUserId(), AppContext.session.getUser().getUserId())) {
                    continue;
                }

                // Managed entries are converted through the member store before they are stored.
                // Unmanaged entries are added as they are.
                if (!member.isManaged()) {
                    addTemp.add(member);
                } else {
                    WebMemberInfo managedMember = RealmManager.getInstance().getMemberStore().toManaged(member);
                    addTemp.add(managedMember);
                }
            }

            // The LinkedHashSet drops duplicates by equals/hashCode and keeps the first-seen
            // order. It only removes duplicates inside this batch; entries already in
            // targetMembers are not checked.
            targetMembers.addAll(new ArrayList<>(new LinkedHashSet<>(addTemp)));

            // The loop checks every entry of targetMembers, including ones that were there before
            // this call, and stops at the first member that fails.
            for (WebMemberInfo member : targetMembers) {
                String userIdCheckedType = BooleanResultj1.writeD();
                // With onlyRegularFlag set, the emptyMode switch is skipped entirely and only the
                // user-ID type check runs.
                if (!onlyRegularFlag) {
                    String otherUrlCheckedType = zzbwMeetingReviewActivity.readGetMatrix();
                    String urlCheckedType = AlertController$f$bzzckm.fOnSessionDestroyed();

                    // 모드별 참석자 유형 검사
                    switch (emptyMode) {
                        // In mode 0, URL-type members must match a selected name. User-ID-type
                        // members are always rejected; the only difference is which message is
                        // shown.
                        case 0:
                            if (TextUtils.equals(member.getUserType(), urlCheckedType)
                                    || TextUtils.equals(member.getUserType(), otherUrlCheckedType)) {
                                if (!matchesSelectedName(member.getUrlPrefix())) {
                                    Toast.makeText(getActivity(), AppContext.context.getString(0x7F0F0423), Toast.LENGTH_SHORT).show();
                                    return false;
                                }
                            } else if (TextUtils.equals(member.getUserType(), userIdCheckedType)) {
                                if (matchesExcludedKeyword(member.getUserId())) {
                                    Toast.makeText(getActivity(), AppContext.context.getString(0x7F0F0423), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(getActivity(), AppContext.context.getString(0x7F0F04FA), Toast.LENGTH_SHORT).show();
                                }
                                return false;
                            }
                            break;
                        case 1:
                        // Mode 3 shares this branch, but the rejections only apply when emptyMode
                        // is 1 and getMatchCode() is 2, so mode 3 never fails here.
                        case 3:
                            if (TextUtils.equals(member.getUserType(), urlCheckedType)
                                    || TextUtils.equals(member.getUserType(), otherUrlCheckedType)) {
                                if (!matchesSelectedName(member.getUrlPrefix()) && emptyMode == 1 && getMatchCode() == 2) {
                                    Toast.makeText(getActivity(), AppContext.context.getString(0x7F0F04FA), Toast.LENGTH_SHORT).show();
                                    return false;
                                }
                            } else if (emptyMode == 1 && getMatchCode() == 2) {
                                Toast.makeText(getActivity(), AppContext.context.getString(0x7F0F04FA), Toast.LENGTH_SHORT).show();
                                return false;
                            }
                            break;
                        case 2:
                        // Mode 4 shares this branch, but the condition also requires emptyMode ==
                        // 2, so mode 4 never fails here.
                        case 4:
                            if ((TextUtils.equals(member.getUserType(), userIdCheckedType)
                                    || TextUtils.equals(member.getUserType(), zzbwMeetingReviewActivity.readB()))
                                    && !matchesExcludedKeyword(member.getUserId())
                                    && emptyMode == 2
                                    && getMatchCode() == 2) {
                                Toast.makeText(getActivity(), AppContext.context.getString(0x7F0F04FA), Toast.LENGTH_SHORT).show();
                                return false;
                            }
                            break;
                        // Any other mode applies no type check, so every member passes.
                        default:
                            break;
                    }
                } else {
                    if (TextUtils.equals(member.getUserType(), userIdCheckedType) && !matchesExcludedKeyword(member.getUserId())) {
                        Toast.makeText(getActivity(), AppContext.context.getString(0x7F0F0194), Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
            }

            return true;
        } else {
            Toast.makeText(getActivity(), AppContext.context.getString(0x7F0F050A), Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // The menu is built only when no members are selected, getMatchCode() is 0, and
        // filterKeyword is set. Otherwise it returns before inflating, so no menu appears.
        if (!memberRepository.getMembers().isEmpty() || getMatchCode() != 0 || TextUtils.isEmpty(filterKeyword)) {
            return;
        }

        MenuInflater inflater = getActivity().getMenuInflater();
        inflater.inflate(0x7F0D0003, menu);

        // The VMR reservation item is removed for users without VMR open permission;
        // R.id.group_reserve_vmr can then never be selected.
        if (!AppContext.session.getUser().isVmrOpenAuth()) {
            //VMR공개 편집권한이 없다면, 회의실을 예약할 수 없다.
            menu.removeItem(R.id.group_reserve_vmr);
        }

        ExpandableListView.ExpandableListContextMenuInfo info = (ExpandableListView.ExpandableListContextMenuInfo) menuInfo;
        int type = ExpandableListView.getPackedPositionType(info.packedPosition);
        int group = ExpandableListView.getPackedPositionGroup(info.packedPosition);
        int child = ExpandableListView.getPackedPositionChild(info.packedPosition);
        VcLogger.debug(LogStrings.beforeType() + type + LogStrings.beforeGroup() + group + LogStrings.beforeChild() + child + LogStrings.beforeGroupName() + memberRepository.getMemberGroups().get(group).getGroupName());

        // The header title uses the group index decoded from the packed position.
        menu.setHeaderTitle(memberRepository.getMemberGroups().get(group).getGroupName());
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        ExpandableListView.ExpandableListContextMenuInfo info = (ExpandableListView.ExpandableListContextMenuInfo) item.getMenuInfo();
        int type = ExpandableListView.getPackedPositionType(info.packedPosition);
        int groupPosition = ExpandableListView.getPackedPositionGroup(info.packedPosition);
        // Long-presses on child rows are consumed here with no action; only group rows reach the
        // switch.
        if (type == ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
            return true;
        }

        switch (item.getItemId()) {
            case R.id.group_member_add:
                addGroupMembers(memberRepository.getMemberGroups().get(groupPosition));
                break;
            case R.id.group_member_remove:
                removeGroupMembers(memberRepository.getMemberGroups().get(groupPosition));
                break;
            case R.id.group_start:
                submitSelectedMembers(memberRepository.getMemberGroups().get(groupPosition).getMemberList());
                break;
            case R.id.group_reserve:
                showReservationDetail(memberRepository.getMemberGroups().get(groupPosition).getMemberList(), true);
                // The list is refreshed after the reservation view is opened.
                refresh();
                break;
            case R.id.group_reserve_vmr:
                showCreateVmrFragment(memberRepository.getMemberGroups().get(groupPosition).getMemberList());
                refresh();
                break;
            default:
                break;
        }
        return super.onContextItemSelected(item);
    }
}
