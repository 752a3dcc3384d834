/*
 * Hosts the main tabbed screen for a signed-in user and routes room or virtual-room numbers from
 * incoming intents into one tagged TabMainFragment. onCreate, onNewIntent and message 10018 store
 * intent extras in roomNo, vmrNo, shortCutInvalid, initialTab and serializedExtra. showTabFragment
 * runs on every onPostResume, uses those values and clears them. If the fragment exists, it is
 * asked to enter the conference; otherwise a new one is built from the pending values and added.
 * onResume sends the user back to an ongoing meeting screen and re-posts the pending numbers as
 * message 10018 one second later.
 */
package com.lansabex.meeting.web.ui.conference;

import com.lansabex.meeting.R;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;
import androidx.appcompat.app.AlertController$f$bzzckm;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.stetho.inspector.network.ConfDetailText;
import com.facebook.stetho.inspector.network.ResponseHandlingInputStreaml7;
import com.fasterxml.jackson.databind.AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser;
import com.google.gson.internal.bind.VmrMatchText;
import com.google.protobuf.ConferenceText;
import com.google.protobuf.DescriptorProtos$DescriptorProtoOrBuilderyx$d$g;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.ui.inmeeting.MeetingActivity;
import com.lansabex.meeting.ui.inmeeting.preview.MeetingPreviewActivity;
import com.lansabex.meeting.ui.inmeeting.review.MeetingReviewActivity;
import com.lansabex.meeting.web.ui.account.AccountActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import unnamed.AppContext;
import unnamed.ArgumentKeys;
import unnamed.ConditionCheck;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import unnamed.LifecycleLogText;
import unnamed.ErrorReporter;
import unnamed.VcLogger;

public class TabMainActivity extends BaseCompatActivity implements ErrorReporter.MessageListener {

    public String roomNo = "";
    public String vmrNo = "";
    public boolean shortCutInvalid = false;
    /**
     * Shared by every instance. addListener inserts at index 0, so the most recently added
     * listener is checked first in onBackPressed.
     */
    public static final List<ConditionCheck> listeners = new ArrayList();
    public int initialTab = 0;
    public Serializable serializedExtra = null;
    /**
     * Counts back presses made while the back stack is empty. The Handler in handleBackPress sets
     * it back to 0 three seconds after the first press.
     */
    public int backPressCount = 0;
    public TabMainFragment tabMainFragment;
    public Unbinder unbinder;
    /**
     * Holds the two message IDs that onMessage acts on and is registered with this activity in
     * onCreate. 20029 closes the screen; 10018 carries an Intent with pending numbers.
     */
    public final ErrorReporter.MessageFilter eventListener = new ErrorReporter.MessageFilter(Arrays.asList(new Integer[]{20029, 10018}));

    public static void addListener(ConditionCheck listener) {
        listeners.add(0, listener);
    }

    public static void removeListener(ConditionCheck listener) {
        listeners.remove(listener);
    }

    @Override
    public void onLanguageChanged() {
    }

    @Override
    public void onResumeSession() {
    }

    @Override
    public void onOrientationChanged(int orientation) {
    }

