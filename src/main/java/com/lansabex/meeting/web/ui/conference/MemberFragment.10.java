package com.lansabex.meeting.web.ui.conference;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertController$f$bzzckm;
import androidx.appcompat.widget.Toolbar;
import com.google.gson.internal.bind.TypeAdapters$5SMSTOMMSTOResultParser;
import com.lansabex.meeting.ui.conference.ioffice.ReservationDTO;
import com.lansabex.meeting.web.model.vo.account.SignInInfo;
import com.lansabex.meeting.web.ui.conference.adapter.MemberListAdapter;
import com.lansabex.meeting.web.ui.conference.adapter.SelectedMemberAdapter;
import java.util.List;
import java.util.Map;
import unnamed.AlertDialog2;
import unnamed.ApprovalView;
import unnamed.AppContext;
import unnamed.ArgumentKeys;
import unnamed.BaseFragment;
import unnamed.ConditionCheck;
import unnamed.MemberSelectView;
import unnamed.PageMeta;
import unnamed.VcLogger;

public class MemberFragment extends BaseFragment implements ApprovalView, ConditionCheck {

    public Dialog loadingDialog;

    /**
     * Shows a request's outcome. Codes 500 and 8 produce a toast and no refresh; every other code
     * opens a dialog whose OK button refreshes.
     */
    @Override
    public void showResult(int resultCode, String resultText, String memberId, boolean isTransfer, Map<String, Object> properties) {

        VcLogger.info(PageMeta.resultLogPrefix() + resultCode);

        // The loading dialog is dismissed first so that it is already gone when the toast or
        // dialog below appears, including on the early-return paths.
        if(loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        // Result codes 500 and 8 are reported with a toast, every other code with a dialog
        if(resultCode == 500) {
            Toast.makeText(getActivity(), AppContext.context.getString(0x7F0F03AB), Toast.LENGTH_SHORT).show();
            return;
        }

        if(resultCode == 8) {
            Toast.makeText(getActivity(), AppContext.context.getString(0x7F0F04FA), Toast.LENGTH_SHORT).show();
            return;
        }

        AlertDialog2.Builder builder = new AlertDialog2.Builder(getActivity());
        String message = null;

        switch (resultCode) {
            case 5:
            {
                // Code 5 expects resultText to hold at least two parts after the split, and the
                // count is taken from the second; with fewer parts strArr[1] throws
                // ArrayIndexOutOfBoundsException.
                String[] strArr = resultText.split(TypeAdapters$5SMSTOMMSTOResultParser.v_constructArray());
                String countStr = strArr[1].replace(AlertController$f$bzzckm._access$000Zzd(), "");
                int maxCount = 0;

                // If the count does not parse, the failure is only logged and the message is still
                // shown with a count of 0.
                try {
                    maxCount = Integer.parseInt(countStr);
                } catch (Exception e) {
                    VcLogger.error(PageMeta.parseFailLogPrefix() + countStr);
                }
                message = String.format(AppContext.context.getString(0x7F0F018D), maxCount);
                break;
            }
            case 11:
            {
                message = AppContext.context.getString(0x7F0F04B2);
                break;
            }
            case 302:
            {
                message = AppContext.context.getString(0x7F0F03CE);
                break;
            }
            case 507:
            {
                SignInInfo signInInfo = AppContext.accountService.getSignInInfo();

                // Without sign-in info no dialog is shown at all, because the method returns
                // before builder.create().
                if(signInInfo == null) {
                    return;
                }

                message = getString(0x7F0F00C9) + ArgumentKeys.messageSeparator() + getString(0x7F0F0191) + TypeAdapters$5SMSTOMMSTOResultParser.fGetTotalScrollRange() + signInInfo.getUserExpirationDate();
                break;
            }
            case 909:
            {
                message = AppContext.context.getString(0x7F0F0443);
                break;
            }
            default:
            {
                message = AppContext.context.getString(0x7F0F01A3);
                break;
            }
        }

        builder.setMessage(message).setPositiveButton(getString(0x7F0F0109), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Only code 302 passes memberId on to memberRepository when OK is pressed; every
                // code refreshes afterwards.
                if(resultCode == 302) {
                    memberRepository.showMessage(memberId);
                }

                refresh();
            }
        });

        Dialog alertDialog = builder.create();
        // Touching outside does not close the dialog, so OK is the usual way to dismiss it and
        // trigger the refresh.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    public Toolbar toolbar;

    public ReservationDTO reservation;
    public String searchKeyword;
    public int pageSize;
    public List<String> excludedKeywords;

    public MemberListAdapter memberListAdapter;
    public SelectedMemberAdapter selectedMemberAdapter;

    public MemberSelectView memberRepository;

}
