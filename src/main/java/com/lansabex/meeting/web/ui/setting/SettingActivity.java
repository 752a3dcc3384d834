/*
 * Hosts the settings screen: it opens one settings page, chosen by a string resource id passed in
 * the launching intent, as a fragment in the pref_container view, and closes itself when either of
 * two message ids arrives through ErrorReporter. onCreate registers the message filter built in
 * the constructor, and onDestroy removes it. Most pages are added without a back stack entry,
 * while the default page and the pages picked in selectPage slide in and go on the back stack. The
 * changed flag lets selectPage open only one such page until back is pressed.
 */
package com.lansabex.meeting.web.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MenuItem;

import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.google.gson.internal.bind.TypeAdapters$5SMSTOMMSTOResultParser;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.BaseCompatActivity;

import java.util.Arrays;
import java.util.List;

import unnamed.ErrorReporter;
import unnamed.PageFactory;
import unnamed.NoticeFragment;
import unnamed.ActivityResultFragment;
import unnamed.ScreenLockCodeSettingFragment;
import unnamed.ScreenLockFragment;
import unnamed.ServiceDeskFragment;
import unnamed.ServiceInfoFragment;
import unnamed.DefaultFragment;
import unnamed.VcLogger;
import unnamed.AlarmSettingFragment;
import unnamed.TimezoneContinentSelectFragment;
import androidx.fragment.app.FragmentTransaction;
import unnamed.NetworkSettingFragment;
import unnamed.VideoQualitySettingFragment;

public class SettingActivity extends BaseCompatActivity implements ErrorReporter.MessageListener {

    // Set once a page is opened from selectPage, cleared again on back
    public boolean changed;
    /**
     * Handed to ErrorReporter.register in onCreate and built once per instance in the constructor.
     */
    public final ErrorReporter.MessageFilter settingsEntries;

    public SettingActivity() {
        
        // Message ids this screen listens for
        List<Integer> settings = Arrays.asList( new Integer[] {
                Integer.valueOf(20029), 
                Integer.valueOf(10018) } );
        
        // Only message ids in this list are delivered to onMessage once onCreate registers the
        // filter.
        this.settingsEntries = new ErrorReporter.MessageFilter(settings);
    }
    
    /**
     * Session resume, orientation and language changes trigger no action on this screen.
     */
    @Override
    public void onResumeSession() {}

    @Override
    public void onOrientationChanged(int newOrientation) {}

    @Override
    public void onLanguageChanged() {}
    
    /**
     * Read by selectPage to refuse a second page while one is already open.
     */
    public boolean isChanged() {
        return changed;
    }
    
    /**
     * Logs through VcLogger with a fixed prefix from getFileCountU placed before the message;
     * onActivityResult uses it.
     */
    public final void logDebug(String message) {
        VcLogger.debug(TypeAdapters$5SMSTOMMSTOResultParser.getFileCountU() + message);
    }
    
    @Override
    public void onMessage(int eventID, Message originalMessageData) {
        // Either message closes the settings screen
        if ( eventID == 20029 || eventID == 10018 ) {
            finish();
        }
    }

