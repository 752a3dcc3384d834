/*
 * Shows a screen for picking conference room devices to add, with a search field, a recent/search
 * result list, a tab pager holding a company/department tree and an address book, and a horizontal
 * strip of the current selection. One `selectedItems` list is handed to every list adapter and to
 * the strip adapter, so they all read the same selection. That list is seeded from the devices
 * `DeviceManager` already holds, each marked as already invited. User actions and `ErrorReporter`
 * events (only the codes in `eventCodes`) change the selection, the favorites or the tree
 * position. Server work goes through `presenter`, which is built with this fragment, and the
 * public show/refresh methods carry results back into the views. The confirm menu sends only the
 * selected IDs that `DeviceManager` does not already hold.
 */
package unnamed;

import android.app.ProgressDialog;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.util.ClearableEditText;
import com.lansabex.meeting.web.model.vo.account.SignInInfo;
import com.lansabex.meeting.web.model.vo.conference.VcCompany;
import com.lansabex.meeting.web.model.vo.conference.VcDept;
import com.lansabex.meeting.web.model.vo.conference.VcDevice;
import com.lansabex.meeting.web.model.vo.conference.VcSelectedItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.AlertDialog;

/**
 * 회의참석장소 추가
 *
 */

public class InviteVcFragment extends BaseFragment implements ErrorReporter.MessageListener
{
	/**
	 * Prepended to every message written through `logDebug`, `logError` and `logWarning`, so log
	 * lines can be traced to this fragment.
	 */
	public static final String LOG_PREFIX = InviteVcFragment.class.getSimpleName() + " ";

	/**
	 * Only reacts when the field becomes empty. It swaps the recent devices back into the shared
	 * list and hides the no-result layout, but it does not leave search mode.
	 */
	private TextWatcher searchTextWatcher = new TextWatcher()
	{
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after)
		{
			//Nothing to do
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count)
		{
			// Typing text never starts a search here; searches run only through `performSearch`.
			// Clearing the field while no recent devices exist leaves the last search result on
			// screen.
			if(TextUtils.isEmpty(s) && !DeviceManager.getInstance().getRecentDevices().isEmpty())
			{
				getRecentAdapter().setDevices(VcDeviceListAdapter.ListMode.RECENT_USED_MODE, DeviceManager.getInstance().getRecentDevices());
				getNoResultLayout().setVisibility(View.GONE);
			}
		}

