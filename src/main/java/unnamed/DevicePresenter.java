/*
 * Fetches device contacts, favorites, recent devices, the company and department tree and search
 * results from the conference service for the invite screen, and adds devices or favorites to the
 * current conference. Most requests first require a live manager and current conference info, read
 * its recording mode, show the loading dialog, and subscribe a callback that dismisses the dialog.
 * That callback then either updates the shared DeviceManager lists and tells the view to refresh,
 * or passes the error code to the view. Every subscription goes into one CompositeSubscription, so
 * unsubscribe() can cancel pending calls together. Favorite add and remove chain into
 * requestGetFavoriteTree, so the view reloads favorites from the server afterwards.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.web.model.vo.WebResponse;
import com.lansabex.meeting.web.model.vo.account.SignInInfo;
import com.lansabex.meeting.web.model.vo.conference.DeviceAddInfo;
import com.lansabex.meeting.web.model.vo.conference.DeviceContactsInfo;
import com.lansabex.meeting.web.model.vo.conference.DeviceGroupInfo;
import com.lansabex.meeting.web.model.vo.conference.DeviceNameSearchInfo;
import com.lansabex.meeting.web.model.vo.conference.VcCompany;
import com.lansabex.meeting.web.model.vo.conference.VcDept;
import com.lansabex.meeting.web.model.vo.conference.VcDevice;
import com.lansabex.meeting.web.model.vo.conference.VcFavoriteDeviceEntity;
import com.lansabex.meeting.web.model.vo.conference.VcSearchDeviceEntity;
import com.lansabex.meeting.web.model.vo.conference.VcTreeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class DevicePresenter {
  /**
   * Prefixes most of the log messages below, including those in getDeviceName2 through getTag().
   */
  public static final String TAG = "rs";
  /**
   * The fragment that owns this presenter; every UI effect of the callbacks, such as the loading
   * dialog, list refreshes and error display, goes through it.
   */
  public final InviteVcFragment view;
  /**
   * Holds each in-flight request. clear() in unsubscribe() cancels them but leaves the composite
   * usable for later requests, unlike calling unsubscribe() on the composite itself.
   */
  public final CompositeSubscription subscriptions = new CompositeSubscription();

  public DevicePresenter(final InviteVcFragment view) {
    this.view = view;
  }

  public static String getTag() {
    return TAG;
  }

  /**
   * Static accessor the anonymous subscribers use to reach the view through DevicePresenter.this.
   */
  public static InviteVcFragment viewOf(DevicePresenter presenter) {
    return presenter.view;
  }

  public void release() {
  }

  /**
   * Call when the view stops; cancelled requests no longer deliver their callbacks, so no refresh
   * or error reaches a view that is going away.
   */
  public void unsubscribe() {
    subscriptions.clear();
  }

  public void requestDeviceContacts() {
    // Both the manager check and the conference-info check return before the loading dialog is
    // shown, so an early exit leaves no dialog open.
    if (!AppContext.isManagerAlive()) {
      VcLogger.error(TAG + " requestVcTree() Manager is null");
      return;
    }
    ConferenceInfo2 conferenceInfo = AppContext.meetingSession.getConference().getConferenceInfo();
    if (conferenceInfo == null) {
      VcLogger.error(TAG + " requestDeviceContacts() ConferenceInfo is null");
      return;
    }
    view.showLoadingDialog();

    subscriptions.add(
        AppContext.conferenceService
            .getDeviceContacts(conferenceInfo.getRecordingMode())
            .subscribe(
                new ApiSubscriber<DeviceContactsInfo>() {
                  @Override
                  public void onResponse(DeviceContactsInfo deviceContactsInfo) {
                    // The dialog is dismissed here and again in onFailure and onCompleted, so
                    // whichever callback ends the request also closes the spinner.
                    viewOf(DevicePresenter.this).dismissLoadingDialog();

                    VcLogger.debug(
                        TAG
                            + ":requestDeviceContacts :: onNext:"
                            + deviceContactsInfo.getErrorCode()
                            + " "
                            + deviceContactsInfo.getErrorMessage());

                    // On code 0 the shared group list is cleared and refilled before
                    // refreshContacts(), so the view reads the new groups. A null group list
                    // leaves it empty rather than stale.
                    if (deviceContactsInfo.getErrorCode() == 0) {
                      DeviceManager.getInstance().getDeviceGroups().clear();
                      if (deviceContactsInfo.getDeviceGroupList() != null) {
                        for (DeviceGroupInfo groupInfo :
                            deviceContactsInfo.getDeviceGroupList()) {
                          DeviceManager.getInstance().getDeviceGroups().add(groupInfo);
                        }
                      }
                      viewOf(DevicePresenter.this).refreshContacts();
                    } else {
                      // Any non-zero code is handed to the view unchanged, together with the
                      // server message.
                      viewOf(DevicePresenter.this)
                          .showResponseError(
                              deviceContactsInfo.getErrorCode(), deviceContactsInfo.getErrorMessage());
                    }
                  }

                  @Override
                  public void onFailure(Throwable e) {
                    VcLogger.debug(TAG + ":requestDeviceContacts :: onError:");
                    viewOf(DevicePresenter.this).dismissLoadingDialog();
                    // A transport failure is reported as code 500 with an empty message, the same
                    // shape as a server error, so the view has a single error path.
                    viewOf(DevicePresenter.this).showResponseError(500, "");
                  }

                  @Override
                  public void onCompleted() {
                    VcLogger.debug(TAG + ":requestDeviceContacts :: onCompleted:");
                    viewOf(DevicePresenter.this).dismissLoadingDialog();
                  }
                }));
  }

  /**
   * addDevice is only forwarded to refreshTreeGroups when the response arrives, so the caller
   * decides how the view reacts after the reload. The re-fetches after a favorite is added or
   * removed pass false.
   */
  public void requestGetFavoriteTree(final boolean addDevice) {
    if (!AppContext.isManagerAlive()) {
      VcLogger.error(TAG + " requestVcTree() Manager is null");
      return;
    }
    ConferenceInfo2 conferenceInfo = AppContext.meetingSession.getConference().getConferenceInfo();
    if (conferenceInfo == null) {
      VcLogger.error(TAG + " requestGetFavoriteTree() ConferenceInfo is null");
      return;
    }
    view.showLoadingDialog();

    subscriptions.add(
        AppContext.conferenceService
            .getFavoriteVcDevice(conferenceInfo.getRecordingMode())
            .subscribe(
                new ApiSubscriber<VcFavoriteDeviceEntity>() {
                  @Override
                  public void onResponse(VcFavoriteDeviceEntity favoriteDeviceEntity) {
                    viewOf(DevicePresenter.this).dismissLoadingDialog();

                    VcLogger.debug(
                        TAG
                            + ":requestGetFavoriteTree :: onNext:"
                            + favoriteDeviceEntity.getErrorCode()
                            + " "
                            + favoriteDeviceEntity.getErrorMessage());
                    // the list is rebuilt whatever the error code
                    DeviceManager.getInstance().getFavoriteDevices().clear();
                    if (favoriteDeviceEntity.devices != null) {
                      for (VcFavoriteDeviceEntity.VChatDeviceEntry device :
                          favoriteDeviceEntity.devices) {
                        // Each entry is copied into a VcDevice from its id, both names and its
                        // status. The whole list is then sorted with VcDevice.vcComparator, so the
                        // favorites order does not depend on the server order.
                        VcDevice device1 =
                            new VcDevice(
                                device.deviceId,
                                device.korDeviceName,
                                device.engDeviceName,
                                device.status);
                        DeviceManager.getInstance().getFavoriteDevices().add(device1);
                      }
                      Collections.sort(
                          DeviceManager.getInstance().getFavoriteDevices(), VcDevice.vcComparator);
                    }
                    // refreshTreeGroups runs even when the error code is non-zero, whereas the
                    // other requests show an error instead.
                    viewOf(DevicePresenter.this).refreshTreeGroups(addDevice);
                  }

                  @Override
                  public void onFailure(Throwable e) {
                    VcLogger.debug(TAG + ":requestGetFavoriteTree :: onError:");
                    // A failure here only dismisses the dialog; no error is shown and the favorite
                    // list keeps its previous contents.
                    viewOf(DevicePresenter.this).dismissLoadingDialog();
                  }

                  @Override
                  public void onCompleted() {
                    VcLogger.debug(TAG + ":requestGetFavoriteTree :: onCompleted:");
                    viewOf(DevicePresenter.this).dismissLoadingDialog();
                  }
                }));
  }

  public void requestGetRecentDeviceList() {
    if (!AppContext.isManagerAlive()) {
      VcLogger.error(TAG + " requestVcTree() Manager is null");
      return;
    }
    ConferenceInfo2 conferenceInfo = AppContext.meetingSession.getConference().getConferenceInfo();
    if (conferenceInfo == null) {
      VcLogger.error(TAG + " requestGetRecentDeviceList() ConferenceInfo is null");
      return;
    }
    view.showLoadingDialog();

    // newest ids go to the front
    List<Integer> temp = new ArrayList<>();
    // Each stored id must be a decimal integer string, because Integer.parseInt throws otherwise.
    // Example: stored ids "3", "7", "9" become the request list [9, 7, 3].
    for (String deviceIds : DeviceManager.getInstance().getRecentDeviceIds()) {
      temp.add(0, Integer.parseInt(deviceIds));
    }

    // Asks the server for the names of the ids in temp. The returned device list is stored in the
    // order it arrives.
    subscriptions.add(
        AppContext.conferenceService
            .searchDeviceNames(conferenceInfo.getRecordingMode(), temp)
            .subscribe(
                new ApiSubscriber<DeviceNameSearchInfo>() {
                  @Override
                  public void onResponse(DeviceNameSearchInfo deviceNameSearchInfo) {
                    viewOf(DevicePresenter.this).dismissLoadingDialog();

                    // A non-zero code is logged first, and then the switch decides what the user
                    // sees. Codes other than 0, 601 and 900 are only logged.
                    if (deviceNameSearchInfo.getErrorCode() != 0) {
                      VcLogger.error(
                          "InviteVcPresenter.getDeviceName : "
                              + deviceNameSearchInfo.getErrorCode()
                              + " "
                              + deviceNameSearchInfo.getErrorMessage());
                    }

                    switch (deviceNameSearchInfo.getErrorCode()) {
                      case 0:
                        // The recent list is replaced rather than merged, and it is filled before
                        // refreshRecentList() is called so the view reads the new entries.
                        DeviceManager.getInstance().getRecentDevices().clear();
                        List<VcDevice> deviceList = deviceNameSearchInfo.getDeviceList();
                        if (deviceList != null) {
                          for (VcDevice device : deviceList) {
                            DeviceManager.getInstance().getRecentDevices().add(device);
                          }
                        }
                        viewOf(DevicePresenter.this).refreshRecentList();
                        break;

                      case 601:
                        // For 601 and 900 the server error is shown if the manager is still alive.
                        // Otherwise the host activity, when it is a BaseCompatActivity, shows an
                        // account dialog: the full one for 601 and the simple one for 900. If the
                        // activity is of any other type, nothing is shown.
                        if (AppContext.isManagerAlive()) {
                          viewOf(DevicePresenter.this)
                              .showResponseError(
                                  deviceNameSearchInfo.getErrorCode(),
                                  deviceNameSearchInfo.getErrorMessage());
                        } else if (viewOf(DevicePresenter.this)
                            .getActivity() instanceof BaseCompatActivity) ((BaseCompatActivity)
                                viewOf(DevicePresenter.this).getActivity())
                            .showAccountDialog(
                                (BaseCompatActivity)
                                    viewOf(DevicePresenter.this).getActivity());
                        break;

                      case 900:
                        if (AppContext.isManagerAlive()) {
                          viewOf(DevicePresenter.this)
                              .showResponseError(
                                  deviceNameSearchInfo.getErrorCode(),
                                  deviceNameSearchInfo.getErrorMessage());
                        } else if (viewOf(DevicePresenter.this)
                            .getActivity() instanceof BaseCompatActivity) ((BaseCompatActivity)
                                viewOf(DevicePresenter.this).getActivity())
                            .showAccountDialogSimple(
                                (BaseCompatActivity)
                                    viewOf(DevicePresenter.this).getActivity());
                        break;
                    }
                  }

                  @Override
                  public void onFailure(Throwable e) {
                    VcLogger.debug(TAG + ":requestGetRecentDeviceList :: onError:");
                    // A failure logs the exception message and closes the dialog; the recent list
                    // is left unchanged and no error reaches the view.
                    VcLogger.error(e.getMessage());
                    viewOf(DevicePresenter.this).dismissLoadingDialog();
                  }

                  @Override
                  public void onCompleted() {
                    VcLogger.debug(TAG + ":requestGetRecentDeviceList :: onCompleted:");
                    viewOf(DevicePresenter.this).dismissLoadingDialog();
                  }
                }));
  }

  /**
   * The response carries its own company and depth codes, and those codes, not these arguments,
   * decide what is shown.
   */
  public void requestVcTree(String companyCode, String depthCode) {
    if (!AppContext.isManagerAlive()) {
      VcLogger.error(TAG + " requestVcTree() Manager is null");
      return;
    }
    ConferenceInfo2 conferenceInfo = AppContext.meetingSession.getConference().getConferenceInfo();
    if (conferenceInfo == null) {
      VcLogger.error(TAG + " requestVcTree() ConferenceInfo is null");
      return;
    }
    view.showLoadingDialog();
    subscriptions.add(
        AppContext.conferenceService
            .getVcTree(companyCode, depthCode, conferenceInfo.getRecordingMode())
            .subscribe(
                new ApiSubscriber<VcTreeEntity>() {
                  @Override
                  public void onResponse(VcTreeEntity treeEntity) {
                    viewOf(DevicePresenter.this).dismissLoadingDialog();

                    VcLogger.debug(
                        TAG
                            + ":requestVcTree :: onNext:"
                            + treeEntity.getErrorCode()
                            + " "
                            + treeEntity.getErrorMessage());
                    VcLogger.debug(
                        TAG
                            + ":requestVcTree :: onNext:"
                            + treeEntity.getCompanyCode()
                            + " "
                            + treeEntity.getDepthCode());

                    if (treeEntity.getErrorCode() == 0) {
                      // An empty company code in the response makes the view show its local tree.
                      // For a non-empty code, every company in DeviceManager whose code matches
                      // has its department looked up by the response's depth code and shown. If no
                      // company matches, the dialog simply closes with nothing shown.
                      if (TextUtils.isEmpty(treeEntity.getCompanyCode())) {
                        viewOf(DevicePresenter.this).showLocalTree();
                      } else {
                        for (VcCompany companyInfo : DeviceManager.getInstance().getCompanies()) {
                          if (TextUtils.equals(
                              treeEntity.getCompanyCode(), companyInfo.getCompanyCode())) {
                            VcDept dept =
                                VcDept.searchDept(
                                    companyInfo.getDeptList(), treeEntity.getDepthCode());
                            viewOf(DevicePresenter.this).showDeptDevices(companyInfo, dept);
                          }
                        }
                      }
                    } else {
                      viewOf(DevicePresenter.this)
                          .showResponseError(treeEntity.getErrorCode(), treeEntity.getErrorMessage());
                    }
                  }

                  @Override
                  public void onFailure(Throwable e) {
                    VcLogger.error(TAG + ":requestVcTree :: onError:");
                    viewOf(DevicePresenter.this).dismissLoadingDialog();
                    viewOf(DevicePresenter.this).showResponseError(500, "");
                  }

                  @Override
                  public void onCompleted() {
                    VcLogger.debug(TAG + ":requestVcTree :: onCompleted:");
                    viewOf(DevicePresenter.this).dismissLoadingDialog();
                  }
                }));
  }

  /**
   * Needs no conference info. On success the favorites are reloaded from the server instead of
   * being edited locally, and that nested request shows its own loading dialog.
   */
  public void addFavoriteDevice(final String deviceId) {
    view.showLoadingDialog();
    subscriptions.add(
        AppContext.conferenceService
            .addFavoriteVcDevice(deviceId)
            .subscribe(
                new ApiSubscriber<WebResponse>() {
                  @Override
                  public void onResponse(WebResponse webResponse) {
                    viewOf(DevicePresenter.this).dismissLoadingDialog();
                    VcLogger.debug(
                        TAG + ":addFavoriteDevice :: onNext:" + webResponse.getCode() + " " + webResponse
                            .getMessage());
                    if (webResponse.getCode() == 0) {
                      requestGetFavoriteTree(false);
                    } else if (webResponse.getCode() == 664) {
                      // favorites limit reached
                      int maxCount = 20;
                      SignInInfo info = AppContext.accountService.getSignInInfo();
                      if (info != null) maxCount = info.getMaxFavoriteConferenceRoom();
                      // The toast uses the application context, while its text comes from the
                      // view's resources.
                      Toast.makeText(
                              AppContext.context,
                              viewOf(DevicePresenter.this)
                                  .getString(R.string.st_add_favorites_up_to, maxCount),
                              Toast.LENGTH_SHORT)
                          .show();
                      requestGetFavoriteTree(false);
                    } else {
                      viewOf(DevicePresenter.this).showResponseError(webResponse.getCode(), webResponse.getMessage());
                    }
                  }

                  @Override
                  public void onFailure(Throwable e) {
                    VcLogger.debug(TAG + ":addFavoriteDevice :: onError:");
                    viewOf(DevicePresenter.this).dismissLoadingDialog();
                    viewOf(DevicePresenter.this).showResponseError(500, "");
                  }

                  @Override
                  public void onCompleted() {
                    VcLogger.debug(TAG + ":addFavoriteDevice :: onCompleted:");
                    viewOf(DevicePresenter.this).dismissLoadingDialog();
                  }
                }));
  }

  /**
   * Same flow as addFavoriteDevice without the limit case: success reloads favorites, and any
   * other code goes to showResponseError.
   */
  public void removeFavoriteDevice(String deviceId) {
    view.showLoadingDialog();
    subscriptions.add(
        AppContext.conferenceService
            .removeFavoriteVcDevice(deviceId)
            .subscribe(
                new ApiSubscriber<WebResponse>() {
                  @Override
                  public void onResponse(WebResponse webResponse) {
                    viewOf(DevicePresenter.this).dismissLoadingDialog();
                    VcLogger.debug(
                        TAG
                            + ":removeFavoriteDevice :: onNext:"
                            + webResponse.getCode()
                            + " "
                            + webResponse.getMessage());
                    if (webResponse.getCode() == 0) {
                      requestGetFavoriteTree(false);
                    } else {
                      viewOf(DevicePresenter.this)
                          .showResponseError(webResponse.getCode(), webResponse.getMessage());
                    }
                  }

                  @Override
                  public void onFailure(Throwable e) {
                    VcLogger.debug(TAG + ":removeFavoriteDevice :: onError:");
                    viewOf(DevicePresenter.this).dismissLoadingDialog();
                    viewOf(DevicePresenter.this).showResponseError(500, "");
                  }

                  @Override
                  public void onCompleted() {
                    VcLogger.debug(TAG + ":removeFavoriteDevice :: onCompleted:");
                    viewOf(DevicePresenter.this).dismissLoadingDialog();
                  }
                }));
  }

  /**
   * deviceIds is sent unchanged with the recording mode. The callback captures it so the same list
   * can be saved as recent ids once the server accepts the add.
   */
  public void addDevice2(List<Integer> deviceIds) {
    if (!AppContext.isManagerAlive()) {
      VcLogger.error(TAG + " addDevice() Manager is null");
      return;
    }

    ConferenceInfo2 conferenceInfo = AppContext.meetingSession.getConference().getConferenceInfo();
    if (conferenceInfo == null) {
      VcLogger.error(TAG + " addDevice() ConferenceInfo is null");
      return;
    }

    view.showLoadingDialog();

    subscriptions.add(
        AppContext.conferenceService
            .addDevice(conferenceInfo.getRecordingMode(), deviceIds)
            .subscribe(
                new ApiSubscriber<DeviceAddInfo>() {
                  @Override
                  public void onResponse(DeviceAddInfo deviceAddInfo) {
                    viewOf(DevicePresenter.this).dismissLoadingDialog();
                    VcLogger.error("AddDevice response: " + deviceAddInfo.getErrorCode());
                    switch (deviceAddInfo.getErrorCode()) {
                      case 0:
                        // Codes 0 and 307 both save the ids as recent. Only 0 notifies the view
                        // that rooms were added, while 307 shows the server error instead.
                        DeviceManager.getInstance().saveRecentDeviceIds(deviceIds);
                        viewOf(DevicePresenter.this).notifyRoomsAdded();
                        break;

                      case 307:
                        DeviceManager.getInstance().saveRecentDeviceIds(deviceIds);
                        viewOf(DevicePresenter.this)
                            .showResponseError(
                                deviceAddInfo.getErrorCode(), deviceAddInfo.getErrorMessage());
                        break;

                      case 601:
                        if (AppContext.isManagerAlive()) {
                          viewOf(DevicePresenter.this)
                              .showResponseError(
                                  deviceAddInfo.getErrorCode(), deviceAddInfo.getErrorMessage());
                        } else if (viewOf(DevicePresenter.this)
                            .getActivity() instanceof BaseCompatActivity) ((BaseCompatActivity)
                                viewOf(DevicePresenter.this).getActivity())
                            .showAccountDialog(
                                (BaseCompatActivity)
                                    viewOf(DevicePresenter.this).getActivity());
                        break;

                      case 900:
                        if (AppContext.isManagerAlive()) {
                          viewOf(DevicePresenter.this)
                              .showResponseError(
                                  deviceAddInfo.getErrorCode(), deviceAddInfo.getErrorMessage());
                        } else if (viewOf(DevicePresenter.this)
                            .getActivity() instanceof BaseCompatActivity) ((BaseCompatActivity)
                                viewOf(DevicePresenter.this).getActivity())
                            .showAccountDialogSimple(
                                (BaseCompatActivity)
                                    viewOf(DevicePresenter.this).getActivity());
                        break;

                      case 636:
                        // Code 636 opens the already-reserved dialog with the server's reserved
                        // device list and the signed-in user's time zone instead of the generic
                        // error. This path requires sign-in info to be present.
                        ConferenceDialog.getInstance()
                            .showAlreadyReservedDeviceDialog(
                                viewOf(DevicePresenter.this)
                                    .getActivity(),
                                0,
                                deviceAddInfo.getReservedDeviceList(),
                                AppContext.accountService.getSignInInfo().getMyTimeZone());
                        break;

                      // Every other code, including unknown ones, goes to the generic error
                      // display.
                      default:
                        viewOf(DevicePresenter.this)
                            .showResponseError(
                                deviceAddInfo.getErrorCode(), deviceAddInfo.getErrorMessage());
                        break;
                    }
                  }

                  @Override
                  public void onFailure(Throwable throwable) {
                    // A failure only logs and closes the dialog; the ids are not saved and the
                    // view gets no error.
                    VcLogger.error(throwable.getMessage());
                    viewOf(DevicePresenter.this).dismissLoadingDialog();
                  }

                  @Override
                  public void onCompleted() {
                    viewOf(DevicePresenter.this).dismissLoadingDialog();
                  }
                }));
  }

  /**
   * Looks up one device by id and hands it to the view. No loading dialog is shown and the
   * manager-ready check is skipped, so AppContext.meetingSession must already be set.
   */
  public void getDeviceName2(final int deviceId) {

    ConferenceInfo2 conferenceInfo = AppContext.meetingSession.getConference().getConferenceInfo();
    if (conferenceInfo == null) {
      VcLogger.error(TAG + "getDeviceName() ConferenceInfo is null");
      return;
    }

    // Reuses the batch name search with a one-element list, for example [42].
    List<Integer> temp = new ArrayList<>();
    temp.add(deviceId);

    subscriptions.add(
        AppContext.conferenceService
            .searchDeviceNames(conferenceInfo.getRecordingMode(), temp)
            .subscribe(
                new ApiSubscriber<DeviceNameSearchInfo>() {
                  @Override
                  public void onResponse(DeviceNameSearchInfo searchInfo) {
                    if (searchInfo.getErrorCode() != 0)
                      VcLogger.error(getTag() + "getDeviceName : " + searchInfo.getErrorCode() + " " + searchInfo
                          .getErrorMessage());
                    if (searchInfo.getErrorCode() == 0) {
                      // Only the device whose id equals the requested one reaches the view. If the
                      // list is null, empty or lacks that id, the miss is logged and addDevice()
                      // is not called. Non-zero codes are only logged.
                      List<VcDevice> list = searchInfo.getDeviceList();
                      VcDevice targetDevice = null;
                      if (list != null && !list.isEmpty()) {
                        for (VcDevice device : list) {
                          if (deviceId == device.getDeviceId()) {
                            targetDevice = device;
                            break;
                          }
                        }
                      }
                      if (targetDevice == null) {
                        VcLogger.error(getTag() + "There's no VC Device of Device Id " + deviceId);
                        return;
                      }
                      viewOf(DevicePresenter.this).addDevice(targetDevice);
                    }
                  }

                  @Override
                  public void onFailure(Throwable e) {
                    VcLogger.error(getTag() + "getDeviceName() e : " + e.getMessage());
                    // A transport failure calls showServerError() rather than
                    // showResponseError(500, ""). There is no dialog to dismiss, because this
                    // request never shows one.
                    viewOf(DevicePresenter.this).showServerError();
                  }

                  @Override
                  public void onCompleted() {}
                }));
  }

  /**
   * keyword is sent as given. No manager or conference check runs, so the search does not depend
   * on a current conference.
   */
  public void requestSearchTree(String keyword) {
    view.showLoadingDialog();

    subscriptions.add(
        AppContext.conferenceService
            .searchVcDevice(keyword)
            .subscribe(
                new ApiSubscriber<VcSearchDeviceEntity>() {
                  @Override
                  public void onResponse(VcSearchDeviceEntity searchDeviceEntity) {
                    viewOf(DevicePresenter.this).dismissLoadingDialog();

                    VcLogger.debug(
                        TAG
                            + ":requestSearchTree :: onNext:"
                            + searchDeviceEntity.getErrorCode()
                            + " "
                            + searchDeviceEntity.getErrorMessage());
                    if (searchDeviceEntity.getErrorCode() == 0) {
                      // A fresh list is built for each search, so results never share the
                      // DeviceManager lists. A null device list still sends an empty list to
                      // showSearchResult.
                      List<VcDevice> findDevices = new ArrayList<>();
                      if (searchDeviceEntity.devices != null) {
                        for (VcSearchDeviceEntity.VChatDeviceEntry device :
                            searchDeviceEntity.devices) {
                          VcDevice device1 =
                              new VcDevice(
                                  device.deviceId,
                                  device.korDeviceName,
                                  device.engDeviceName,
                                  device.status);
                          findDevices.add(device1);
                        }
                        Collections.sort(findDevices, VcDevice.vcComparator);
                      }
                      viewOf(DevicePresenter.this).showSearchResult(findDevices);
                    } else {
                      viewOf(DevicePresenter.this)
                          .showResponseError(
                              searchDeviceEntity.getErrorCode(), searchDeviceEntity.getErrorMessage());
                    }
                  }

                  @Override
                  public void onFailure(Throwable e) {
                    VcLogger.debug(TAG + ":requestSearchTree :: onError:");
                    viewOf(DevicePresenter.this).dismissLoadingDialog();
                    // A failure maps to code 500 with an empty message, as in the other requests.
                    viewOf(DevicePresenter.this).showResponseError(500, "");
                  }

                  @Override
                  public void onCompleted() {
                    VcLogger.debug(TAG + ":requestSearchTree :: onCompleted:");
                    viewOf(DevicePresenter.this).dismissLoadingDialog();
                  }
                }));
  }
}