    @Override
    public void onMessage(int msgID, Message message) {
        // handleBackPress sends 20029 on a second press that comes within three seconds of the
        // first.
        if (msgID == 20029) {
            finish();
        } else if (msgID == 10018) {
            Intent intent = (Intent) message.obj;
            // Extras are applied only when the tab fragment already exists and none of the three
            // meeting screens is current. Otherwise the message is dropped and the fields stay
            // unchanged.
            if (intent != null && getSupportFragmentManager().findFragmentByTag(ArgumentKeys.tabFragmentTag()) != null && !(BaseCompatActivity.getCurrent() instanceof MeetingActivity) && !(BaseCompatActivity.getCurrent() instanceof MeetingPreviewActivity) && !(BaseCompatActivity.getCurrent() instanceof MeetingReviewActivity)) {
                if (intent.hasExtra(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setUpdateSuspendedOnViewAttachedToWindow())) {
                    roomNo = intent.getStringExtra(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setUpdateSuspendedOnViewAttachedToWindow());
                }
                if (intent.hasExtra(AlertController$f$bzzckm.bZzi())) {
                    vmrNo = intent.getStringExtra(AlertController$f$bzzckm.bZzi());
                }
                if (intent.hasExtra(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.setShadowSizeGetItemTextColor())) {
                    shortCutInvalid = intent.getBooleanExtra(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.setShadowSizeGetItemTextColor(), false);
                }
                // showTabFragment runs here only when isPendingLockScreen returns true. Otherwise
                // the stored values wait for the next onPostResume.
                if (isPendingLockScreen()) {
                    showTabFragment();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The first enabled listener consumes the press, and nothing below runs.
        Iterator<ConditionCheck> it = listeners.iterator();
        while (it.hasNext()) {
            if (it.next().isEnabled()) {
                return;
            }
        }
        // When fragments are on the back stack, the default handling pops them. The exit logic
        // runs only at the root.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            handleBackPress();
        } else {
            super.onBackPressed();
        }
    }

    // The first press shows a hint; a second press within three seconds posts the exit message.
    public final void handleBackPress() {
        // Example: a press at 0 s shows the hint and sets the count to 1. A press at 2 s finds 1
        // and sends 20029. A press at 4 s finds 0 again, because the reset has run, and shows the
        // hint once more.
        if (backPressCount > 0) {
            ErrorReporter.sendEmptyMessage(20029);
            return;
        }
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this, R.string.press_and_exit_again, 0).show();
        backPressCount = backPressCount + 1;
        // The Handler is bound to the calling thread's looper, and its delayed empty message calls
        // setBackPressCount to clear the count.
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                setBackPressCount(TabMainActivity.this, 0);
            }
        }.sendEmptyMessageDelayed(0, 3000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppContext.init();
        // Registration happens before the sign-in check, so the unconditional unregister in
        // onDestroy also matches when the screen finishes at once.
        ErrorReporter.register(this, this.eventListener);
        // Without sign-in info, no layout is set: AccountActivity is started and this screen
        // finishes.
        if (AppContext.accountService.getSignInInfo() != null) {
            setContentView(R.layout.activity_tab_main);
            this.unbinder = ButterKnife.bind(this);
            // The numbers are cleared before the intent is read, but shortCutInvalid keeps its
            // current value.
            this.roomNo = "";
            this.vmrNo = "";
            if (getIntent() != null) {
                if (getIntent().hasExtra(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setUpdateSuspendedOnViewAttachedToWindow())) {
                    this.roomNo = getIntent().getStringExtra(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setUpdateSuspendedOnViewAttachedToWindow());
                }
                if (getIntent().hasExtra(AlertController$f$bzzckm.bZzi())) {
                    this.vmrNo = getIntent().getStringExtra(AlertController$f$bzzckm.bZzi());
                }
                if (getIntent().hasExtra(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.setShadowSizeGetItemTextColor())) {
                    this.shortCutInvalid = getIntent().getBooleanExtra(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.setShadowSizeGetItemTextColor(), false);
                }
                // initialTab and serializedExtra are read together, and only when the tab key is
                // present.
                if (getIntent().hasExtra(ArgumentKeys.initialTabKey())) {
                    this.initialTab = getIntent().getIntExtra(ArgumentKeys.initialTabKey(), 0);
                    this.serializedExtra = getIntent().getSerializableExtra(ArgumentKeys.serializedExtraKey());
                }
                // The fragment is not added here; onPostResume adds it through showTabFragment.
                return;
            }
            return;
        }
        startActivity(new Intent(this, AccountActivity.class));
        finish();
    }

