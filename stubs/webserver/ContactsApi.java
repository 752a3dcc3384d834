// Stand-in for the meeting web server's contacts API (not served): each user's meeting-contact groups, the
// portal card groups and their cards, the attendee search and the approver search, from ServerState's accounts.
package webserver;

import static webserver.LoginApi.OK;
import static webserver.LoginApi.SIGN_IN_AGAIN;
import static webserver.LoginApi.reply;

import webserver.MeetingServer.Reply;
import webserver.ServerState.Account;
import webserver.ServerState.Session;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ContactsApi {
    private final ServerState state;

    public ContactsApi(ServerState state) {
        this.state = state;
    }

    void register(MeetingServer server) {
        server.route("/mobile/meeting/meetingContacts", (r, p) -> groups(r, false));
        server.route("/mobile/meeting/contactsGroup", (r, p) -> groups(r, true));
        server.route("/mobile/meeting/contactsCardList/{}", this::cards);
        server.route("/mobile/meeting/findAttendee", (r, p) -> search(r, false));
        server.route("/mobile/meeting/searchApprovalUser", (r, p) -> search(r, true));
    }

    private String user(Map<String, String> r) {
        Session session = state.sessions.get(r.get("wyzToken"));
        return session == null || session.guest || session.state != ServerState.SessionState.ACTIVE ? null : session.userId;
    }

    /** A member as the contact lists carry it (WebMemberInfo). */
    private Map<String, Object> member(String userId) {
        Map<String, Object> m = new LinkedHashMap<>();
        Account a = state.account(userId);
        m.put("user_id", userId);
        m.put("user_type", a == null ? "O" : "I");
        m.put("eng_user_nm", a == null ? userId : a.engName);
        m.put("kor_user_nm", a == null ? userId : a.korName);
        if (a != null) {
            m.put("eng_dept_nm", a.engDept);
            m.put("kor_dept_nm", a.korDept);
            m.put("eng_comp_nm", a.company == null ? "" : a.company.engName);
            m.put("kor_comp_nm", a.company == null ? "" : a.company.korName);
            m.put("hp_no", a.hpNum);
            m.put("zone_id", a.zoneId);
            m.put("url_prefix", a.company == null ? "" : a.company.urlPrefix);
            m.put("profile_initial", Integer.parseInt(ConferenceApi.initial(a)));
        }
        return m;
    }

    /** The user's meeting-contact groups with their members, or the portal card groups with their sizes. */
    private Reply groups(Map<String, String> r, boolean portal) {
        String userId = user(r);
        if (userId == null) {
            return reply(SIGN_IN_AGAIN, null, "Sign in again.");
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, List<String>> g : (portal ? state.cardGroups : state.contactGroups).getOrDefault(userId, Map.of()).entrySet()) {
            Map<String, Object> group = new LinkedHashMap<>();
            if (portal) {
                group.put("groupKey", g.getKey());
                group.put("groupName", g.getKey());
                group.put("memberCnt", g.getValue().size());
            } else {
                group.put("group_id", g.getKey());
                group.put("group_nm", g.getKey());
                group.put("group_type", "M");
                group.put("user_id", userId);
                List<Object> members = new ArrayList<>();
                g.getValue().forEach(id -> members.add(member(id)));
                group.put("ttc002List_micro", members);
            }
            list.add(group);
        }
        return reply(OK, Map.of(portal ? "contactsGroup" : "meetingContacts", list), "");
    }

    private Reply cards(Map<String, String> r, String groupKey) {
        String userId = user(r);
        if (userId == null) {
            return reply(SIGN_IN_AGAIN, null, "Sign in again.");
        }
        List<Object> members = new ArrayList<>();
        state.cardGroups.getOrDefault(userId, Map.of()).getOrDefault(groupKey, List.of()).forEach(id -> members.add(member(id)));
        return reply(OK, Map.of("group_id", groupKey, "ttc002List_micro", members), "");
    }

    /** Accounts (or, for approvals, the approvers) whose id or either name holds the keyword. */
    private Reply search(Map<String, String> r, boolean approvers) {
        String userId = user(r);
        if (userId == null) {
            return reply(SIGN_IN_AGAIN, null, "Sign in again.");
        }
        String keyword = r.getOrDefault("searchKeyword", "").toLowerCase();
        List<Object> found = new ArrayList<>();
        for (Account a : state.accounts.values()) {
            if ((approvers ? state.approvers.contains(a.userId) : a.joined) && !a.userId.equals(userId)
                    && (a.userId + "\n" + a.engName + "\n" + a.korName).toLowerCase().contains(keyword)) {
                Map<String, Object> p = new LinkedHashMap<>(Map.of("userId", a.userId, "userType", "I"));
                found.add(ConferenceApi.person(p, a));
            }
        }
        return reply(OK, Map.of("searchList", found), "");
    }
}
