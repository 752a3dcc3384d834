package com.lansabex.meeting.web.ui.account;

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

    @BindView(0x7f090425) public TextView tvNoticeTitle;

    @BindView(0x7f0903ad) public TextView tvConfirmBtn;
    @BindView(0x7f0903d6) public TextView tvEndBtn;

    @BindView(0x7f090437) public TextView tvPermissionNoticeDesc;

    @BindView(0x7f090405) public TextView tvMandatoryPermissionsTitle;
    @BindView(0x7f090401) public TextView tvMandatoryPermissionsDesc;
    @BindView(0x7f090400) public TextView tvMandatoryPermissionsCamera;
    @BindView(0x7f090402) public TextView tvMandatoryPermissionsMicrophone;
    @BindView(0x7f090404) public TextView tvMandatoryPermissionsStorage;
    @BindView(0x7f090403) public TextView tvMandatoryPermissionsPhone;

    @BindView(0x7f090428) public TextView tvOptionalPermissionsTitle;
    @BindView(0x7f090427) public TextView tvOptionalPermissionsDesc;
    @BindView(0x7f090426) public TextView tvOptionalPermissionsContacts;

    @BindView(0x7f09048f) public TextView tvUsedPermissionsTitle;
    @BindView(0x7f090488) public TextView tvUsedPermissionsCamera;
    @BindView(0x7f09048c) public TextView tvUsedPermissionsMicrophone;
    @BindView(0x7f09048e) public TextView tvUsedPermissionsStorage;
    @BindView(0x7f09048d) public TextView tvUsedPermissionsPhone;
    @BindView(0x7f090489) public TextView tvUsedPermissionsContacts;

    @BindView(0x7f0901d9) public LinearLayout llUpperMarshmallow;
    @BindView(0x7f0901ad) public LinearLayout llLowerMarshmallow;

    public Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(0x7f0c0048, container, false);

        // The no-title feature must be requested before the dialog's content is shown, so this
        // stays in onCreateView rather than a later callback.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame behind it.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Every bound field is null until this call returns, and becomes null again after unbind
        // in onDestroy.
        unbinder = ButterKnife.bind(this, view);
        // Cancelling with back or an outside touch closes the whole activity, so the screen behind
        // is never left without a decision.
        getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                getActivity().finish();
            }
        });

        tvConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is stored before the permission check runs, so the notice is recorded
                // as shown even if the user then denies permissions.
                PreferenceUtil.getInstance().setShownPermissionsNotice(true);
                // The host may be another activity, and then only the flag is saved and the dialog
                // closed.
                if (getActivity() instanceof AccountActivity) {
                    ((AccountActivity)getActivity()).checkPermissions();
                }
                dismiss();
            }
        });

        tvEndBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining closes the host activity without saving the flag.
                getActivity().finish();
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {

        // The null check keeps a second destroy, or a destroy after a failed bind, from throwing.
        if(unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Devices from Android 6.0 (API 23) on ask for permissions at runtime, so they get one
        // layout; older devices get the other. Exactly one of the two is visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            llUpperMarshmallow.setVisibility(View.VISIBLE);
            llLowerMarshmallow.setVisibility(View.GONE);
        } else {
            llUpperMarshmallow.setVisibility(View.GONE);
            llLowerMarshmallow.setVisibility(View.VISIBLE);
        }
        // Locale.ENGLISH keeps upper-casing independent of the device locale, whose own case rules
        // could give different letters.
        tvConfirmBtn.setText(getString(0x7f0f0109).toUpperCase(Locale.ENGLISH));
        tvEndBtn.setText(getString(0x7f0f016c).toUpperCase(Locale.ENGLISH));
        // Text is set on every resume rather than once, so it is read again from resources each
        // time the dialog comes back.
        tvNoticeTitle.setText(0x7f0f009a);
        tvPermissionNoticeDesc.setText(0x7f0f0206);

        tvMandatoryPermissionsDesc.setText(0x7f0f046d);
        tvOptionalPermissionsDesc.setText(0x7f0f04f1);
        tvMandatoryPermissionsTitle.setText(0x7f0f022d);
        tvMandatoryPermissionsCamera.setText(0x7f0f00c2);
        tvMandatoryPermissionsMicrophone.setText(0x7f0f023c);
        tvMandatoryPermissionsStorage.setText(0x7f0f038f);
        tvMandatoryPermissionsPhone.setText(0x7f0f02de);
        tvOptionalPermissionsTitle.setText(0x7f0f0295);
        tvOptionalPermissionsContacts.setText(0x7f0f0110);
        tvUsedPermissionsTitle.setText(0x7f0f0494);
        // The "used" list reuses the same string resources as the mandatory and optional rows, so
        // editing one string changes both places.
        tvUsedPermissionsCamera.setText(0x7f0f00c2);
        tvUsedPermissionsMicrophone.setText(0x7f0f023c);
        tvUsedPermissionsStorage.setText(0x7f0f038f);
        tvUsedPermissionsPhone.setText(0x7f0f02de);
        tvUsedPermissionsContacts.setText(0x7f0f0110);
    }
}
