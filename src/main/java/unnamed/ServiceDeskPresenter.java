/*
 * Fills the adapter in a fixed order (category header, desk contact row, then the optional log
 * row) and then asks the view to redraw. A selection goes straight back to the view.
 */
package unnamed;

import com.lansabex.meeting.R;
import com.lansabex.meeting.web.model.vo.setting.ServiceDeskInfo;

import java.util.Locale;

/**
 * Fills the service desk list (the desk's e-mail address and phone number, and the log upload
 * when the screen offers it) and hands a row's action to the screen.
 */
public class ServiceDeskPresenter {
    public final ServiceDeskFragment view;
    public final ServiceDeskAdapter adapter;

    public ServiceDeskPresenter(ServiceDeskFragment view, ServiceDeskAdapter adapter) {
        this.view = view;
        this.adapter = adapter;
    }

    /**
     * Clears first, so a reload after a language change does not add the rows twice. The phone
     * number is the Korean desk's for Korean and the US desk's otherwise.
     */
    public void loadItems() {
        adapter.clearItems();
        adapter.addItem(new ServiceDeskInfo(ServiceDeskInfo.TYPE_CATEGORY, R.string.st_customer_service));
        int telId = "ko".equals(Locale.getDefault().getLanguage()) ? R.string.st_svcdesk_tel_kor : R.string.st_svcdesk_tel_usa;
        adapter.addItem(new ServiceDeskInfo(ServiceDeskInfo.TYPE_ASK, R.string.st_service_desk,
                AppContext.context.getString(R.string.st_meeting_samsung_com), AppContext.context.getString(telId)));
        // showAccountItems is read on each load, so the log row appears or disappears on the next
        // reload after that flag changes.
        if (view.showAccountItems) {
            adapter.addItem(new ServiceDeskInfo(ServiceDeskInfo.TYPE_LOG, R.string.st_send_log,
                    AppContext.context.getString(R.string.st_it_may_take_several_minutes_depending_on_the_file_size)));
        }
        // The rows above are only added to the adapter, and nothing redraws until this call, so it
        // must stay after the last addItem.
        view.refreshAdapter();
    }

    /**
     * No selection state is kept; the menu resource id and its data go to the view exactly as
     * received.
     */
    public void onItemSelected(int menuResId, String data) {
        view.handleAction(menuResId, data);
    }
}
