/*
 * Shows one notice passed in as fragment arguments. newInstance stores the title and content, and
 * onCreateView reads them back into the layout under its toolbar, rendering the content as HTML
 * with tappable links.
 */
package unnamed;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lansabex.meeting.R;

/**
 * One notice opened from the notice list: its title and its content, which may carry HTML markup
 * and links.
 */
public class NoticeDetailFragment extends BaseFragment {
	public Toolbar toolbar;
	public TextView titleText;
	public TextView contentText;

	public static NoticeDetailFragment newInstance(String noticeTitle, String noticeContent) {
		NoticeDetailFragment fragment = new NoticeDetailFragment();
		Bundle args = new Bundle();
		// These keys must match the ones read in onCreateView.
		args.putString("noticeTitle", noticeTitle);
		args.putString("noticeContent", noticeContent);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_notice_detail, container, false);

		toolbar = (Toolbar) view.findViewById(R.id.toolbar);
		toolbar.setTitle(getString(R.string.st_notice));
		toolbar.setNavigationIcon(R.drawable.back);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().onBackPressed();
			}
		});

		titleText = (TextView) view.findViewById(R.id.tv_notice_detail_title);
		contentText = (TextView) view.findViewById(R.id.tv_notice_detail_content);
		titleText.setText(getArguments().getString("noticeTitle"));
		// A missing content argument becomes an empty string, so fromHtml shows nothing rather
		// than receiving null.
		contentText.setText(Html.fromHtml(getArguments().getString("noticeContent", "")));
		// Needed for links in the HTML to respond to taps.
		contentText.setMovementMethod(LinkMovementMethod.getInstance());
		return view;
	}

	@Override
	public void onLanguageChanged() {
		// Only the toolbar title is a resource string; the notice text comes from the arguments
		// and stays as is. The null check covers a call made before the view exists.
		if (toolbar != null) {
			toolbar.setTitle(getString(R.string.st_notice));
		}
	}
}
