/*
 * Backs a RecyclerView settings list built from MenuInfo rows. The owner appends or clears rows
 * and then calls refresh to redraw. Each row's type picks its holder: 3 gives the signed-in user's
 * profile card, 4 a category heading, and any other value a menu row. A menu row's arrow, switch,
 * badge and enabled state are read from stored preferences each time it is bound. Switch rows copy
 * the preference value into their MenuInfo before drawing, so the switch shows the stored setting
 * rather than an old flag. Taps on profile and menu rows go by position to one optional
 * OnMenuClickListener.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.util.CachedImageView;
import com.lansabex.meeting.web.model.vo.account.SignInInfo;
import com.lansabex.meeting.web.model.vo.setting.MenuInfo;

import java.util.ArrayList;
import java.util.List;

public class MenuAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Optional, and null means taps are dropped; it can be assigned directly or through
     * setListener.
     */
    public OnMenuClickListener listener;
    /**
     * Only its class and activity are used. A ScreenLockFragment owner turns on lock-state checks
     * for arrow rows, and its activity is finished when those preferences look damaged.
     */
    private final Fragment fragment;
    /**
     * Rows in display order; adapter positions index this list directly.
     */
    private final List<MenuInfo> menuItems;

    public MenuAdapter2(Fragment fragment) {
        this.fragment = fragment;
        this.menuItems = new ArrayList();
    }

    /**
     * Appends without notifying, so call refresh afterwards for the RecyclerView to see the
     * change.
     */
    public void addMenuItem(MenuInfo menuInfo) {
        this.menuItems.add(menuInfo);
    }

    /**
     * Like addMenuItem, this does not notify; a clear, then adds, then one refresh rebuilds the
     * whole list.
     */
    public void clearMenuItems() {
        this.menuItems.clear();
    }

    /**
     * Throws IndexOutOfBoundsException for positions outside the list, as List.get does.
     */
    public MenuInfo getMenuItem(int position) {
        return this.menuItems.get(position);
    }

    @Override
    public int getItemCount() {
        return this.menuItems.size();
    }

    /**
     * The MenuInfo type doubles as the view type, so onCreateViewHolder receives the same number
     * that decides the holder class checked in onBindViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return getMenuItem(position).getType();
    }

    private void logDebug(String str) {
        VcLogger.debug("[MenuAdapter]" + str);
    }

    /**
     * Writes at info level under the same tag as logDebug.
     */
    private void logWarning(String str) {
        VcLogger.info("[MenuAdapter]" + str);
    }

    /**
     * Rebinds every visible row, which also rereads every preference used during binding.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    public void setListener(OnMenuClickListener onMenuClickListener) {
        this.listener = onMenuClickListener;
    }

    /**
     * Sets the enabled state of the row and of each child that shows state; the badge and the icon
     * are left untouched.
     */
    private void setHolderEnabled(MenuHolder menuHolder, boolean enabled) {
        menuHolder.itemView.setEnabled(enabled);
        menuHolder.nextIcon.setEnabled(enabled);
        menuHolder.switchView.setEnabled(enabled);
        menuHolder.nameView.setEnabled(enabled);
        menuHolder.summaryView.setEnabled(enabled);
    }

    /**
     * Holds the single title text of a type-4 heading row.
     */
    private class CategoryHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public CategoryHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.tv_setting_category);
        }
    }

    /**
     * Views of a regular menu row; types 1 and 2 each show either the arrow or the switch, and
     * both hide the icon.
     */
    private class MenuHolder extends RecyclerView.ViewHolder {
        public TextView badgeView;
        public ImageView icon;
        public TextView nameView;
        public ImageView nextIcon;
        public TextView summaryView;
        public SwitchCompat switchView;

        public MenuHolder(View view) {
            super(view);
            this.nextIcon = (ImageView) view.findViewById(R.id.menu_next);
            this.icon = (ImageView) view.findViewById(R.id.menu_icon);
            this.switchView = (SwitchCompat) view.findViewById(R.id.menu_switch);
            this.nameView = (TextView) view.findViewById(R.id.menu_name);
            this.summaryView = (TextView) view.findViewById(R.id.menu_summary);
            this.badgeView = (TextView) view.findViewById(R.id.menu_new_badge);
        }
    }

    /**
     * Views of the type-3 profile card, filled from the current sign-in info rather than from the
     * MenuInfo.
     */
    private class ProfileHolder extends RecyclerView.ViewHolder {
        public CachedImageView avatarView;
        public TextView emailView;
        public TextView engNameView;
        public TextView infoView;
        public TextView nameView;
        public TextView phoneView;

        public ProfileHolder(View view) {
            super(view);
            this.avatarView = (CachedImageView) view.findViewById(R.id.civ_setting_profile_image);
            this.nameView = (TextView) view.findViewById(R.id.tv_setting_profile_name);
            this.engNameView = (TextView) view.findViewById(R.id.tv_setting_profile_eng_name);
            this.infoView = (TextView) view.findViewById(R.id.tv_setting_profile_info);
            this.emailView = (TextView) view.findViewById(R.id.tv_setting_profile_email);
            this.phoneView = (TextView) view.findViewById(R.id.tv_setting_profile_phone);
        }
    }

    /**
     * Receives the adapter position of a tapped profile or menu row; heading rows get no click
     * listener, so they never report.
     */
    public interface OnMenuClickListener {
        void onItemClick(int position);
    }

    /**
     * Holds the null check, so every click path can call it even before a listener is set.
     */
    private void dispatchItemClick(final int position) {
        if (this.listener != null) {
            this.listener.onItemClick(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // "layout_inflater" is the platform's layout inflater service name, so this is the
        // standard inflater for the parent's context.
        LayoutInflater layoutInflater = (LayoutInflater) viewGroup.getContext().getSystemService("layout_inflater");
        // Only 3 and 4 get their own layouts. Types 1, 2 and any other value share the menu row
        // layout, which is why onBindViewHolder falls back to MenuHolder.
        if (viewType == 3) {
            return new ProfileHolder(layoutInflater.inflate(R.layout.item_setting_profile, viewGroup, false));
        }
        if (viewType == 4) {
            return new CategoryHolder(layoutInflater.inflate(R.layout.item_setting_category, viewGroup, false));
        }
        return new MenuHolder(layoutInflater.inflate(R.layout.item_setting_menu, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Read before the holder check because heading and menu rows both need it; profile rows
        // ignore it.
        final MenuInfo menuInfo = getMenuItem(position);
        if (holder instanceof ProfileHolder) {
            ProfileHolder profileHolder = (ProfileHolder) holder;
            // The card shows whoever is signed in at bind time; nothing is bound when no one is.
            final SignInInfo signInInfo = AppContext.accountService.getSignInInfo();
            if (signInInfo == null) {
                logWarning("SignInInfo is null!");
                return;
            }
            BitmapCache.getInstance().remove(signInInfo.getProfileUrl());
            // With a URL, the photo is loaded square at setting_list_profile_size with the mask.
            // Without one, the stored initial picks a letter icon; for example, initial "3" parses
            // to 3 and plus 64 gives 67.
            if (!TextUtils.isEmpty(signInInfo.getProfileUrl())) {
                profileHolder.avatarView.loadImage(signInInfo.getProfileUrl(), AppContext.context.getResources().getDimensionPixelSize(R.dimen.setting_list_profile_size), AppContext.context.getResources().getDimensionPixelSize(R.dimen.setting_list_profile_size), R.drawable.tmp_lockscreen_profile_mask, true);
            } else {
                // profile initial is 1-based, 65 is 'A'
                profileHolder.avatarView.setImageResource(AlphabetIconResolver.getAlphabetIconResId(AlphabetIconResolver.AlphabetStyle.LIST, Integer.parseInt(signInInfo.getProfileInitial()) + 64));
            }
            // If loading fails, the bitmap is cleared and the same letter icon is shown. Any
            // exception there, such as an initial that is not a number, is logged and reported as
            // 90001 rather than escaping the callback.
            profileHolder.avatarView.setOnImageLoadCompleteListener(new CachedImageView.ImageLoadCompleteListener() {
                @Override
                public void onImageLoaded(CachedImageView cachedImageView, boolean isSuccess) {
                    MenuAdapter2.this.logDebug("onImageLoadComplete() isSuccess : " + isSuccess);
                    if (!isSuccess) {
                        try {
                            cachedImageView.setImageBitmap(null);
                            cachedImageView.setImageResource(AlphabetIconResolver.getAlphabetIconResId(AlphabetIconResolver.AlphabetStyle.LIST, Integer.parseInt(signInInfo.getProfileInitial()) + 64));
                        } catch (Exception e) {
                            VcLogger.writeLog(e);
                            ErrorReporter.reportError(90001);
                        }
                    }
                }
            });
            profileHolder.nameView.setText(signInInfo.getWyzUserName());
            // The info line joins both parts as "class / company", shows one part alone when only
            // that one is set, and is hidden when both are empty. For example, "A" with an empty
            // company shows just "A".
            String classAndDept = ClassInfoText.getClassAndDeptText();
            String companyName = ClassInfoText.getCompanyNameText();
            if (!TextUtils.isEmpty(classAndDept) && !TextUtils.isEmpty(companyName)) {
                profileHolder.infoView.setText(classAndDept + " / " + companyName);
                profileHolder.infoView.setVisibility(0);
            } else if (TextUtils.isEmpty(classAndDept) && TextUtils.isEmpty(companyName)) {
                profileHolder.infoView.setVisibility(8);
            } else {
                profileHolder.infoView.setText(TextUtils.isEmpty(classAndDept) ? companyName : classAndDept);
                profileHolder.infoView.setVisibility(0);
            }
            // The user id is shown in the email slot.
            profileHolder.emailView.setText(signInInfo.getUserId());
            // The phone line is hidden when no number is stored; 8 is View.GONE and 0 is
            // View.VISIBLE.
            String cellPhoneNum = signInInfo.getCellPhoneNum();
            if (!TextUtils.isEmpty(cellPhoneNum)) {
                profileHolder.phoneView.setText(cellPhoneNum);
                profileHolder.phoneView.setVisibility(0);
            } else {
                profileHolder.phoneView.setVisibility(8);
            }
            // Reports the position captured when this row was bound.
            profileHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MenuAdapter2.this.dispatchItemClick(position);
                }
            });
            return;
        }
        // Headings only show their title string and get no click listener.
        if (holder instanceof CategoryHolder) {
            ((CategoryHolder) holder).titleView.setText(AppContext.context.getString(menuInfo.getTitleId()));
            return;
        }
        final MenuHolder menuHolder = (MenuHolder) holder;
        // The new badge appears only on the notice row, and only while the version manager reports
        // a reset. Every other row hides it, which clears the badge from a recycled holder.
        if (menuInfo.getTitleId() == R.string.st_notice && AppContext.versionManager.isReset()) {
            menuHolder.badgeView.setVisibility(0);
        } else {
            menuHolder.badgeView.setVisibility(8);
        }
        // Type 1 rows show a forward arrow; type 2 rows show a switch.
        int type = menuInfo.getType();
        if (type == 1) {
            menuHolder.nextIcon.setVisibility(0);
            menuHolder.icon.setVisibility(8);
            menuHolder.switchView.setVisibility(8);
            // Arrow rows are enabled by stored lock state only when the owner is the screen-lock
            // screen.
            if (this.fragment instanceof ScreenLockFragment) {
                PreferenceUtil preferenceStore = PreferenceUtil.getInstance();
                String lockState = preferenceStore.getScreenLockState();
                String registerState = preferenceStore.getBiometricRegistration();
                String passwordState = preferenceStore.getSsoLockUsage();
                // Both lock preferences must exist and hold one of their two known values
                // (locked/unlocked, registered/unregistered). Anything else counts as damaged
                // storage: a long toast (1 is Toast.LENGTH_LONG), two error reports, the activity
                // finishing, and the row left unbound.
                if (!preferenceStore.hasScreenLockState() || TextUtils.isEmpty(lockState)
                        || (!lockState.equals("locked") && !lockState.equals("unlocked"))
                        || !preferenceStore.hasBiometricRegistration() || TextUtils.isEmpty(registerState)
                        || (!registerState.equals("registered") && !registerState.equals("unregistered"))) {
                    Toast.makeText(AppContext.context, R.string.st_damaged_apps_cannot_run, 1).show();
                    ErrorReporter.reportError(20025);
                    ErrorReporter.reportError(20029);
                    this.fragment.getActivity().finish();
                    return;
                }
                // The change-password row needs the lock on and the SSO lock usage equal to
                // "unused"; other arrow rows need only the lock on. For example, locked with usage
                // "used" disables only the change-password row.
                if (menuInfo.getTitleId() == R.string.st_change_screen_lock_password) {
                    setHolderEnabled(menuHolder, lockState.equals("locked") && TextUtils.equals(passwordState, "unused"));
                } else {
                    setHolderEnabled(menuHolder, lockState.equals("locked"));
                }
            }
        } else if (type == 2) {
            menuHolder.nextIcon.setVisibility(8);
            menuHolder.icon.setVisibility(8);
            menuHolder.switchView.setVisibility(0);
            // The row is enabled first, so switch rows outside the alarm group stay active. The
            // four alarm sub-options are then disabled whenever conference alarms are off.
            setHolderEnabled(menuHolder, true);
            // Each known switch title copies its preference into the MenuInfo so setChecked below
            // shows the stored value; a title not matched here keeps the flag its MenuInfo already
            // holds.
            if (menuInfo.getTitleId() == R.string.st_conference_notification) {
                menuInfo.setIsOn(PreferenceUtil.getInstance().isConfAlarm());
            } else if (menuInfo.getTitleId() == R.string.st_vibration) {
                menuInfo.setIsOn(PreferenceUtil.getInstance().isAlarmVibration());
                setHolderEnabled(menuHolder, PreferenceUtil.getInstance().isConfAlarm());
            } else if (menuInfo.getTitleId() == R.string.st_sound) {
                menuInfo.setIsOn(PreferenceUtil.getInstance().isAlarmSound());
                setHolderEnabled(menuHolder, PreferenceUtil.getInstance().isConfAlarm());
            } else if (menuInfo.getTitleId() == R.string.st_notification_when_start) {
                menuInfo.setIsOn(PreferenceUtil.getInstance().isStartAlarm());
                setHolderEnabled(menuHolder, PreferenceUtil.getInstance().isConfAlarm());
            } else if (menuInfo.getTitleId() == R.string.st_notification_when_invited) {
                menuInfo.setIsOn(PreferenceUtil.getInstance().isInviteAlarm());
                setHolderEnabled(menuHolder, PreferenceUtil.getInstance().isConfAlarm());
            } else if (menuInfo.getTitleId() == R.string.st_screen_lock_settings) {
                menuInfo.setIsOn(PreferenceUtil.getInstance().getScreenLockState().equals("locked"));
            } else if (menuInfo.getTitleId() == R.string.st_high_quality_mode) {
                menuInfo.setIsOn(PreferenceUtil.getInstance().isVideoPriority());
            }
            menuHolder.switchView.setChecked(menuInfo.getIsOn());
        }
        // Name and summary are bound for every menu row; an empty summary hides its line.
        menuHolder.nameView.setText(AppContext.context.getString(menuInfo.getTitleId()));
        if (!TextUtils.isEmpty(menuInfo.getSummary())) {
            menuHolder.summaryView.setVisibility(0);
            menuHolder.summaryView.setText(menuInfo.getSummary());
        } else {
            menuHolder.summaryView.setVisibility(8);
        }
        // On the screen-lock row, a tap anywhere on the row flips the switch before reporting, so
        // the switch shows the new state at once. Other rows only report the position.
        menuHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (menuInfo.getTitleId() == R.string.st_screen_lock_settings) {
                    SwitchCompat switchView = menuHolder.switchView;
                    switchView.setChecked(!switchView.isChecked());
                }
                MenuAdapter2.this.dispatchItemClick(position);
            }
        });
        // A tap on the switch toggles it as any compound button does, then reports the same
        // position that a row tap would.
        menuHolder.switchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MenuAdapter2.this.dispatchItemClick(position);
            }
        });
    }
}
