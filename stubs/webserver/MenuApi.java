// Stand-in for the meeting web server's settings-menu API (not served): /mobile/menu/* but checkUpdate (LoginApi),
// each answer computed from ServerState with the keys of the app's web/model/vo/setting VOs (NoticeInfo,
// NoticeList, TimeZoneList).
package webserver;

import com.lansabex.meeting.ui.inmeeting.main.document.widget.ConstantStrings;

import webserver.MeetingServer.Reply;
import webserver.ServerState.Account;
import webserver.ServerState.Notice;
import webserver.ServerState.Session;
import webserver.ServerState.Zone;

import java.time.Instant;
import java.time.ZoneId;
import java.time.zone.ZoneRules;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MenuApi {
    static final int NO_SUCH_ZONE = 701;

    private final ServerState state;
    private final LoginApi login;

    public MenuApi(ServerState state, LoginApi login) {
        this.state = state;
        this.login = login;
    }

    void register(MeetingServer server) {
        server.route("/mobile/menu/notice", (r, p) -> notices(r, false));
        server.route("/mobile/menu/latestNotice", (r, p) -> notices(r, true));
        server.route("/mobile/menu/timeZoneReq", (r, p) -> timeZones(r));
        server.route("/mobile/menu/timeZoneSetting", (r, p) -> setTimeZone(r));
        server.route("/mobile/menu/alarmSetting", (r, p) -> setAlarm(r));
        server.route("/mobile/menu/pushIdSetting", (r, p) -> setPushId(r));
    }

    /** The account of the request's session, or the Reply that rejects it. */
    private Object account(Map<String, String> r) {
        Object checked = login.session(r);
        return checked instanceof Reply ? checked : state.account(((Session) checked).userId);
    }

    /** The notices in the request's language, newest first; the latest alone, or null when there is none. */
    private Reply notices(Map<String, String> r, boolean latest) {
        Object checked = account(r);
        if (checked instanceof Reply) {
            return (Reply) checked;
        }
        List<Map<String, Object>> list = new ArrayList<>();
        state.notices.stream().filter(n -> n.langType.equals(r.get("localeInfo")))
                .sorted(Comparator.comparing((Notice n) -> n.regDate).reversed()).forEach(n -> {
                    Map<String, Object> notice = new LinkedHashMap<>();
                    notice.put("brdNo", n.brdNo);
                    notice.put("brdType", "NOTICE");
                    notice.put("langType", n.langType);
                    notice.put("regdate", n.regDate);
                    notice.put("title", n.title);
                    notice.put("content", n.content);
                    list.add(notice);
                });
        if (latest) {
            return LoginApi.reply(LoginApi.OK, list.isEmpty() ? null : list.get(0), "");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("noticeCount", list.size());
        data.put("noticeList", list);
        return LoginApi.reply(LoginApi.OK, data, "");
    }

    /** Every zone with its offset now; with summerTimeYN=Y only the zones in summer time now. */
    private Reply timeZones(Map<String, String> r) {
        Object checked = account(r);
        if (checked instanceof Reply) {
            return (Reply) checked;
        }
        Instant now = Instant.now();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Zone z : state.zones.values()) {
            ZoneRules rules = ZoneId.of(z.id).getRules();
            boolean summer = rules.isDaylightSavings(now);
            if (summer || !"Y".equals(r.get("summerTimeYN"))) {
                String offset = rules.getOffset(now).getId();
                Map<String, Object> zone = new LinkedHashMap<>();
                zone.put("continentalCode", z.continent);
                zone.put("timeZoneId", z.id);
                zone.put("timeZone", "(GMT" + ("Z".equals(offset) ? "" : offset) + ")");
                zone.put("timeZoneName", z.name);
                zone.put("summerTimeYN", summer ? ConstantStrings.getTrueText() : ServerState.NO);
                list.add(zone);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("timeZoneList", list);
        return LoginApi.reply(LoginApi.OK, data, "");
    }

    private Reply setTimeZone(Map<String, String> r) {
        Object checked = account(r);
        if (checked instanceof Reply) {
            return (Reply) checked;
        }
        if (!state.zones.containsKey(r.get("timeZoneId"))) {
            return LoginApi.reply(NO_SUCH_ZONE, null, "No such time zone.");
        }
        ((Account) checked).zoneId = r.get("timeZoneId");
        return LoginApi.reply(LoginApi.OK, null, "");
    }

    private Reply setAlarm(Map<String, String> r) {
        Object checked = account(r);
        if (checked instanceof Reply) {
            return (Reply) checked;
        }
        ((Account) checked).startAlarm = "Y".equals(r.get("startYN"));
        ((Account) checked).inviteAlarm = "Y".equals(r.get("inviteYN"));
        return LoginApi.reply(LoginApi.OK, null, "");
    }

    private Reply setPushId(Map<String, String> r) {
        Object checked = login.session(r);
        if (checked instanceof Reply) {
            return (Reply) checked;
        }
        Session session = (Session) checked;
        session.pushId = r.get("pushId");
        Account account = state.account(session.userId);
        account.pushId = session.pushId;
        account.pushKind = r.get("pushKind");
        return LoginApi.reply(LoginApi.OK, null, "");
    }
}