		@Override
		public void afterTextChanged(Editable s)
		{
			//Nothing to do
		}


	};

	private View rootView;

	private Toolbar toolbar;
	private VcDeviceListAdapter recentAdapter;
	private TabLayout tabLayout;
	private ViewPager viewPager;
	private TabPagerAdapter pagerAdapter;
	private ExpandableListView recentList, treeList, contactList;
	private VcListAdapter2 treeAdapter;
	private VcListAdapter contactAdapter;
	private InviteDeviceAdapter selectedAdapter;
	private RecyclerView selectedRecyclerView;
	private RelativeLayout noResultLayout;
	private TextView noResultText;

	private TextView noContactsText;

	private ProgressDialog loadingDialog;

	private ClearableEditText searchEditText;

	private String title;

	/**
	 * One instance, shared by `recentAdapter`, `treeAdapter`, `contactAdapter` and
	 * `selectedAdapter`. It is `final` so those references never go stale. `initViews` clears and
	 * reseeds it on each view creation.
	 */
	private final ArrayList<VcSelectedItem> selectedItems = new ArrayList<>();
	/**
	 * Built lazily on the first tap of the fold button and then reused. `onLanguageChanged` resets
	 * it to null so the next tap inflates the menu with the current language strings.
	 */
	private ChatPopupMenu popupMenu;
	/**
	 * Each list keeps its own last scroll state. The keyboard is hidden only on the change from
	 * idle to moving, not on every later state change.
	 */
	private int recentScrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
	private int treeScrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
	private int contactScrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;

	private ImageView searchButton;
	private ImageView qrCodeButton;
	private TextView cancelButton;
	private ImageButton groupFoldButton;
	private RelativeLayout noContactsLayout;
	/**
	 * True while the recent/search list replaces the tabs. `handleBackPressed` uses it to leave
	 * search mode before anything else.
	 */
	private boolean searchMode = false;

	/**
	 * Device to look up once the views exist; 0 means none. `onCreateView` resets it to 0 after
	 * use, so building the view again on the same instance does not repeat the lookup.
	 */
	private int pendingDeviceId = 0;

	private final DevicePresenter presenter = new DevicePresenter(this);

	/**
	 * Stores the id under "VC_DEVICE_ID". Only a value above 0 triggers `loadDeviceById`; 0 or a
	 * negative id is ignored by the check in `onCreateView`.
	 */
	public static InviteVcFragment newInstance(int deviceId)
	{
		InviteVcFragment fragment = new InviteVcFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("VC_DEVICE_ID", deviceId);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Arguments are null when the fragment is created without `newInstance`; `pendingDeviceId`
		// then stays 0.
		if(getArguments() != null)
		{
			pendingDeviceId = getArguments().getInt("VC_DEVICE_ID");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Stops the keyboard from resizing the layout while this screen is shown. `onDestroyView`
		// puts `SOFT_INPUT_ADJUST_RESIZE` back.
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

		setHasOptionsMenu(true);
		rootView = inflater.inflate(R.layout.fragment_invite_vc, container, false);

		Activity activity = getActivity();
		// Without an activity it returns the bare inflated view: no listeners, no event
		// registration and no data requests.
		if(activity == null) { return rootView; }

		title = getString(R.string.st_add_room);

		loadingDialog = new ProgressDialog(getActivity());

		// Registering before any request is made lets events raised during loading, such as the
		// 70100 posted by `sendSignInUrlPrefix`, reach `onMessage`.
		ErrorReporter.register(this, eventCodes);

		// Must run before `setSearchMode` and the loaders below, because they use `recentList`,
		// `tabLayout`, `treeAdapter` and the other fields it assigns.
		initViews();

		presenter.release();

		setSearchMode(false);
		loadInitialData();
		initPresenter();
		loadCompanyTree();
		loadAddressBook();

		// Runs after the tree and list requests are issued; the id is cleared so the lookup
		// happens at most once per pending value.
		if(pendingDeviceId > 0)
		{
			loadDeviceById(pendingDeviceId);

			pendingDeviceId = 0;
		}

		return rootView;
	}

	@Override
	public void onDestroyView()
	{
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		// Undoes the `ErrorReporter.register` from `onCreateView`, so messages are no longer
		// routed to this fragment after its views are gone.
		presenter.unsubscribe();
		ErrorReporter.unregister(this);

		super.onDestroyView();
		if(loadingDialog != null)
		{
			loadingDialog = null;
		}
	}

	/**
	 * Each group-wide helper loops from 0 to the adapter's current group count; an adapter with no
	 * groups makes it a no-op.
	 */
	private void collapseAllTreeGroup()
	{
		VcLogger.debug("collapseAllTreeGroup()");
		for(int i = 0; i < treeAdapter.getGroupCount(); i++)
		{

			treeList.collapseGroup(i);
		}
	}

	private void expandAllTreeGroup()
	{
		VcLogger.debug("expandAllTreeGroup()");
		for(int i = 0; i < treeAdapter.getGroupCount(); i++)
		{
			treeList.expandGroup(i);
		}
	}

	private void collapseAllContactGroup()
	{
		VcLogger.debug("collapseAllContactGroup()");

		for(int i = 0; i < contactAdapter.getGroupCount(); i++)
		{
			contactList.collapseGroup(i);
		}


	}


	private void expandAllContactGroup()
	{
		VcLogger.debug("expandAllContactGroup()");
		for(int i = 0; i < contactAdapter.getGroupCount(); i++)
		{
			contactList.expandGroup(i);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-derives the title count, the strip's visibility, the confirm button state and the
		// adapter refresh from the shared selection, then hides the keyboard.
		updateSelectedView();

		setSoftInputVisible(false);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		logDebug("onSaveInstanceState");
		if(getActivity() == null) { return; }


		super.onSaveInstanceState(outState);
	}

	/**
	 * `initPresenter`, `loadCompanyTree` and `loadAddressBook` each issue a single presenter
	 * request. Their names do not describe those requests: `loadAddressBook` asks for the recent
	 * device list, and `loadCompanyTree` asks for the favorite tree with `true` as its argument.
	 */
	private void initPresenter()
	{
		presenter.requestDeviceContacts();
	}


	private void loadCompanyTree()
	{
		presenter.requestGetFavoriteTree(true);
	}

	private void loadAddressBook()
	{
		presenter.requestGetRecentDeviceList();
	}

	private void loadInitialData()
	{
		// An empty company cache triggers a full tree fetch. Otherwise the cached root is shown,
		// unless sign-in info exists. In that case the URL prefix is posted as event 70100, and
		// onMessage treats it as a company code to open.
		if(DeviceManager.getInstance().getCompanies().isEmpty())
		{
			presenter.requestVcTree(null, null);
		} else
		{
			if(!sendSignInUrlPrefix())
			{
				treeAdapter.setCurrentPath(null, null);
			}
		}
	}

	private void logDebug(String message) { VcLogger.debug(LOG_PREFIX + message); }
	private void logError(String message) { VcLogger.error(LOG_PREFIX + message); }
	/**
	 * Warnings are written at info level through `VcLogger.info`.
	 */
	private void logWarning(String message) { VcLogger.info(LOG_PREFIX + message); }

	/**
	 * First empties the search field, which lets `searchTextWatcher` restore the recent list. Then
	 * one step is taken: leave search mode; or close the fragment when on the address book tab
	 * (index 1); or on the tree tab move up a level. The fragment closes only when `navigateUp`
	 * returns false, i.e. at the top of the tree.
	 */
	public void handleBackPressed() {
		if(searchEditText != null && !TextUtils.isEmpty(searchEditText.getText()))
		{
			searchEditText.setText("");
		}

		if(searchMode)
		{
			setSearchMode(false);
		} else if(viewPager.getCurrentItem() > 0)
		{
			popBackStack();
		} else
		{
			if(!treeAdapter.navigateUp())
			{
				popBackStack();
			}
		}
	}

	/**
	 * Posts 80013 and then removes this fragment.
	 */
	public void notifyRoomsAdded()
	{
		ErrorReporter.reportError(80013);
		popBackStack();
	}

	/**
	 * Public entry point that always adds and never toggles. A device that is already selected is
	 * only logged.
	 */
	public void addDevice(VcDevice device)
	{
		addDeviceToList(device, false);
	}

	/**
	 *
	 * @param device device to add to the selection
	 * @param showOnly true: an already selected device that is not yet invited is removed; false: the device is only added
     */
	private void addDeviceToList(VcDevice device, boolean showOnly)
	{
		if(selectedAdapter == null)
		{
			return;
		}

		// Scans the selection by device id; the first match decides both flags.
		boolean deviceExists = false;
		boolean alreadyInvited = false;
		for(VcSelectedItem item : selectedItems)
		{
			if(item.getDeviceId() == device.getDeviceId())
			{
				deviceExists = true;
				alreadyInvited = item.isAlreadyInvited();
				break;
			}
		}

		if(deviceExists)
		{
			// With `showOnly` true a second tap acts as a toggle and removes the device.
			// Already-invited devices are never removed this way; they only log a warning.
			if(showOnly)
			{
				if(alreadyInvited)
				{
					logWarning("Already invited device");
				} else
				{
					selectedAdapter.removeDevice(device.getDeviceId());
				}

				return;
			}

			logWarning("Already added device");
			return;
		}

		selectedAdapter.addDevice(device);
		// Scrolls the strip back to its start after each new addition.
		selectedRecyclerView.scrollToPosition(0);
	}

	public void loadDeviceById(int deviceId)
	{
		presenter.getDeviceName2(deviceId);
	}

	/**
	 * Trims the input first. For example, "  room 3 " searches "room 3", while input made only of
	 * spaces resets the field to "" (firing the text watcher) and sends no request.
	 */
	public void performSearch()
	{
		logDebug("onEnterSearch");
		if (searchEditText == null) {
			VcLogger.warn("onEnterSearch is null");
			return;
		}

		String searchString = searchEditText.getText().toString().trim();

		if (TextUtils.isEmpty(searchString)) {
			VcLogger.warn("onEnterSearch is empty");
			searchEditText.setText("");
		} else
		{
			presenter.requestSearchTree(searchString);
		}
	}

	/**
	 * Can run before the views exist; the null fields then throw `NullPointerException`, which is
	 * caught and logged here.
	 */
	@Override
	public void onLanguageChanged() {


		try{
			updateTitle();

			noContactsText.setText(R.string.st_no_registered_ad);
			noResultText.setText(R.string.st_no_matching_result);

			// Drops the cached popup so the next fold-button tap inflates its menu in the new
			// language.
			popupMenu = null;
		}catch (NullPointerException e) {
			logWarning("onLanguageChanged() view is null");
		}
	}


	/**
	 * Maps server error codes to UI. 307 counts as success: its non-cancelable dialog only leads
	 * to `notifyRoomsAdded`, which closes the screen. 611, 801, 807, 908 and 925 show an
	 * add-failure dialog, and 661 shows a security-policy dialog. 662 and 663 only log, 601 and
	 * 900 show a server toast, and any other code shows a network toast.
	 */
	public void showResponseError(int errorCode, String errorMessage) {

		logError("onResponseError : " + errorCode + "  errorMessage:" + errorMessage);
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		switch (errorCode){

			case 307:
				builder.setMessage(R.string.st_all_conference_rooms_successfully_added_not_reflected_digital_world);
				builder.setPositiveButton(R.string.st_confirm, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog1, final int which1) {
						dialog1.dismiss();
						notifyRoomsAdded();
					}
				});
				// Non-cancelable, so the user must press confirm; this makes sure
				// `notifyRoomsAdded` runs before the screen closes.
				builder.setCancelable(false);
				builder.show();
				break;

			case 611:
			case 801:
			case 807:
			case 908:
			case 925:

				builder.setMessage(R.string.st_failed_to_add_room);
				builder.setPositiveButton(R.string.st_confirm, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog1, final int which1) {
						dialog1.dismiss();

					}
				});
				builder.setCancelable(false);
				builder.show();
				break;

			case 661:
				builder.setMessage(R.string.st_not_available_company_security_policy);
				builder.setPositiveButton(R.string.st_confirm, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog1, final int which1) {
						dialog1.dismiss();
					}
				});
				builder.setCancelable(false);
				builder.show();
				break;

			case 662:
				logWarning("Already added conference room");
				break;

			case 663:
				logWarning("Not added conference room");
				break;

			case 601:
			case 900:
				Toast.makeText(getActivity(), R.string.st_temporarily_unable_to_connect_to_the_server_please_try_again_later, Toast.LENGTH_SHORT).show();
				break;

			default:
				Toast.makeText(getActivity(), R.string.st_your_request_failed_because_the_network_is_unstable, Toast.LENGTH_SHORT).show();
				break;
		}
	}

	/**
	 * Only codes listed in `eventCodes` arrive here. Each case casts `message.obj` to the type
	 * that code carries, so posting a different type under the same code throws
	 * `ClassCastException`.
	 */
	@Override
	public void onMessage(int eventCode, Message message) {
		logDebug("handleUiEvent :: " + eventCode);

		switch (eventCode)
		{
			// 80015 always adds, while 70102 toggles the device through `addDeviceToList`'s
			// `showOnly` path.
			case 80015:
				addDeviceToList ((VcDevice)message.obj, false);
				break;

			case 70102:
				addDeviceToList ((VcDevice)message.obj, true);
				break;

			// Both codes only re-render the title, the strip and the confirm state from the shared
			// selection.
			case 70103:
			case 70104:
				updateSelectedView();
				break;

			case 70105:
			{
				// Without sign-in info the cap is 20. For example, with 20 favorites and no
				// sign-in info, the toast appears and no request is sent. The `return` leaves
				// `onMessage` entirely, not just the switch.
				int maxFavorites = 20;
				SignInInfo signInInfo = AppContext.accountService.getSignInInfo();
				if (signInInfo != null)
				{
					maxFavorites = signInInfo.getMaxFavoriteConferenceRoom();
				}

				if (DeviceManager.getInstance().getFavoriteDevices().size() >= maxFavorites)
				{
					Toast.makeText(AppContext.context,
							getString(R.string.st_add_favorites_up_to, maxFavorites),
							Toast.LENGTH_SHORT).show();

					return;
				}

				VcDevice device = (VcDevice) message.obj;
				// The id is sent to the presenter as a decimal string built by concatenation.
				String deviceId = device.getDeviceId() + "";
				presenter.addFavoriteDevice(deviceId);
			}
			break;

			case 70106:
			{
				VcDevice device = (VcDevice) message.obj;
				String deviceId = device.getDeviceId() + "";
				presenter.removeFavoriteDevice(deviceId);
			}
			break;

			case 70100 :
				// The company code can come from `sendSignInUrlPrefix`, which posts the sign-in
				// URL prefix under this code.
				String companyCode = (String) message.obj;
				selectCompany(companyCode);
				break;

			case 70101 :
				// Expects a `Bundle` with "COMPANY_CODE" and "DEPT_CODE"; a null bundle is
				// ignored.
				Bundle msgBundle = (Bundle) message.obj;
				if(msgBundle != null)
				{
					String groupCode = msgBundle.getString("COMPANY_CODE");
					String deptCode = msgBundle.getString("DEPT_CODE");

					selectDepartment(groupCode, deptCode);
				}
				break;
		}
	}

	/**
	 * Matches the first cached company with an equal code. If its department list is empty, that
	 * company's tree is requested; otherwise the tree shows it at once. An unknown code does
	 * nothing.
	 */
	private void selectCompany(String companyCode)
	{
		if(companyCode == null)
		{
			logWarning("Company code is null!");
			return;
		}

		List<VcCompany> companies = DeviceManager.getInstance().getCompanies();
		for(VcCompany item : companies)
		{
			if(companyCode.equals(item.getCompanyCode()))
			{
				if(item.getDeptList().isEmpty())
				{
					presenter.requestVcTree(companyCode, null);
				} else
				{
					treeAdapter.setCurrentPath(item, null);
				}

				break;
			}
		}
	}

	/**
	 * Same lookup as `selectCompany`, then the department is resolved with `VcDept.searchDept`. A
	 * department that is not found does nothing. `needToReqeust()` decides between fetching that
	 * subtree and showing the cached one.
	 */
	private void selectDepartment(String companyCode, String deptCode)
	{
		if(companyCode == null || deptCode == null)
		{
			logWarning("Company or Dept code is null!");
			return;
		}

		List<VcCompany> companies = DeviceManager.getInstance().getCompanies();
		for(VcCompany item : companies)
		{
			if(companyCode.equals(item.getCompanyCode()))
			{
				List<VcDept> deptList = item.getDeptList();
				VcDept dept = VcDept.searchDept(deptList, deptCode);

				if(dept != null)
				{
					if(dept.needToReqeust())
					{
						presenter.requestVcTree(companyCode, deptCode);
					} else
					{
						treeAdapter.setCurrentPath(item, dept);
					}
				}

				break;
			}
		}
	}

	@Override
	public void onOrientationChanged(int orientation) {
		// Forwards the orientation as an int message under 80012; 80012 is not in `eventCodes`, so
		// this fragment does not receive it itself.
		ErrorReporter.sendIntMessage(80012, orientation);
	}

	/**
	 * The empty-state layout follows `DeviceManager`'s device groups. After reloading, every
	 * contact group is expanded.
	 */
	public void refreshContacts()
	{
		if(DeviceManager.getInstance().getDeviceGroups().isEmpty())
		{
			noContactsLayout.setVisibility(View.VISIBLE);
		} else
		{
			noContactsLayout.setVisibility(View.GONE);
		}

		contactAdapter.reload();
		expandAllContactGroup();
	}

	/**
	 * With `isExapnd` true every tree group is expanded and the fold button is re-enabled from the
	 * group count. With false, the expanded state of the type 0 and type 1 groups is carried
	 * across the reload. When several groups share a type, the last one's state wins.
	 */
	public void refreshTreeGroups(boolean isExapnd)
	{
		boolean isExpand0 = false;
		boolean isExpand1 = false;
		boolean isChatGroup0 = false;

		if(!isExapnd)
		{
			// remember the expanded state of the type 0 and type 1 groups before reloading
			for(int i = 0; i < treeAdapter.getGroupCount(); i++)
			{
				if(((VcListAdapter2.GroupItem) treeAdapter.getGroup(i)).getType() == 0)
				{
					isExpand0 = treeList.isGroupExpanded(i);
					// Marks that a type 0 group existed before the reload. Without one, a type 0
					// group that appears afterwards is expanded by default.
					isChatGroup0 = true;
				}

				if(1 == ((VcListAdapter2.GroupItem) treeAdapter.getGroup(i)).getType())
				{
					isExpand1 = treeList.isGroupExpanded(i);
				}
			}
		}

		// All three list adapters are refreshed, since each draws from the shared selection and
		// the device caches.
		treeAdapter.reload();
		contactAdapter.reload();
		recentAdapter.notifyDataSetChanged();

		if(isExapnd)
		{
			// The fold button's enabled state is only recomputed on the expand-all path.
			groupFoldButton.setEnabled(treeAdapter.getGroupCount() > 0);
			expandAllTreeGroup();
		} else
		{
			for(int i = 0; i < treeAdapter.getGroupCount(); i++)
			{
				if(((VcListAdapter2.GroupItem) treeAdapter.getGroup(i)).getType() == 0)
				{
					// Example: a type 0 group that was collapsed gives `isExpand0` false and
					// `isChatGroup0` true, so it stays collapsed. A type 0 group that is new after
					// the reload gets expanded.
					if (!isExpand0 && isChatGroup0) {
						treeList.collapseGroup(i);
					} else {
						treeList.expandGroup(i);
					}
				}

				if (1 == ((VcListAdapter2.GroupItem) treeAdapter.getGroup(i)).getType())
				{
					if (isExpand1) {
						treeList.expandGroup(i);
					} else {
						treeList.collapseGroup(i);
					}
				}
			}
		}
	}

	public void refreshRecentList()
	{
		recentAdapter.setDevices(VcDeviceListAdapter.ListMode.RECENT_USED_MODE, DeviceManager.getInstance().getRecentDevices());
	}

	/**
	 * Shows the tree root, then posts the sign-in URL prefix as 70100, which may open the matching
	 * company.
	 */
	public void showLocalTree() {
		treeAdapter.setCurrentPath(null, null);
		sendSignInUrlPrefix();
	}

	public void showDeptDevices(VcCompany group, VcDept dept)
	{
		treeAdapter.setCurrentPath(group, dept);
	}

	public void showSearchResult(List<VcDevice> idList) {
		// Must come before `setDevices`: `setSearchMode(true)` loads the recent devices, and the
		// results then replace them. In the reverse order the results would be overwritten.
		setSearchMode(true);
		recentAdapter.setDevices(VcDeviceListAdapter.ListMode.SEARCH_RESULT_MODE, idList);

		if(idList.isEmpty())
		{
			noResultLayout.setVisibility(View.VISIBLE);
		} else
		{
			noResultLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Safe to call repeatedly; it only dismisses a dialog that exists and is showing.
	 */
	public void dismissLoadingDialog() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	private void refreshAdapters() {
		treeAdapter.notifyIfNotEmpty();
		contactAdapter.notifyIfGroupsPresent();
		recentAdapter.refreshIfNotEmpty();
	}

	/**
	 * Wires every view and adapter. `selectedItems` is reseeded before the tree, contact and strip
	 * adapters are built; `recentAdapter` is built earlier but holds the same list object, so it
	 * sees the reseeded items too.
	 */
	private void initViews() {

		//Toolbar 세팅
		toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
		toolbar.inflateMenu(R.menu.menu_external_ok);
		toolbar.setVisibility(View.VISIBLE);
		toolbar.setNavigationIcon(R.drawable.back);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setSoftInputVisible(false);

				popBackStack();
			}
		});
		toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				setSoftInputVisible(false);

				if (item.getItemId() == R.id.menu_conf_ok) {
					// Used only as a gate: confirming with nothing but already-invited items does
					// nothing. `requestAddDevices` works out the IDs to send on its own.
					List<Integer> selectedIds = new ArrayList<>();
					try {
						for(VcSelectedItem selectedItem : getSelectedItems())
						{
							if(!selectedItem.isAlreadyInvited())
							{
								selectedIds.add(selectedItem.getDeviceId());
							}
						}

					}catch (Exception e)
					{
						VcLogger.error(e.getMessage());
					}


					if (selectedIds.isEmpty()) {
						return false;
					}

					showLoadingDialog();
					requestAddDevices();

				}
				return false;

			}
		});
		// Starts disabled; `updateSelectedView` enables it once at least one selected item is not
		// yet invited.
		toolbar.getMenu().findItem(R.id.menu_conf_ok).setEnabled(false);

		recentList = (ExpandableListView) rootView.findViewById(R.id.recent_invite_vc_list);
		recentList.setFastScrollEnabled(false);
		recentList.setVerticalScrollBarEnabled(true);
		recentList.setGroupIndicator(null);
		recentList.setOnScrollListener(new AbsListView.OnScrollListener()
		{
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Only the first change away from idle hides the keyboard and drops focus from the
				// search field; later state changes just update the stored state.
				if (getRecentScrollState() == SCROLL_STATE_IDLE && getRecentScrollState() != scrollState) {
					// 목록이 스크롤될 때, keyboard 내림
					logDebug("onScrollStateChanged : change");
					setSoftInputVisible(false);

					if (getSearchEditText() != null) {
						if (getSearchEditText().hasFocus()) {
							getSearchEditText().clearFocus();
						}
					}
				}

				recentScrollState = scrollState;
			}

			@Override
			public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

			}
		});

		recentAdapter = new VcDeviceListAdapter(getActivity(), selectedItems);
		recentList.setAdapter(recentAdapter);

		noResultLayout = rootView.findViewById(R.id.rl_no_result);
		noResultText = rootView.findViewById(R.id.tv_no_result);

		//Tab 레이아웃 세팅
		tabLayout = (TabLayout) rootView.findViewById(R.id.tabs);

		pagerAdapter = new TabPagerAdapter();
		viewPager = (ViewPager) rootView.findViewById(R.id.vp_pager_layout);
		viewPager.setAdapter(pagerAdapter);
		// Both tabs inflate the same layout. Views are looked up inside each inflated copy, so the
		// shared ids do not clash.
		View vcTreeLayout = getActivity().getLayoutInflater().inflate(R.layout.layout_vc_expandable_list, null);
		View contactLayout = getActivity().getLayoutInflater().inflate(R.layout.layout_vc_expandable_list, null);

		treeList = vcTreeLayout.findViewById(R.id.lv_vc_expandable);
		contactList = contactLayout.findViewById(R.id.lv_vc_expandable);

		noContactsLayout = (RelativeLayout) contactLayout.findViewById(R.id.rl_no_contacts);
		noContactsText = (TextView) contactLayout.findViewById(R.id.tv_no_contacts);

		// Tab order is fixed: index 0 is the tree and index 1 is the address book. Every
		// `getCurrentItem() == 1` check in this class relies on this order.
		pagerAdapter.addTab(vcTreeLayout, getString(R.string.st_all));
		pagerAdapter.addTab(contactLayout, getString(R.string.st_address_book));
		pagerAdapter.notifyDataSetChanged();

		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// The fold button is enabled only when the visible tab has at least one group.
				if (getViewPager().getCurrentItem() == 1) {
					getGroupFoldButton().setEnabled(getContactAdapter().getGroupCount() > 0);
				} else {
					getGroupFoldButton().setEnabled(getTreeAdapter().getGroupCount() > 0);
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		tabLayout.setupWithViewPager(viewPager);

		// The initial styling matches the tab listener below: the selected tab (index 0) is fully
		// opaque and bold, the others are at 0.6 alpha and not bold.
		for (int i= 0; i < tabLayout.getTabCount(); i++)
		{
			TabLayout.Tab tab = tabLayout.getTabAt(i);
			tab.setCustomView(pagerAdapter.createTabView(i, getActivity()));

			TextView textView = (TextView) tab.getCustomView().findViewById(com.lansabex.meeting.R.id.title);
			if (i == 0)
			{
				textView.setAlpha(1);
				textView.setPaintFlags(textView.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);

			} else
			{
				textView.setAlpha(0.6f);
				textView.setPaintFlags(textView.getPaintFlags() &(~Paint.FAKE_BOLD_TEXT_FLAG));
			}
		}

		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				TextView textView = (TextView) tab.getCustomView().findViewById(com.lansabex.meeting.R.id.title);
				textView.setAlpha(1);
				textView.setPaintFlags(textView.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
				TextView textView = (TextView) tab.getCustomView().findViewById(com.lansabex.meeting.R.id.title);
				textView.setAlpha(0.6f);
				textView.setPaintFlags(textView.getPaintFlags() &(~Paint.FAKE_BOLD_TEXT_FLAG));
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});

		treeList.setFastScrollEnabled(false);
		treeList.setVerticalScrollBarEnabled(true);
		treeList.setGroupIndicator(null);
		treeList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				// Returning false leaves the group click to the list view's own handling.
				return false;
			}
		});

		treeList.setOnScrollListener(new AbsListView.OnScrollListener()
		{
			@Override
			public void onScrollStateChanged(AbsListView view, int i) {

				if (getTreeScrollState() == SCROLL_STATE_IDLE && getTreeScrollState() != i) {
					// 목록이 스크롤될 때, keyboard 내림
					logDebug("onScrollStateChanged : change");
					setSoftInputVisible(false);

					if (getSearchEditText() != null) {
						if (getSearchEditText().hasFocus()) {
							getSearchEditText().clearFocus();
						}
					}
				}

				treeScrollState = i;

			}

			@Override
			public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

			}
		});

		contactList.setFastScrollEnabled(false);
		contactList.setVerticalScrollBarEnabled(true);
		contactList.setGroupIndicator(null);
		contactList.setOnScrollListener(new AbsListView.OnScrollListener()
		{
			@Override
			public void onScrollStateChanged(AbsListView absListView, int i) {

				if (getContactScrollState() == SCROLL_STATE_IDLE && getContactScrollState() != i) {
					// 목록이 스크롤될 때, keyboard 내림
					logDebug("onScrollStateChanged : change");
					setSoftInputVisible(false);

					if (getSearchEditText() != null) {
						if (getSearchEditText().hasFocus()) {
							getSearchEditText().clearFocus();
						}
					}
				}

				contactScrollState = i;
			}

			@Override
			public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {


			}
		});

		// Clearing first avoids duplicates when the view is rebuilt. Every device `DeviceManager`
		// currently holds enters the selection with its already-invited flag set to true.
		selectedItems.clear();
		for(VcDevice device : DeviceManager.getInstance().getDevices())
		{
			selectedItems.add(new VcSelectedItem(device, true));
		}

		searchEditText = (ClearableEditText) rootView.findViewById(R.id.vc_search_edit_text);
		searchButton = (ImageView) rootView.findViewById(R.id.iv_search);
		searchButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logDebug("mBtnVcSearch onclick");

				performSearch();
			}
		});

		searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
		searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH)
				{
					setSoftInputVisible(false);
					performSearch();

					return true;
				}

				return false;
			}
		});

		searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean b) {
				// Focusing the field switches to search mode only when there are recent devices to
				// show.
				if(b && !DeviceManager.getInstance().getRecentDevices().isEmpty())
				{
					setSearchMode(true);
				}
			}
		});

		searchEditText.setHint(R.string.st_enter_conference_room_ip_address);
		searchEditText.addTextChangedListener(searchTextWatcher);

		searchEditText.setVisibility(View.VISIBLE);
		searchEditText.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View view, int keyCode, KeyEvent event) {
				// Back on an empty field clears focus and returns false, so the key still reaches
				// the rest of the back handling.
				if (keyCode == KeyEvent.KEYCODE_BACK)
				{
					if (getSearchEditText().getText().length() == 0) {
						getSearchEditText().clearFocus();
						return false;
					}
				} else if (keyCode == KeyEvent.KEYCODE_ENTER)
				{
					// Enter searches and consumes the key only when there is text; with an empty
					// field the key is not consumed.
					if (getSearchEditText().getText().length() != 0)
					{
						setSoftInputVisible(false);
						performSearch();

						return true;
					}
				}
				return false;
			}
		});

		qrCodeButton = (ImageView) rootView.findViewById(R.id.iv_qr_code);
		qrCodeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Posts 70098 with `Boolean.FALSE`; this code is not in `eventCodes`, so it is not
				// handled by this fragment.
				ErrorReporter.sendObjectMessage(70098, Boolean.FALSE);
			}
		});

		cancelButton = (TextView) rootView.findViewById(R.id.vc_cancel);
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Leaves search mode before clearing the text, so the tabs come back and the field
				// loses focus.
				setSearchMode(false);
				setSoftInputVisible(false);

				if (getSearchEditText() != null) {
					getSearchEditText().setText("");

					if (getSearchEditText().hasFocus()) {
						getSearchEditText().clearFocus();
					}
				}
			}
		});

		groupFoldButton = (ImageButton) rootView.findViewById(R.id.vc_group_fold);
		groupFoldButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The popup is built once; each menu choice acts on whichever tab is current when
				// it is tapped.
				if(getPopupMenu() == null) {
					setPopupMenu(new ChatPopupMenu(getActivity(), v));
					getActivity().getMenuInflater().inflate(R.menu.menu_invite_vc_group_action, getPopupMenu().getMenu());
					getPopupMenu().setOnMenuItemClickListener(new ChatPopupMenu.ItemClickListener() {
						@Override
						public boolean onMenuItemClick(MenuItem item) {
							if (item.getItemId() == R.id.collapse) {
								if (getViewPager().getCurrentItem() == 1) {
									collapseContactGroups();
								}else {
									collapseTreeGroups();
								}

							} else if (item.getItemId() == R.id.expand) {
								if (getViewPager().getCurrentItem() == 1) {
									expandContactGroups();
								}else {
									expandTreeGroups();
								}
							}

							return false;
						}
					});

				}

				getPopupMenu().show();
				setSoftInputVisible(false);
			}
		});
		treeAdapter = new VcListAdapter2(getContext(), selectedItems);
		treeList.setAdapter(treeAdapter);
		treeAdapter.setListener(new VcListAdapter2.OnGroupClickListener() {
			@Override
			public void onGroupClick(int position) {
				// Toggles the tapped group: an expanded group collapses, a collapsed group
				// expands.
				if (getTreeList().isGroupExpanded(position)) {
					getTreeList().collapseGroup(position);
				} else {
					getTreeList().expandGroup(position);
				}
			}
		});


		contactAdapter = new VcListAdapter(getContext(), selectedItems);
		contactList.setAdapter(contactAdapter);
		contactAdapter.setListener(new VcListAdapter.GroupClickListener() {
			@Override
			public void onGroupClick(int position) {
				if (getContactList().isGroupExpanded(position)) {
					getContactList().collapseGroup(position);
				} else {
					getContactList().expandGroup(position);
				}
			}
		});

		selectedRecyclerView = (RecyclerView)rootView.findViewById(R.id.rv_vc_selected_view);
		// The selection strip scrolls horizontally.
		RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
		selectedRecyclerView.setLayoutManager(layoutManager);
		selectedAdapter = new InviteDeviceAdapter(selectedItems);
		selectedRecyclerView.setAdapter(selectedAdapter);
	}

	public void showLoadingDialog() {
		if(loadingDialog != null && !loadingDialog.isShowing()) {
			loadingDialog.show();
		}
	}
	/**
	 * Removes this fragment with a slide animation through a new transaction. It does nothing when
	 * the fragment has no activity.
	 */
	private void popBackStack() {
		if(getActivity() == null) { return; }

		FragmentTransaction _tran = getActivity().getSupportFragmentManager().beginTransaction();

		_tran.setCustomAnimations(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
		_tran.remove(InviteVcFragment.this);
		_tran.commit();
	}

	/**
	 * Returns true only when sign-in info exists and the URL prefix was posted as 70100;
	 * `loadInitialData` uses the result to decide whether to show the tree root.
	 */
	private boolean sendSignInUrlPrefix()
	{
		SignInInfo signInInfo = AppContext.accountService.getSignInInfo();
		if(signInInfo == null)
		{
			return false;
		}

		ErrorReporter.sendObjectMessage(70100, signInInfo.getUrlPrefix());
		return true;
	}

	/**
	 * Collects every selected id, removes those `DeviceManager` already holds, and sends the rest
	 * through `addDevice2`. For example, a selection of {1, 2, 5} with existing devices {1, 2}
	 * sends [5]. Any exception along the way shows the add-failure dialog.
	 */
	private void requestAddDevices() {
		if(selectedItems.size() <= 0) {
			logWarning("Cannot request to add devices. Nothing is selected.");
			return;
		}

		List<Integer> selectedIds = new ArrayList<>();
		List<Integer> existingIds = new ArrayList<>();

		try
		{
			for(VcSelectedItem selectedItem : selectedItems)
			{
				selectedIds.add(selectedItem.getDeviceId());
			}

			List<VcDevice> existingList = DeviceManager.getInstance().getDevices();
			for(VcDevice device : existingList)
			{
				existingIds.add(device.getDeviceId());
			}

			selectedIds.removeAll(existingIds);
			presenter.addDevice2(selectedIds);

		} catch (Exception e)
		{
			logError("requestAddDevices e : " + e.getMessage());
			AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
			builder.setMessage(R.string.st_failed_to_add_room);
			builder.setPositiveButton(R.string.st_confirm, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(final DialogInterface dialog1, final int which1) {
					dialog1.dismiss();
				}
			});
			builder.setCancelable(false);
			builder.show();
		}
	}

	/**
	 * Enabling hides the tabs and the fold button and refills the list with recent devices.
	 * Disabling brings the tabs back and hides the no-result layout.
	 */
	public void setSearchMode(boolean enable) {
		searchMode = enable;
		if(enable)
		{
			recentList.setVisibility(View.VISIBLE);

			tabLayout.setVisibility(View.GONE);
			viewPager.setVisibility(View.GONE);

			cancelButton.setVisibility(View.VISIBLE);
			groupFoldButton.setVisibility(View.GONE);

			recentAdapter.setDevices(VcDeviceListAdapter.ListMode.RECENT_USED_MODE, DeviceManager.getInstance().getRecentDevices());

		} else
		{
			recentList.setVisibility(View.GONE);

			tabLayout.setVisibility(View.VISIBLE);
			viewPager.setVisibility(View.VISIBLE);
			cancelButton.setVisibility(View.GONE);

			groupFoldButton.setVisibility(View.VISIBLE);

			noResultLayout.setVisibility(View.GONE);
		}
	}

	private void updateTitle()
	{
		SpannableStringBuilder ssb = new SpannableStringBuilder();
		// The count includes already-invited items. For a title of length 8 and 3 items the text
		// is the title followed by " 3".
		ssb.append(title + " " + selectedItems.size());
		// The accent color runs from `title.length()` to the end, so it covers the space and the
		// count; in the example above that is characters 8–9.
		ssb.setSpan(new ForegroundColorSpan(AppContext.context.getResources().getColor(R.color.colorAccent)),title.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		toolbar.setTitle(ssb.subSequence(0, ssb.length()));
	}

	/**
	 * The strip is hidden when the selection is empty. Confirm is enabled only while at least one
	 * item has not been invited yet.
	 */
	private void updateSelectedView()
	{
		updateTitle();

		if(selectedItems.isEmpty())
		{
			selectedRecyclerView.setVisibility(View.GONE);
		} else
		{
			selectedRecyclerView.setVisibility(View.VISIBLE);
		}

		boolean isEnabled = false;
		for(VcSelectedItem selectedItem : selectedItems)
		{
			if(!selectedItem.isAlreadyInvited())
			{
				isEnabled = true;
				break;
			}

		}

		toolbar.getMenu().findItem(R.id.menu_conf_ok).setEnabled(isEnabled);

		refreshAdapters();
	}

	/**
	 * Does nothing before the search field exists. Showing the keyboard first asks the field for
	 * focus and shows it only if focus was granted; hiding uses the field's window token.
	 */
	public void setSoftInputVisible(boolean show) {
		if (searchEditText == null) { return; }

		VcLogger.debug("showSIP : " + show);
		InputMethodManager imm = (InputMethodManager) AppContext.context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (show)
		{
			if (searchEditText.requestFocus()) {
				imm.showSoftInput(searchEditText, InputMethodManager.SHOW_FORCED);
			}
		}
		else
		{
			imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
		}
	}

	/**
	 * Returns the live shared list, not a copy, so changes made by callers reach every adapter.
	 */
	public ArrayList<VcSelectedItem> getSelectedItems()
	{
		return selectedItems;
	}

	private ChatPopupMenu getPopupMenu() {
		return popupMenu;
	}
	private ImageButton getGroupFoldButton() { return groupFoldButton; }
	private void setPopupMenu(ChatPopupMenu popupMenu) {
		this.popupMenu = popupMenu;
	}

	private void collapseContactGroups() {
		collapseAllContactGroup();
	}

	private void collapseTreeGroups() {
		collapseAllTreeGroup();
	}

	private void expandContactGroups() {
		expandAllContactGroup();
	}

	private void expandTreeGroups() {
		expandAllTreeGroup();
	}

	private ExpandableListView getTreeList() { return treeList; }
	private ExpandableListView getContactList() { return contactList; }
	private VcDeviceListAdapter getRecentAdapter() { return recentAdapter; }

	///////////////////////////////////////////////////////////////////////////
	//
	// ErrorReport Handler
	//
	///////////////////////////////////////////////////////////////////////////
	// events delivered to onMessage
	private final ErrorReporter.MessageFilter eventCodes = new ErrorReporter.MessageFilter(Arrays.asList(
			70100,
			70101,
			70102,
			70103,
			70104,
			80015,
			70105,
			70106
	));

	private RelativeLayout getNoResultLayout() {
		return noResultLayout;
	}

	private VcListAdapter getContactAdapter() { return contactAdapter; }

	private VcListAdapter2 getTreeAdapter() { return treeAdapter; }

	private ViewPager getViewPager() { return viewPager; }

	private ClearableEditText getSearchEditText()
	{
		return searchEditText;
	}

	private int getRecentScrollState() { return recentScrollState; }
	private int getTreeScrollState() { return treeScrollState; }
	private int getContactScrollState() { return contactScrollState; }
}