    /**
     * Called from onPostResume and from message 10018. It must consume the pending fields and
     * reset them, so a later resume does not act on the same numbers twice.
     */
    public final void showTabFragment() {
        FragmentTransaction transactionDetail;
        FragmentManager fm = getSupportFragmentManager();
        String sb = ArgumentKeys.tabFragmentTag();
        if (fm.findFragmentByTag(sb) != null) {
            this.tabMainFragment = (TabMainFragment) getSupportFragmentManager().findFragmentByTag(sb);
            // A virtual-room number wins over a room number. A vmrNo equal to skippedVmrNo is
            // ignored, and the code falls through to roomNo.
            if (!TextUtils.isEmpty(this.vmrNo) && !VmrMatchText.skippedVmrNo().equals(this.vmrNo)) {
                try {
                    // A non-numeric value such as "12a" throws NumberFormatException. The error is
                    // logged and no conference is entered.
                    this.tabMainFragment.enterVmrConference(Integer.parseInt(this.vmrNo));
                } catch (Exception e) {
                    VcLogger.error(ConferenceText.vmrParseError() + e.getMessage());
                }
            } else if (!TextUtils.isEmpty(this.roomNo)) {
                try {
                    this.tabMainFragment.enterConference(Integer.parseInt(this.roomNo), false);
                } catch (Exception e2) {
                    VcLogger.error(ConferenceText.roomParseError() + e2.getMessage());
                }
            } else if (this.shortCutInvalid) {
                TabMainFragment.resetFeatureState();
            }
            // serializedExtra is not cleared on this branch, only when a new fragment is built.
            this.roomNo = "";
            this.vmrNo = "";
            this.shortCutInvalid = false;
            return;
        }
        VcLogger.debug(ConferenceText.showFragmentLog() + this.roomNo + ConferenceModificationStrings.vmrLabel() + this.vmrNo);
        // Selection order: serializedExtra, then shortCutInvalid, then a plain fragment. Example:
        // roomNo "1234" with vmrNo "" goes to newInstanceWithTexts("1234", "").
        if (TextUtils.isEmpty(this.roomNo) && TextUtils.isEmpty(this.vmrNo)) {
            if (this.serializedExtra != null) {
                this.tabMainFragment = TabMainFragment.newInstanceWithData(this.initialTab, this.serializedExtra);
            } else if (this.shortCutInvalid) {
                this.tabMainFragment = TabMainFragment.newInstanceWithFlag(true);
            } else {
                this.tabMainFragment = new TabMainFragment();
            }
        } else {
            this.tabMainFragment = TabMainFragment.newInstanceWithTexts(this.roomNo, this.vmrNo);
        }
        transactionDetail = getSupportFragmentManager().beginTransaction();
        // The fragment is added under the same tag that the lookups above and in onMessage use, so
        // later calls find it instead of adding a second one.
        transactionDetail.add(R.id.fl_tab_main_contents_area, this.tabMainFragment, sb);
        transactionDetail.commit();
        this.roomNo = "";
        this.vmrNo = "";
        this.serializedExtra = null;
        this.shortCutInvalid = false;
    }

