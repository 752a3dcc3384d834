// Stand-in for the meeting web server's reservation API (not served): the time check, reservation and
// modification of a conference, booked into ServerState's rooms under the form keys the app sends.
package webserver;

import static webserver.LoginApi.NOT_AVAILABLE;
import static webserver.LoginApi.NO_CONFERENCE;
import static webserver.LoginApi.OK;
import static webserver.LoginApi.SIGN_IN_AGAIN;
import static webserver.LoginApi.reply;

import androidx.appcompat.app.AlertController$f$bzzckm;
import com.google.gson.ExclusionStrategyf3;
import com.google.gson.internal.bind.TypeAdapters$5SMSTOMMSTOResultParser;
import com.lansabex.meeting.web.ui.conference.ConferenceModificationStrings;
import com.lansabex.meeting.web.ui.conference.ConferenceStringTable;

import unnamed.RequestKeys;
import webserver.MeetingServer.Reply;
import webserver.ServerState.Account;
import webserver.ServerState.Room;
import webserver.ServerState.Session;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReservationApi {
    /** The refusals the app's reservation screens branch on. */
    static final int DUPLICATE_MEMBER = 3, TOO_MANY_MEMBERS = 5, EXTERNAL_MEMBER = 8, TOO_LONG = 11, QUOTED_TITLE = 106,
            EXPIRED = 507, APPROVAL_REQUIRED = 627, CLASH = 909, PAST = 910;
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final ServerState state;

    public ReservationApi(ServerState state) {
        this.state = state;
    }

    void register(MeetingServer server) {
        server.route("/mobile/meeting/checkConfTime", (r, p) -> checkTime(r));
        server.route("/mobile/meeting/reserveConf", (r, p) -> reserve(r, null));
        server.route("/mobile/meeting/modify/{}", this::reserve);
    }

    private Session session(Map<String, String> r) {
        Session s = state.sessions.get(r.get(RequestKeys.sessionKey()));
        return s == null || s.guest || s.state != ServerState.SessionState.ACTIVE ? null : s;
    }

    private static LocalDateTime time(String text) {
        return LocalDateTime.parse(text, DATE);
    }

    private static List<String> ids(String list) {
        String inner = list == null ? "" : list.replaceAll("^\\[|]$", "").trim();
        return inner.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(inner.split(",\\s*")));
    }

    /** Why the host cannot hold a conference from enter to end with these members (another than roomNo), or null. */
    private Reply refusal(Account host, String roomNo, LocalDateTime enter, LocalDateTime start, LocalDateTime end, List<String> members) {
        if (host.expiresOn != null && host.expiresOn.isBefore(start.toLocalDate())) {
            return reply(EXPIRED, null, "The account expires before the conference.");
        }
        if (enter.isBefore(LocalDateTime.now(ZoneOffset.UTC).minusMinutes(1))) {
            return reply(PAST, null, "The conference would begin in the past.");
        }
        if (!end.isAfter(start) || Duration.between(start, end).toMinutes() > ConferenceApi.MAX_MINUTES) {
            return reply(TOO_LONG, null, "A conference runs at most " + ConferenceApi.MAX_MINUTES + " minutes.");
        }
        int max = host.company == null ? 4 : host.company.maxCapacity;
        if (members != null && members.size() > max) {
            return reply(TOO_MANY_MEMBERS, null, "Too many members" + TypeAdapters$5SMSTOMMSTOResultParser.v_constructArray()
                    + max + AlertController$f$bzzckm._access$000Zzd());
        }
        for (String member : members == null ? new ArrayList<String>() : members) {
            if (members.indexOf(member) != members.lastIndexOf(member)) {
                return reply(DUPLICATE_MEMBER, null, "Invited twice: " + member);
            }
            if (state.account(member) == null) {
                return reply(EXTERNAL_MEMBER, null, "Not a member of the service: " + member);
            }
        }
        for (Room room : state.rooms.values()) {
            if (room.start != null && !room.roomNo.equals(roomNo) && room.statCd(LocalDateTime.now(ZoneOffset.UTC)) < 30
                    && room.statCd(room.start) != 1 && room.attendees.containsKey(host.userId)
                    && room.start.isBefore(end) && start.isBefore(room.start.plusMinutes(room.minutes))) {
                return reply(CLASH, null, "The time clashes with " + room.title + ".");
            }
        }
        return null;
    }

    private Reply checkTime(Map<String, String> r) {
        Session s = session(r);
        if (s == null) {
            return reply(SIGN_IN_AGAIN, null, "Sign in again.");
        }
        Reply refused = refusal(state.account(s.userId), r.get(AlertController$f$bzzckm.getInstanceOrNullGetDoubleValue()),
                time(r.get(RequestKeys.enterTimeKey())), time(r.get(RequestKeys.startTimeKey())), time(r.get(RequestKeys.endTimeKey())), null);
        return refused != null ? refused : reply(OK, null, "");
    }

    /** Books a new conference (roomNo null) or changes the one in roomNo, which the user hosts. */
    Reply reserve(Map<String, String> r, String roomNo) {
        Session s = session(r);
        if (s == null) {
            return reply(SIGN_IN_AGAIN, null, "Sign in again.");
        }
        Room room = roomNo == null ? null : state.rooms.get(roomNo);
        if (roomNo != null && (room == null || room.start == null)) {
            return reply(NO_CONFERENCE, null, "No such conference.");
        }
        if (room != null && !room.hostId.equals(s.userId)) {
            return reply(NOT_AVAILABLE, null, "Only the host can do this.");
        }
        if (room != null && room.statCd(LocalDateTime.now(ZoneOffset.UTC)) != 10) {
            return reply(ConferenceApi.ONGOING, null, "An ongoing conference cannot be edited.");
        }
        String title = r.get(ConferenceModificationStrings.titleKey());
        if (title.contains("\"") || title.contains("'")) {
            return reply(QUOTED_TITLE, null, "The title cannot contain quotation marks.");
        }
        LocalDateTime start = time(r.get(ExclusionStrategyf3.setEncodingE()));
        int minutes = Integer.parseInt(r.get(ExclusionStrategyf3.wrongBufJ0()));
        List<String> members = ids(r.get(ConferenceStringTable.memberIdsKey()));
        members.remove(s.userId);
        if (room != null) {
            members.removeAll(room.guests);
        }
        Reply refused = refusal(state.account(s.userId), roomNo, time(r.get(ExclusionStrategyf3.releaseWriteEncodingBufferSetMobile())),
                start, start.plusMinutes(minutes), members);
        if (refused != null) {
            return refused;
        }
        // members of another company come only with one of the server's approvers named as approver (type 1)
        String approvals = r.getOrDefault("approvalUserList", "");
        if (members.stream().anyMatch(m -> state.account(m).company != state.account(s.userId).company)
                && state.approvers.stream().noneMatch(a -> approvals.contains("[" + a + ", 1]"))) {
            Map<String, Object> manager = new LinkedHashMap<>(), member = new LinkedHashMap<>();
            Account approver = state.approvers.stream().map(state::account).filter(a -> a.company == state.account(s.userId).company).findFirst().orElse(null);
            manager.put("email", approver == null ? "" : approver.userId);
            if (approver != null) {
                member.put("memberName", approver.korName);
                member.put("englishMemberName", approver.engName);
                member.put("departmentName", approver.korDept);
                member.put("englishDepartmentName", approver.engDept);
                member.put("companyName", approver.company.korName);
                member.put("englishCompanyName", approver.company.engName);
                manager.put("member", member);
            }
            return reply(APPROVAL_REQUIRED, Map.of("departmentManager", manager), "Participants from another company need an approver.");
        }
        if (room == null) {
            int next = 730000;
            for (String no : state.rooms.keySet()) {
                next = Math.max(next, Integer.parseInt(no) + 1);
            }
            room = state.room(String.valueOf(next), title);
        }
        Map<String, String> answers = new LinkedHashMap<>(room.attendees);
        room.attendees.clear();
        room.title = title;
        room.agenda = r.getOrDefault(ExclusionStrategyf3.onPageSelectedZ(), "");
        state.book(room, s.userId, start, minutes, members.toArray(new String[0]));
        room.attendees.replaceAll((id, answer) -> answers.getOrDefault(id, answer));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("roomNo", Integer.parseInt(room.roomNo));
        data.put("title", room.title);
        data.put("agenda", room.agenda);
        data.put("startTime", DATE.format(start));
        data.put("progTime", minutes);
        return reply(OK, data, "");
    }
}
