/*
 * Connects SSOLoginFragment's annotated view fields and click methods to the inflated layout;
 * ButterKnife.bind in onCreateView builds it, and the returned Unbinder undoes it. Each clickable
 * view is kept in a field so that unbind can detach its listener. Clicks on the service desk text,
 * the login button and the non-member button go through DebouncingOnClickListener to the matching
 * click method.
 */
package com.lansabex.meeting.web.ui.account;

import com.lansabex.meeting.R;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fasterxml.jackson.databind.AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser;
import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.google.gson.internal.bind.TypeAdapters$5SMSTOMMSTOResultParser;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SSOLoginFragment_ViewBinding implements Unbinder {
	public SSOLoginFragment fragment;
	public View serviceDeskView;
	public View loginButtonView;
	public View nonMemberLoginView;

	/**
	 * findRequiredView and castView throw when an id is missing or has the wrong type; the string
	 * argument names the field in that error.
	 */
	public SSOLoginFragment_ViewBinding(final SSOLoginFragment target, View source) {
		fragment = target;

		target.mTvUserID = Utils.findRequiredViewAsType(source, R.id.tv_user_id,
			AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeStringSegmentASCII2H(), TextView.class);

		View view = Utils.findRequiredView(source, R.id.tv_service_desk,
			AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeStringSegmentASCII2Zza());

		target.mTvServiceDesk = Utils.castView(view, R.id.tv_service_desk,
			AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeStringSegmentsGetScreenWidth(), TextView.class);

		serviceDeskView = view;
		// The debouncing listener ignores rapid repeat clicks, so one tap starts at most one
		// navigation or token request.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.clickServiceDesk();
			}
		});

		view = Utils.findRequiredView(source, R.id.btn_login,
			AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeStringSegmentsWrite());

		target.mBtnLogin = Utils.castView(view, R.id.btn_login,
			TypeAdapters$5SMSTOMMSTOResultParser.readGetLongValue(), Button.class);

		loginButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.clickSSOLogin();
			}
		});

		view = Utils.findRequiredView(source, R.id.nonmember_login,
			AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeStringSegmentsZzar());

		target.mBtnNonMemberLogin = Utils.castView(view, R.id.nonmember_login,
			AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeUnqFindClassAnnotations(), Button.class);
		
		nonMemberLoginView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.clickNonMemberLogin();
			}
		});
	}

	@Override
	public void unbind() {
		SSOLoginFragment target = fragment;

		// A second unbind finds fragment already null and throws.
		if (null == target) {
			throw new IllegalStateException(zzbwMeetingReviewActivity.hasNameSetType());
		} else {
			// Clearing the fragment reference first is what makes a repeated call detectable.
			fragment = null;

			target.mTvUserID = null;
			target.mTvServiceDesk = null;
			target.mBtnLogin = null;
			target.mBtnNonMemberLogin = null;

			// Listeners are removed before the references are dropped so the views no longer hold
			// the fragment through the anonymous classes.
			serviceDeskView.setOnClickListener(null);
			serviceDeskView = null;

			loginButtonView.setOnClickListener(null);
			loginButtonView = null;

			nonMemberLoginView.setOnClickListener(null);
			nonMemberLoginView = null;
		}
	}
}