    /**
     * Queues the removal of every fragment whose tag equals tag on the given transaction. If any
     * argument is null or the tag is empty, it only logs, and nothing is queued.
     */
    public void removeFragmentsByTag(FragmentManager fragmentManager, FragmentTransaction transaction, String tag) {
        if (fragmentManager == null || transaction == null || tag == null || tag.isEmpty()) {
            VcLogger.error(TabMainActivity.class.getSimpleName() + ConferenceText.invalidArgumentsLog());
        } else {
            List<Fragment> fragments = fragmentManager.getFragments();
            if (fragments != null && !fragments.isEmpty()) {
                int i = 0;
                while (true) {
                    int count = i;
                    int size = count;
                    // Walks the list by index and stops at its current size.
                    if (size >= fragments.size()) {
                        break;
                    }
                    Fragment item = fragments.get(size);
                    if (item != null && tag.equals(item.getTag())) {
                        transaction.remove(item);
                    }
                    i = count + 1;
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent value) {
        VcLogger.debug(ConferenceText.activityResultLog());
        super.onActivityResult(requestCode, resultCode, value);
        // Only request code 3 is handled; all other codes are just passed to super.
        if (requestCode == 3) {
            try {
                if (this.tabMainFragment != null) {
                    this.tabMainFragment.dismissLoading();
                }
                ConfInfoDetailFragment fragment = (ConfInfoDetailFragment) getSupportFragmentManager().findFragmentByTag(ResponseHandlingInputStreaml7.jGetEvenCounts());
                if (fragment != null && fragment.isVisible()) {
                    fragment.loadConference();
                }
                VmrConfInfoDetailFragment fragment1 = (VmrConfInfoDetailFragment) getSupportFragmentManager().findFragmentByTag(AlertController$f$bzzckm.getResponseBodyFileManagerGetConditionalUserProperties());
                if (fragment1 != null && fragment1.isVisible()) {
                    fragment1.reloadConference();
                }
                // If the tab fragment is visible, resetState is called; otherwise only
                // resetCounters runs.
                if (this.tabMainFragment != null) {
                    if (this.tabMainFragment.isVisible()) {
                        TabMainFragment.resetState();
                    } else {
                        TabMainFragment.resetCounters();
                    }
                }
            } catch (Exception e) {
                VcLogger.writeLog(e);
                ErrorReporter.sendEmptyMessage(90001);
            }
        }
    }

    @Override
    public void onPostResume() {
        VcLogger.info(LifecycleLogText.onPostResumeLog());
        // Pending numbers are applied before super.onPostResume, on every resume.
        showTabFragment();
        super.onPostResume();
    }

    @Override
    public boolean onSupportNavigateUp() {
        VcLogger.debug(LifecycleLogText.backHandledLog());
        return super.onSupportNavigateUp();
    }

    @Override
    public void onPause() {
        VcLogger.debug(LifecycleLogText.onPauseLog());
        super.onPause();
    }

    @Override
    public void onResume() {
        VcLogger.debug(LifecycleLogText.onResumeLog());
        super.onResume();
        // The null checks cover the session, its conference and the conference info, so this only
        // runs while a session is held.
        if (AppContext.meetingSession != null && AppContext.meetingSession.getConference() != null && AppContext.meetingSession.getConference().getConferenceInfo() != null) {
            int state = AppContext.meetingSession.getConference().getConferenceInfo().getStatus();
            // Any state other than 3 and -1 brings the matching meeting screen back to the front.
            if (state != 3 && state != -1) {
                VcLogger.error(LifecycleLogText.meetingRedirectLog());
                // Status 0 opens the preview screen, 2 opens the review screen, and any other
                // value such as 1 opens MeetingActivity.
                Intent intent = state == 0 ? new Intent(this, MeetingPreviewActivity.class) : state == 2 ? new Intent(this, MeetingReviewActivity.class) : new Intent(this, MeetingActivity.class);
                // The value is Intent.FLAG_ACTIVITY_SINGLE_TOP, so an existing instance at the top
                // receives the intent rather than being created again.
                intent.addFlags(536870912);
                startActivity(intent);
                // Only non-empty numbers are copied; shortCutInvalid is not carried over.
                Intent intentTab = new Intent();
                if (!TextUtils.isEmpty(this.roomNo)) {
                    intentTab.putExtra(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setUpdateSuspendedOnViewAttachedToWindow(), this.roomNo);
                }
                if (!TextUtils.isEmpty(this.vmrNo)) {
                    intentTab.putExtra(AlertController$f$bzzckm.bZzi(), this.vmrNo);
                }
                // Delivered to onMessage after 1000 ms. It is applied only if the user has left
                // the meeting screens by then and the tab fragment exists.
                ErrorReporter.sendMessageDelayed(10018, intentTab, 1000);
                return;
            }
            // For status 3 or -1, the held session is destroyed.
            VcLogger.debug(LifecycleLogText.meetingStateLog() + state);
            if (AppContext.meetingSession != null) {
                AppContext.meetingSession.destroy();
            }
        }
    }

    @Override
    public void onDestroy() {
        VcLogger.debug(LifecycleLogText.onDestroyLog());
        if (this.unbinder != null) {
            this.unbinder.unbind();
        }
        // Wrapped so that a failure here still lets unregister and super.onDestroy run.
        try {
            FragmentManager fm = getSupportFragmentManager();
            removeFragmentsByTag(fm, fm.beginTransaction(), ArgumentKeys.tabFragmentTag());
        } catch (Exception e) {
            VcLogger.error(LifecycleLogText.removeFragmentsError());
        }
        ErrorReporter.unregister(this);
        super.onDestroy();
        // Logs the listener count left after this activity was unregistered.
        VcLogger.debug(LifecycleLogText.destroyedLog() + ErrorReporter.getListenerCount());
    }

    @Override
    public void onNewIntent(Intent intent) {
        VcLogger.debug(LifecycleLogText.onNewIntentLog());
        // The tab selection is reset on each new intent. roomNo and vmrNo keep their old values
        // when the new intent lacks those extras.
        this.initialTab = 0;
        this.serializedExtra = null;
        if (intent != null) {
            if (intent.hasExtra(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setUpdateSuspendedOnViewAttachedToWindow())) {
                this.roomNo = intent.getStringExtra(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setUpdateSuspendedOnViewAttachedToWindow());
            }
            if (intent.hasExtra(AlertController$f$bzzckm.bZzi())) {
                this.vmrNo = intent.getStringExtra(AlertController$f$bzzckm.bZzi());
            }
            if (intent.hasExtra(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.setShadowSizeGetItemTextColor())) {
                this.shortCutInvalid = intent.getBooleanExtra(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.setShadowSizeGetItemTextColor(), false);
            }
            if (intent.hasExtra(ArgumentKeys.initialTabKey())) {
                this.initialTab = intent.getIntExtra(ArgumentKeys.initialTabKey(), 0);
                this.serializedExtra = intent.getSerializableExtra(ArgumentKeys.serializedExtraKey());
            }
        }
        super.onNewIntent(intent);
    }

    /**
     * A static setter so the anonymous Handler can clear the count; it returns the value it set.
     */
    public static int setBackPressCount(TabMainActivity activity, int count) {
        activity.backPressCount = count;
        return count;
    }
}