    /**
     * Adds the alarm page on top of pref_container under its own tag, recording no back stack
     * entry; the other show methods follow the same pattern except showDefaultPage.
     */
    public final void showAlarmSettings() {
        AlarmSettingFragment settings = new AlarmSettingFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.pref_container, settings, TypeAdapters$5SMSTOMMSTOResultParser.getFileListGetMaxUserProperties());
        transaction.commit();
    }
    
    public final void showNetworkSettings() {
        NetworkSettingFragment settings = new NetworkSettingFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.pref_container, settings, TypeAdapters$5SMSTOMMSTOResultParser.getFileOrBuilderB());
        transaction.commit();
    }
    
    public final void showProfileSettings() {
        NoticeFragment settings = new NoticeFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.pref_container, settings, TypeAdapters$5SMSTOMMSTOResultParser.getFileOrBuilderListSetWorkTelNum());
        transaction.commit();
    }
    
    public final void showChangeProfile() {
        ActivityResultFragment settings = new ActivityResultFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // This tag is the one onActivityResult looks up, so results reach this page only while it
        // is attached.
        transaction.add(R.id.pref_container, settings, TypeAdapters$5SMSTOMMSTOResultParser.getParserForTypeC());
        transaction.commit();
    }
    
    public final void showScreenLockSettings() {
        ScreenLockFragment settings = new ScreenLockFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.pref_container, settings, TypeAdapters$5SMSTOMMSTOResultParser.getSerializedSizeW());
        transaction.commit();
    }
    
    public final void showServiceDesk() {
        ServiceDeskFragment settings = new ServiceDeskFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.pref_container, settings, TypeAdapters$5SMSTOMMSTOResultParser.getUnknownFieldsSleepUninterruptibly());
        transaction.commit();
    }
    
    public final void showServiceInformation() {
        ServiceInfoFragment settings = new ServiceInfoFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.pref_container, settings, TypeAdapters$5SMSTOMMSTOResultParser.internalGetFieldAccessorTableSetContainerConstantStateV9());
        transaction.commit();
    }
    
    public final void showTimeZoneSettings() {
        TimezoneContinentSelectFragment settings = new TimezoneContinentSelectFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.pref_container, settings, TypeAdapters$5SMSTOMMSTOResultParser.isInitializedGetErrorCode());
        transaction.commit();
    }

    public final void showDefaultPage() {
        DefaultFragment settings = new DefaultFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Slides up on enter and down on exit, and addToBackStack(null) lets back remove this
        // page, unlike the pages added by the other show methods.
        transaction.setCustomAnimations(R.anim.ipvc_slide_up, R.anim.ipvc_slide_down);
        transaction.add(R.id.pref_container, settings, TypeAdapters$5SMSTOMMSTOResultParser.toBuilderMergeFrom());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        // Same tag that showChangeProfile adds its fragment under; without that fragment the
        // result is ignored and not even logged.
        String tag = TypeAdapters$5SMSTOMMSTOResultParser.getParserForTypeC();
        if(getSupportFragmentManager().findFragmentByTag(tag) != null) {
            
            String prefix = TypeAdapters$5SMSTOMMSTOResultParser.newBuilderForTypeRemoveHighlight();
            String separator = zzbwMeetingReviewActivity.writeB();
            // Example: requestCode 3, resultCode -1 and a null intent give the prefix, then 3, the
            // separator, -1, the separator and null.
            String message = prefix 
                    + requestCode 
                    + separator 
                    + resultCode 
                    + separator 
                    + data;
            
            // Only requestCode and data are passed on; resultCode appears just in the log line.
            logDebug(message);
            ((ActivityResultFragment)getSupportFragmentManager()
                    .findFragmentByTag(tag))
                    .handleActivityResult(requestCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Clearing the flag first lets selectPage open a page again after this back press.
        setChanged(false);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the layout is set, so any message in the filter's list can close the
        // screen from this point on; onDestroy undoes it.
        ErrorReporter.register(this, settingsEntries);
        
        setContentView(R.layout.activity_setting);
        Intent intent = getIntent();
        
        // A missing extra gives -1, which matches no case in showSettingPage, so the container
        // stays empty.
        showSettingPage(intent.getIntExtra(TypeAdapters$5SMSTOMMSTOResultParser.newBuilderForTypeSetFeatureMask(), -1));
    }

    @Override
    public void onDestroy() {
        VcLogger.debug(TypeAdapters$5SMSTOMMSTOResultParser.newBuilderForTypeOnApplyWindowInsets());
        ErrorReporter.unregister(this);
        
        // Unregistered before super.onDestroy so no message reaches onMessage after teardown
        // begins.
        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // While a fragment is attached under this tag, every key release goes to it and is
        // reported as handled, so the activity's own key handling does not see it.
        String tag = TypeAdapters$5SMSTOMMSTOResultParser.newBuilderForTypeE();
        if(getSupportFragmentManager().findFragmentByTag(tag) != null) {
            
            ScreenLockCodeSettingFragment fragment = (ScreenLockCodeSettingFragment) getSupportFragmentManager()
                    .findFragmentByTag(tag);
            fragment.handleKeyCode(keyCode);
            
            return true;
        } else {
            
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar home button goes through onBackPressed, so it also clears the changed flag.
        if(menuItem.getItemId() == android.R.id.home) {
            
            onBackPressed();
            return true;
        } else {
            
            return super.onOptionsItemSelected(menuItem);
        }
    }

    public final void showVideoQuality() {
        VideoQualitySettingFragment fragment = new VideoQualitySettingFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Added like the other single pages, with no animation and no back stack entry.
        transaction.add(R.id.pref_container, fragment, TypeAdapters$5SMSTOMMSTOResultParser.newBuilderForTypeGetUninterpretedOptionList());
        transaction.commit();
    }

    /**
     * Written by selectPage and onBackPressed; isChanged reads the same field.
     */
    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    /**
     * Maps a page's title string resource id to the show method for that page; an id outside the
     * nine cases, such as -1, opens nothing. Called once from onCreate.
     */
    public final void showSettingPage(int settings) {
        
        switch ( settings ) {
            case R.string.st_screen_lock_settings: 
        
            {
                showScreenLockSettings();
                break;
            }

            case R.string.st_notice:  
        
            {
                showProfileSettings();
                break;
            }

            case R.string.st_change_profile: 
        
            {
                showChangeProfile();
                break;
            }

            case R.string.st_service_desk:  
        
            {
                showServiceDesk();
                break;
            }

            case R.string.st_network_setting:  
        
            {
                showNetworkSettings();
                break;
            }

            case R.string.st_time_zone_setting:  
        
            {
                showTimeZoneSettings();
                break;
            }

            case R.string.st_alarm_settings:  
        
            {
                showAlarmSettings();
                break;
            }

            case R.string.st_video_quality: 
        
            {
                showVideoQuality();
                break;
            }

            case R.string.st_service_information: 
        
            {
                showServiceInformation();
            }

        }    
    }

    /**
     * Opens the default page or a legal page on top of the current one unless changed is already
     * set, in which case the call does nothing. Example: after
     * selectPage(R.string.st_privacy_policy), a second call before back is pressed does nothing.
     */
    public void selectPage(int settings) {
        PageFactory pageFactory;
        switch ( isChanged() ? 1 : 2 ) {
            case 2: 
        
            {
                // Set before the id is checked; only onBackPressed clears it again.
                setChanged(true);
                
                // The open source license id reuses showDefaultPage, which adds its own back stack
                // entry.
                switch ( settings != R.string.st_open_source_license ? 2 : 1 ) {
                    case 1:
        
                    {
                        showDefaultPage();
                        break;
                    }

                    default: 
        
                    {
                        // Privacy policy and terms each build a PageFactory for their own id; any
                        // other id leaves pageFactory null.
                        switch ( settings != R.string.st_privacy_policy ? 2 : 1 ) {
                            case 1: 
        
                            {
                                pageFactory = PageFactory.newInstance(R.string.st_privacy_policy);
                                break;
                            }

                            default: 
        
                            {
                                switch ( settings != R.string.st_terms_and_conditions ? 2 : 1 ) {
                                    case 1: 
        
                                    {
                                        pageFactory = PageFactory.newInstance(R.string.st_terms_and_conditions);
                                        break;
                                    }

                                    default: 
        
                                    {
                                        
                                        pageFactory = null;
                                    }

                                }   
                            }

                        }
                        
                        // Only a built page is added, under one shared tag, with the same slide
                        // animations and back stack entry as showDefaultPage.
                        switch ( pageFactory != null ? 1 : 2 ) {
                            case 1: 
        
                            {
                                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                transaction.setCustomAnimations(R.anim.ipvc_slide_up, R.anim.ipvc_slide_down);
                                transaction.add(R.id.pref_container, pageFactory, TypeAdapters$5SMSTOMMSTOResultParser.toBuilderGetJoinLock());
                                transaction.addToBackStack(null);
                                transaction.commit();
                            }

                        }
                        
                        break;
                    }

                }
                
            }

        }    
    }
}
