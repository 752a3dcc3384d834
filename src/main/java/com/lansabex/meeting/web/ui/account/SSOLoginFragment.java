/*
 * Runs a single-sign-on login screen. The login button asks the shared SsoAgentAdaptor for a
 * token, and the agent answers through the callback that onCreateView registers and onDestroyView
 * removes. Each answer is posted to the handler. If the fragment is resumed the answer goes
 * straight to SsoLoginPresenter; otherwise the token or the email/password pair is kept in the
 * pending fields. Arguments from newInstance fill those same fields in onCreate. onResume then
 * replays a deferred button press first, else a pending token, else a pending credential pair, and
 * clears what is left.
 */
package com.lansabex.meeting.web.ui.account;

import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.google.android.gms.common.api.internal.zzbxf90;
import com.google.android.gms.flags.impl.zzjReservationDetailFragment$b;
import com.lansabex.meeting.R;
import com.lansabex.meeting.WebConferencePro;
import com.lansabex.meeting.ui.inmeeting.main.document.page.ContentPageViewStrings;

import java.util.Map;

import unnamed.AccountBaseFragment;
import unnamed.ErrorMessages;
import android.app.ProgressDialog;
import unnamed.SsoAgentAdaptor;
import unnamed.SsoCallbackLogText;
import unnamed.SsoLoginPresenter;
import unnamed.VcLogger;

/**
 * openNextScreen reads container, which is only set in onCreateView, so none of the navigation
 * paths may run before the view exists.
 */
public class SSOLoginFragment extends AccountBaseFragment {
	public Unbinder unbinder;

	@BindView(R.id.tv_user_id)
	public TextView mTvUserID;
	@BindView(R.id.tv_service_desk)
	public TextView mTvServiceDesk;

	@BindView(R.id.btn_login)
	public Button mBtnLogin;
	@BindView(R.id.nonmember_login)
	public Button mBtnNonMemberLogin;

	public View container;
	public ProgressDialog loadingDialog;
	/**
	 * An empty string means nothing is pending; onCreate may store null when an argument key is
	 * missing, and TextUtils.isEmpty treats that the same way.
	 */
	public String pendingSsoToken = "";
	public String pendingUserId = "";
	public String pendingPassword = "";
	/**
	 * Set when the button is pressed while not resumed; onResume resets it and retries
	 * clickSSOLogin instead of replaying any stored token or credentials.
	 */
	public boolean pendingSsoLogin = false;
	public SsoAgentAdaptor.SsoAgentCallback sessionCallback;
	public SsoLoginPresenter loginPresenter;
	/**
	 * Created in onCreate; agent callbacks post their work here rather than acting on the calling
	 * thread.
	 */
	public Handler handler;

