/*
 * Shows a permissions notice as a dialog that ends its host activity unless the user confirms.
 * onCreateView builds and binds the view and wires the cancel, confirm and end actions. onResume
 * picks the section for the device's API level and fills every label. onDestroy releases the
 * binding. Confirming stores a flag in PreferenceUtil, asks an AccountActivity host to check
 * permissions and closes the dialog.
 */
package com.lansabex.meeting.web.ui.account;

import com.lansabex.meeting.R;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.Locale;

import androidx.fragment.app.DialogFragment;
import unnamed.PreferenceUtil;

public class PermissionsNoticeFragment extends DialogFragment {

    /**
     * ButterKnife fills these in onCreateView. onResume uses each of them without a null check, so
     * each id here has to exist in fragment_permissions_notice.
     */
    @BindView(R.id.tv_notice_title) public TextView tvNoticeTitle;

    @BindView(R.id.tv_confirm_btn) public TextView tvConfirmBtn;
    @BindView(R.id.tv_end_btn) public TextView tvEndBtn;

    @BindView(R.id.tv_permission_notice_desc) public TextView tvPermissionNoticeDesc;

    @BindView(R.id.tv_mandatory_permissions_title) public TextView tvMandatoryPermissionsTitle;
    @BindView(R.id.tv_mandatory_permissions_desc) public TextView tvMandatoryPermissionsDesc;
    @BindView(R.id.tv_mandatory_permissions_camera) public TextView tvMandatoryPermissionsCamera;
    @BindView(R.id.tv_mandatory_permissions_microphone) public TextView tvMandatoryPermissionsMicrophone;
    @BindView(R.id.tv_mandatory_permissions_storage) public TextView tvMandatoryPermissionsStorage;
    @BindView(R.id.tv_mandatory_permissions_phone) public TextView tvMandatoryPermissionsPhone;

    @BindView(R.id.tv_optional_permissions_title) public TextView tvOptionalPermissionsTitle;
    @BindView(R.id.tv_optional_permissions_desc) public TextView tvOptionalPermissionsDesc;
    @BindView(R.id.tv_optional_permissions_contacts) public TextView tvOptionalPermissionsContacts;

    @BindView(R.id.tv_used_permissions_title) public TextView tvUsedPermissionsTitle;
    @BindView(R.id.tv_used_permissions_camera) public TextView tvUsedPermissionsCamera;
    @BindView(R.id.tv_used_permissions_microphone) public TextView tvUsedPermissionsMicrophone;
    @BindView(R.id.tv_used_permissions_storage) public TextView tvUsedPermissionsStorage;
    @BindView(R.id.tv_used_permissions_phone) public TextView tvUsedPermissionsPhone;
    @BindView(R.id.tv_used_permissions_contacts) public TextView tvUsedPermissionsContacts;

    /**
     * onResume shows one of these two containers and hides the other, based on the API level.
     */
    @BindView(R.id.ll_upper_marshmallow) public LinearLayout llUpperMarshmallow;
    @BindView(R.id.ll_lower_marshmallow) public LinearLayout llLowerMarshmallow;

    /**
     * Set in onCreateView and released in onDestroy, and null before the view exists.
     */
    public Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_permissions_notice, container, false);

        // A window feature must be requested before the dialog's content is set, which the dialog
        // fragment does after this method returns. The transparent background lets the layout draw
        // its own frame.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        unbinder = ButterKnife.bind(this, view);
        // Back press or a touch outside closes the whole host activity, not only the dialog, so
        // the notice cannot be skipped.
        getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                getActivity().finish();
            }
        });

        tvConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is written before checkPermissions runs. If the host is not an
                // AccountActivity, the flag is still set and the dialog is only dismissed.
                PreferenceUtil.getInstance().setShownPermissionsNotice(true);
                if (getActivity() instanceof AccountActivity) {
                    ((AccountActivity)getActivity()).checkPermissions();
                }
                dismiss();
            }
        });

        tvEndBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ends the activity without setting the shown flag.
                getActivity().finish();
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {

        // Covers the case where onCreateView never ran and no binding exists.
        if(unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runtime permission requests start at API 23 (M). From 23 up the upper section shows, and
        // below it the lower one, so an API 22 device sees only ll_lower_marshmallow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            llUpperMarshmallow.setVisibility(View.VISIBLE);
            llLowerMarshmallow.setVisibility(View.GONE);
        } else {
            llUpperMarshmallow.setVisibility(View.GONE);
            llLowerMarshmallow.setVisibility(View.VISIBLE);
        }
        // Locale.ENGLISH keeps the uppercase result the same whatever the device's default locale,
        // where rules such as Turkish dotted i would change letters.
        tvConfirmBtn.setText(getString(R.string.ok).toUpperCase(Locale.ENGLISH));
        tvEndBtn.setText(getString(R.string.permission_end).toUpperCase(Locale.ENGLISH));
        tvNoticeTitle.setText(R.string.permission_notice_title);
        tvPermissionNoticeDesc.setText(R.string.permission_notice_desc);

        tvMandatoryPermissionsDesc.setText(R.string.permission_mandatory_desc);
        tvOptionalPermissionsDesc.setText(R.string.permission_optional_desc);
        tvMandatoryPermissionsTitle.setText(R.string.permission_mandatory_title);
        // The camera, microphone, storage, phone and contacts strings are shared by the mandatory
        // and optional lists and by the used list below.
        tvMandatoryPermissionsCamera.setText(R.string.permission_camera);
        tvMandatoryPermissionsMicrophone.setText(R.string.permission_microphone);
        tvMandatoryPermissionsStorage.setText(R.string.permission_storage);
        tvMandatoryPermissionsPhone.setText(R.string.permission_phone);
        tvOptionalPermissionsTitle.setText(R.string.permission_optional_title);
        tvOptionalPermissionsContacts.setText(R.string.permission_contacts);
        tvUsedPermissionsTitle.setText(R.string.permission_used_title);
        tvUsedPermissionsCamera.setText(R.string.permission_camera);
        tvUsedPermissionsMicrophone.setText(R.string.permission_microphone);
        tvUsedPermissionsStorage.setText(R.string.permission_storage);
        tvUsedPermissionsPhone.setText(R.string.permission_phone);
        tvUsedPermissionsContacts.setText(R.string.permission_contacts);
    }
}
