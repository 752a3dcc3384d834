/*
 * Binds each ExternalApprovalInfo of the caller's list to a row built on SearchApprovalAdapter's
 * member view holder and layout. The row shows a name and a slash-joined class/department/company
 * line, in Korean or English as FeatureFlags decides. Tapping a type button writes that type into
 * the list item, rebinds every row so only the matching button is selected, then tells the
 * listener. The list is held by reference, so the caller sees every change.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.meeting.R;

import java.util.List;

/**
 * Rows of the approval request: the signed-in user (type 0) as is, every other person with the
 * approval / agreement / notification buttons (types 1, 2, 9) that set its type.
 */
public class ApprovalMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<ExternalApprovalInfo> memberList;
    /**
     * Optional; when it is null, clicks only update the list.
     */
    public OnItemChangedListener listener;

    public interface OnItemChangedListener {
        void onItemChanged();
    }

    public ApprovalMemberAdapter(Context context, List<ExternalApprovalInfo> memberList) {
        this.context = context;
        this.memberList = memberList;
    }

    public void setOnItemChangedListener(OnItemChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return memberList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_search_approval_list_member, parent, false);
        return new SearchApprovalAdapter.MemberViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ExternalApprovalInfo info = memberList.get(position);
        SearchApprovalAdapter.MemberViewHolder memberHolder = (SearchApprovalAdapter.MemberViewHolder) holder;
        boolean korean = FeatureFlags.isKorean(false);

        // Korean mode prefers the Korean user name. Otherwise, or when that name is empty, the
        // English name is used, and the user id when both are empty; for example, empty userName
        // and empty englishName show the user id.
        String name = korean && !TextUtils.isEmpty(info.getUserName()) ? info.getUserName() : info.getEnglishName();
        if (TextUtils.isEmpty(name)) {
            name = info.getUserId();
        }
        memberHolder.nameText.setText(name);
        memberHolder.profileImage.setBackgroundResource(R.drawable.alphabet_profile);

        StringBuilder sb = new StringBuilder();
        // Empty parts are skipped and "/" goes only between present parts, so class "", department
        // "D" and company "C" give "D/C".
        for (String part : new String[]{korean ? info.getClassName() : info.getEnglishClassName(),
                korean ? info.getDeptName() : info.getEnglishDeptName(),
                korean ? info.getCompanyName() : info.getEnglishCompanyName()}) {
            if (!TextUtils.isEmpty(part)) {
                if (sb.length() > 0) {
                    sb.append("/");
                }
                sb.append(part);
            }
        }
        memberHolder.companyInfoText.setText(sb.toString());

        // Rows are recycled, so the button layout's visibility is set in both branches.
        if (info.getType() == 0) {
            memberHolder.approvalButtonLayout.setVisibility(View.GONE);
            return;
        }
        memberHolder.approvalButtonLayout.setVisibility(View.VISIBLE);
        memberHolder.approvalButton.setText(R.string.st_approval);
        memberHolder.agreementButton.setText(R.string.st_agreement);
        memberHolder.notificationButton.setText(R.string.st_notification);
        // Each call installs a new click listener, replacing the one left from the row's previous
        // item.
        bindTypeButton(memberHolder.approvalButton, info, 1);
        bindTypeButton(memberHolder.agreementButton, info, 2);
        bindTypeButton(memberHolder.notificationButton, info, 9);
    }

    /**
     * Marks the button selected only when the item already has this type. The listener captures
     * the item, not its position, so a click still changes the right item after the list is
     * redrawn by notifyDataSetChanged.
     */
    public final void bindTypeButton(View button, final ExternalApprovalInfo info, final int type) {
        button.setSelected(info.getType() == type);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                info.setType(type);
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemChanged();
                }
            }
        });
    }
}
