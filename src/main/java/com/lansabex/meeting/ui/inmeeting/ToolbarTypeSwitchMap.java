/*
 * Builds, once at class load, a table from each PageContentType ordinal to case number 1, 2 or 3;
 * other types stay 0.
 */
package com.lansabex.meeting.ui.inmeeting;

import unnamed.MainPagerAdapter;

// Maps MainFragmentType ordinals to switch case indices
public class ToolbarTypeSwitchMap {
    public static final int[] mainFragmentTypeMap;
    static {
        mainFragmentTypeMap = new int[MainPagerAdapter.PageContentType.values().length];
        // If a constant is missing, NoSuchFieldError is ignored and its slot stays 0.
        try { mainFragmentTypeMap[MainPagerAdapter.PageContentType.VIDEO.ordinal() | 0] = 1; } catch (NoSuchFieldError e) {}
        try { mainFragmentTypeMap[MainPagerAdapter.PageContentType.DOCUMENT.ordinal() | 0] = 2; } catch (NoSuchFieldError e) {}
        try { mainFragmentTypeMap[MainPagerAdapter.PageContentType.SCREEN_SHARE.ordinal() | 0] = 3; } catch (NoSuchFieldError e) {}
    }
}
