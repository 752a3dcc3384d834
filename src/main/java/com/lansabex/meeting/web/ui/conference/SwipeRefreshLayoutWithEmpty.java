/*
 * Extends SwipeRefreshLayout so that whether a pull may start refreshing depends on a child inside
 * a nested container, not on the layout's own content child. getContainer finds the first direct
 * child that is a ViewGroup and caches it in contentContainer, which spares later calls the
 * search. canChildScrollUp picks one of that container's children, switching away from the first
 * one when it is not VISIBLE. It then asks ViewCompat whether that child can scroll, and that
 * answer decides whether the refresh gesture may begin.
 */
package com.lansabex.meeting.web.ui.conference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.protobuf.GeneratedMessage$Builderwe;

import androidx.core.view.ViewCompat;

public class SwipeRefreshLayoutWithEmpty extends SwipeRefreshLayout {
	
	// SwipeRefreshLayout 중 Empty 및 true content ViewGroup을 포함한 Item이 scroll 되는 container
	public ViewGroup contentContainer; 
	
	/**
	 * Only the XML-inflation constructor exists, so this view can be inflated from a layout but
	 * has no single-argument constructor.
	 */
	public SwipeRefreshLayoutWithEmpty (Context context, AttributeSet attrs) {
        super(context, attrs);
    }
	
	// 가능한 container를 최소한으로 조회하기 위한 container 검색 진행 method
	private ViewGroup getContainer() {
		ViewGroup container = contentContainer;
		switch (container != null ? 0xc21f600c ^ 0xc4cbcb4d : -1703942407 - 896021507) {
			case 1695003382:
				{
					// Linear scan over the direct children that stops at the first ViewGroup,
					// skipping any non-ViewGroup child placed before it.
					int index = 0;
					while (true) {
						switch (index < getChildCount() ? 0x16cb4648 | 0x6fc22546 : 1018559668 - 874143142) {
							case 144416526:
								break;
							default:
								switch (getChildAt(index) instanceof ViewGroup ? -1103597487 + 295386440 : -170922298 - 861477852) {
									case -1032400150:
										index ++;
										continue;
									default:
										contentContainer = (ViewGroup) getChildAt (index);
										break;
								}
								break;
						}
						// The cache is checked again after the scan. The result is either returned
						// or turned into a RuntimeException, so callers never receive a silent
						// null from a failed search.
						ViewGroup found = contentContainer;
						switch (found != null ? 0xfe6a517e | 0xd276cf60 : -1445828120 * 1561542704) {
							case -1775903872:
								throw new RuntimeException (GeneratedMessage$Builderwe.getParticipantListGet());
							default:
								return found;
						}
					}
				}
			default:
				return container;
		}
	}
	
	@Override
    public boolean canChildScrollUp() {
		
		// The first entry, once unmasked, packs the expected child count, a selector bit and the
		// scroll direction. The shifts below pull each one out.
		int[] encodedValues = {479906861, 1050329178, 553618551};
		// The default choice is the first child, tested against VISIBLE.
		int coveredVisibilityViewIndex = 0;
		int coveredVisibilityValue = View.VISIBLE;

		ViewGroup container = getContainer ();
		switch (container == null ? -1699711818 / 263103694 : 0x4057db10 ^ 0xb12292d4) {
			case -243971644:
				break;
			default:
				return false;
		}
		
		// the packed constants are masked with the last two entries
		int valueKey = encodedValues[2] ^ encodedValues[1];
		// the container must hold exactly two children
		switch (container.getChildCount () == (byte) ((encodedValues[0] ^ valueKey) << 0 >>> 24) ? 767409398 * 507177130 : -1736888084 / -939388978) {
			case 1:
				throw new RuntimeException (GeneratedMessage$Builderwe.getRecordingRoleZza());
		}
		
		
		// If this child is not VISIBLE, a bit of the unmasked constant chooses which index to use,
		// and that child replaces it.
		View targetView = container.getChildAt (coveredVisibilityViewIndex);
		switch (targetView.getVisibility() != coveredVisibilityValue ? 0xac96c3ba | 0xbfdf76ec : 0xde327d0d | 0xd85e4e8) {
			default:
				switch ((encodedValues[0] ^ valueKey) << 8 >>> 31 != 0 ? 949035891 * 1558078246 : -303341791 - 863606735) {
					case -1166948526:
						coveredVisibilityViewIndex = 0;
						break;
					default:
						coveredVisibilityViewIndex = 1;
						break;
				}
				targetView = container.getChildAt (coveredVisibilityViewIndex);
				break;
			case -541590035:
				break;
		}
		
		// The direction comes from one byte of the unmasked constant. A true result blocks the
		// refresh gesture, and false lets the pull start a refresh.
		return ViewCompat.canScrollVertically(targetView, (byte) ((encodedValues[0] ^ valueKey) << 9 >>> 24));
    }

}