	/**
	 * The three keys must match the ones onCreate reads back, or the values are silently lost.
	 */
	public static SSOLoginFragment newInstance(String token, String id, String password) {
		SSOLoginFragment fragment = new SSOLoginFragment();
		Bundle args = new Bundle();
		args.putString(zzbwMeetingReviewActivity.writeR0(), token);
		args.putString(zzbwMeetingReviewActivity.shouldSkipClassGetStyles(), id);
		args.putString(zzbwMeetingReviewActivity.shouldSkipFieldGetNumber(), password);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onLanguageChanged() {
		super.onLanguageChanged();
		mBtnLogin.setText(R.string.sso_login);

		// The underline is rebuilt because setText with the plain resource string would drop it;
		// the span covers the whole text, e.g. indices 0 to 12 for a 12-character label.
		SpannableString content = new SpannableString(getString(R.string.service_desk));
		content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
		mTvServiceDesk.setText(content);

		mBtnNonMemberLogin.setText(R.string.nonmember_login);
	}

	@OnClick(R.id.btn_login)
	public void clickSSOLogin() {
		// Not resumed yet: remember the request, onResume retries it
		if (!isResumed()) {
			pendingSsoLogin = true;
			return;
		}
		// The dialog stays up until a callback hides it; if requestToken returns false no callback
		// follows, so the failure branch hides it itself.
		setLoadingVisible(true);

		SsoAgentAdaptor ssoAgent = SsoAgentAdaptor.getInstance();
		VcLogger.debug(zzjReservationDetailFragment$b.onClickA() + ssoAgent.getSignInId() + zzjReservationDetailFragment$b.aA() + ssoAgent.getDeviceId());

		if (!ssoAgent.requestToken()) {
			VcLogger.error(zzjReservationDetailFragment$b.compareGetLocalName());
			setLoadingVisible(false);
			openNextScreen(0, false, null);
		}
	}

	@OnClick(R.id.tv_service_desk)
	public void clickServiceDesk() {
		openNextScreen(13, true, null);
	}

	@OnClick(R.id.nonmember_login)
	public void clickNonMemberLogin() {
		openNextScreen(1, true, null);
	}

	public void openNextScreen(int type, boolean refresh, Map<String, Object> params) {
		// The byte 12 and the container id are fixed, and the last flag is true only for type 0.
		showFragment((byte) 12, type, container.getId(), refresh, params, type == 0);
	}

	/**
	 * Leaves pendingSsoLogin untouched, so a deferred button press survives this call.
	 */
	public final void clearPendingCredentials() {
		pendingSsoToken = "";
		pendingUserId = "";
		pendingPassword = "";
	}

	/**
	 * Does nothing before onCreateView has created the dialog, and hiding only dismisses a dialog
	 * that is actually showing.
	 */
	public void setLoadingVisible(boolean show) {
		if (null == loadingDialog) {
			return;
		}

		if (show) {
			loadingDialog.show();
		} else {
			if (loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		loginPresenter = new SsoLoginPresenter(this);

		sessionCallback = new SsoAgentAdaptor.SsoAgentCallback() {
			@Override
			public void onDisconnected() {
				VcLogger.debug(SsoCallbackLogText.connectedMessage());
				setLoadingVisible(false);

				// Navigation waits 300 ms after the dialog is hidden, and any exception from
				// openNextScreen is logged instead of thrown out of the Runnable.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						try {
							openNextScreen(0, false, null);
						} catch (Exception e) {
							VcLogger.error(zzbxf90._parseToByteArray() + e.getMessage());
						}
					}
				}, 300);
			}

			@Override
			public void onConnectionChanged(boolean isSocketConnected) {
				VcLogger.debug(SsoCallbackLogText.stateChangedMessage());
			}

			@Override
			public void onTokenReceived(final String token) {
				setLoadingVisible(false);
				VcLogger.debug(SsoCallbackLogText.tokenMessage() + ErrorMessages.accountIdSeparator() + SsoAgentAdaptor.getInstance().getDeviceId() +
					ErrorMessages.appInfoSeparator() + WebConferencePro.getAppVersion());

				handler.post(new Runnable() {
					@Override
					public void run() {
						VcLogger.info(zzbxf90.onClickWrite());

						// Clearing first means an older token or credential pair can never be
						// replayed next to this newer result.
						clearPendingCredentials();

						if (isResumed()) {
							SsoAgentAdaptor ssoAgent = SsoAgentAdaptor.getInstance();
							loginPresenter.requestSsoSignIn(ssoAgent.getAgentAccountId(), token, ssoAgent.getDeviceId(), false);
						} else {
							VcLogger.info(zzbxf90.shouldOverrideUrlLoadingF());
							// Only the token is kept, so onResume takes the SSO sign-in path for
							// it.
							pendingSsoToken = token;
						}
					}
				});
			}

			@Override
			public void onCredentialsReceived(final String email, final String password) {
				setLoadingVisible(false);
				VcLogger.debug(SsoCallbackLogText.credentialsMessage() + email);

				handler.post(new Runnable() {
					@Override
					public void run() {
						VcLogger.info(zzbxf90.readBA() + (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)));
						clearPendingCredentials();

						if (isResumed()) {
							// A missing email or password falls back to screen type 0 instead of
							// calling the presenter.
							if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
								openNextScreen(0, false, null);
							} else {
								loginPresenter.requestSignIn(email, password, false);
							}
						} else {
							VcLogger.info(zzbxf90.readSetRevealInfo());
							pendingUserId = email;
							pendingPassword = password;
						}
					}
				});
			}

			@Override
			public void onResult(boolean isSocketConnected) {
			}
		};

		// The callbacks only reach this handler when they fire, and that can only happen after
		// onCreateView registers them, so creating it after the callback is enough.
		handler = new Handler();

		if (getArguments() != null) {
			pendingSsoToken = getArguments().getString(zzbwMeetingReviewActivity.writeR0());
			pendingUserId = getArguments().getString(zzbwMeetingReviewActivity.shouldSkipClassGetStyles());
			pendingPassword = getArguments().getString(zzbwMeetingReviewActivity.shouldSkipFieldGetNumber());
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		VcLogger.debug(zzjReservationDetailFragment$b.aWriteTo());
		// Inflated without a parent; the container is kept only for its id, which openNextScreen
		// passes on.
		View view = inflater.inflate(R.layout.fragment_sso_login, null);
		unbinder = ButterKnife.bind(this, view);

		this.container = container;

		SsoAgentAdaptor ssoAgent = SsoAgentAdaptor.getInstance();
		mTvUserID.setText(ssoAgent.getAgentAccountId());
		// Paired with setCallback(null) in onDestroyView, so the agent never delivers results to
		// unbound views.
		ssoAgent.setCallback(sessionCallback);
		loadingDialog = new ProgressDialog(getActivity());

		return view;
	}

	@Override
	public void onDestroyView() {
		VcLogger.debug(zzjReservationDetailFragment$b.bZzxr());
		// Nulls the bound view fields; onLanguageChanged or onResume touching them after this
		// would fail.
		unbinder.unbind();
		SsoAgentAdaptor.getInstance().setCallback(null);
		super.onDestroyView();
	}

	@Override
	public void onResume() {
		super.onResume();

		// A dialog left showing from before a pause is hidden on every resume.
		setLoadingVisible(false);
		SsoAgentAdaptor ssoAgent = SsoAgentAdaptor.getInstance();

		// On an account mismatch the screen navigates away and the pending values are not cleared
		// in this branch.
		if (!ssoAgent.isSameAccount(false)) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					VcLogger.info(ContentPageViewStrings.accountMismatchMessage());
					openNextScreen(0, false, null);
				}
			});
		} else {
			SpannableString content = new SpannableString(getString(R.string.service_desk));
			content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
			mTvServiceDesk.setText(content);

			// Order of precedence: deferred click, then token, then credentials. For example, a
			// token "abc" plus a user and password sends only the token, and then all three are
			// cleared.
			if (!pendingSsoLogin) {
				if (!TextUtils.isEmpty(pendingSsoToken)) {
					VcLogger.debug(zzjReservationDetailFragment$b.valuesV0());
					loginPresenter.requestSsoSignIn(ssoAgent.getAgentAccountId(), pendingSsoToken, ssoAgent.getDeviceId(), false);
				} else if (!TextUtils.isEmpty(pendingUserId) && !TextUtils.isEmpty(pendingPassword)) {
					VcLogger.debug(zzjReservationDetailFragment$b._access$800SetErrorMessage());
					loginPresenter.requestSignIn(pendingUserId, pendingPassword, false);
				}
			} else {
				pendingSsoLogin = false;
				VcLogger.debug(zzjReservationDetailFragment$b.valueOfGetDeviceId());
				clickSSOLogin();
			}
			clearPendingCredentials();
		}
	}
}
