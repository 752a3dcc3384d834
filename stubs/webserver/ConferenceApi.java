// Stand-in for the meeting web server's conference API (not served): the /mobile/meeting/* calls of the
// conference lists and details (schedule and expired lists, details, cancel, close, time extension, e-mail,
// attendance, dial-in numbers, entry and pledge, the room of a PIMS schedule), computed from the rooms of
// ServerState with the keys of the app's web/model/vo/conference VOs.
package webserver;

import static webserver.LoginApi.ACCOUNT_CHANGED;
import static webserver.LoginApi.CONFERENCE_CANCELLED;
import static webserver.LoginApi.CONFERENCE_ENDED;
import static webserver.LoginApi.NOT_AVAILABLE;
import static webserver.LoginApi.NOT_INVITED;
import static webserver.LoginApi.NO_CONFERENCE;
import static webserver.LoginApi.OK;
import static webserver.LoginApi.PLEDGE;
import static webserver.LoginApi.SIGN_IN_AGAIN;
import static webserver.LoginApi.reply;

import unnamed.CryptoUtil;
import webserver.MeetingServer.Reply;
import webserver.ServerState.Account;
import webserver.ServerState.Company;
import webserver.ServerState.DialIn;
import webserver.ServerState.Room;
import webserver.ServerState.Session;
import webserver.ServerState.SessionState;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

public class ConferenceApi {
    static final int MAX_TIME_EXCEEDED = 634, ONGOING = 912, TOO_CLOSE_TO_START = 913;
    /** The dial-out answers (callOut, callOutExt). */
    static final int NOT_A_PARTICIPANT = 6, FULL = 7, INVALID_NUMBER = 108, ALREADY_DIALLED = 622;
    /** The longest a conference may run, extensions included. */
    static final int MAX_MINUTES = 480;
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final ServerState state;
    private final String base;

    public ConferenceApi(ServerState state, String base) {
        this.state = state;
        this.base = base;
    }

    void register(MeetingServer server) {
        server.route("/mobile/meeting/scheduleList/{}", (r, p) -> list(r, p, true));
        server.route("/mobile/meeting/expiredList/{}", (r, p) -> list(r, p, false));
        server.route("/mobile/meeting/roomNoByPimsInfo", (r, p) -> roomNoByPims(r));
        server.route("/mobile/meeting/confInfo/{}", (r, p) -> confInfo(r));
        server.route("/mobile/meeting/confCancel/{}", this::cancel);
        server.route("/mobile/meeting/confClose/{}", this::close);
        server.route("/mobile/meeting/timeExtendCheck/{}", (r, p) -> extend(r, p, false));
        server.route("/mobile/meeting/timeExtendAdd", (r, p) -> extend(r, r.get("roomNo"), true));
        server.route("/mobile/meeting/sendEmail/{}", this::sendEmail);
        server.route("/mobile/meeting/attendYN", (r, p) -> attend(r));
        server.route("/mobile/meeting/dialInInfo", (r, p) -> dialIn());
        server.route("/mobile/meeting/callOut", (r, p) -> callOut(r, false));
        server.route("/mobile/meeting/callOutExt", (r, p) -> callOut(r, true));
        server.route("/mobile/meeting/confEnter/{}", this::enter);
        server.route("/mobile/meeting/setPledge", (r, p) -> pledge(r));
    }

    private static LocalDateTime now() {
        return LocalDateTime.now(ZoneOffset.UTC);
    }

    /** The member session a request's wyzToken names, or the code that rejects it. */
    private Object session(Map<String, String> r) {
        Session session = state.sessions.get(r.get("wyzToken"));
        if (session == null || session.guest || session.state == SessionState.ENDED) {
            return reply(SIGN_IN_AGAIN, null, "Sign in again.");
        }
        if (session.state == SessionState.REPLACED) {
            return reply(ACCOUNT_CHANGED, null, "The account was signed in on another device.");
        }
        return session;
    }

    /** The conference of the room, when the request's member is invited to it (and hosts it, if asked). */
    private Object conference(Map<String, String> r, String roomNo, boolean host) {
        Object checked = session(r);
        if (checked instanceof Reply) {
            return checked;
        }
        String userId = ((Session) checked).userId;
        Room room = roomNo == null ? null : state.rooms.get(roomNo);
        if (room == null || room.start == null) {
            return reply(NO_CONFERENCE, null, "No such conference.");
        }
        if (!room.attendees.containsKey(userId)) {
            return reply(NOT_INVITED, null, "You are not a registered participant.");
        }
        if (host && !room.hostId.equals(userId)) {
            return reply(NOT_AVAILABLE, null, "Only the host can do this.");
        }
        return room;
    }

    private String userOf(Map<String, String> r) {
        return state.sessions.get(r.get("wyzToken")).userId;
    }

    /** The invited members, then the guests from outside. */
    private static List<String> members(Room room) {
        List<String> members = new ArrayList<>(room.attendees.keySet());
        members.addAll(room.guests);
        return members;
    }

    private String type(String userId) {
        return state.account(userId) != null ? "I" : "N";
    }

    /** The letter's place in the alphabet, 1 for A, as the app reads a profile initial. */
    static String initial(Account a) {
        char initial = Character.toUpperCase(a.engName.charAt(0));
        return String.valueOf(initial >= 'A' && initial <= 'Z' ? initial - 'A' + 1 : 1);
    }

    /** An account's names, department, class, company and numbers as the participant lists carry them. */
    static Map<String, Object> person(Map<String, Object> p, Account a) {
        p.put("korUserName", a.korName);
        p.put("engUserName", a.engName);
        p.put("korDeptName", a.korDept);
        p.put("engDeptName", a.engDept);
        p.put("korClassName", a.korClass);
        p.put("engClassName", a.engClass);
        p.put("korCompanyName", a.company == null ? "" : a.company.korName);
        p.put("engCompanyName", a.company == null ? "" : a.company.engName);
        p.put("hpNum", a.hpNum);
        p.put("telNnum", a.telNum);
        p.put("zoneId", a.zoneId);
        p.put("initial", initial(a));
        return p;
    }

    // ---- lists ----

    private Map<String, Object> userInfo(String userId) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("user_id", userId);
        Account a = state.account(userId);
        if (a != null) {
            u.put("kor_user_nm", a.korName);
            u.put("eng_user_nm", a.engName);
            u.put("kor_dept_nm", a.korDept);
            u.put("eng_dept_nm", a.engDept);
            u.put("kor_class_nm", a.korClass);
            u.put("eng_class_nm", a.engClass);
            u.put("hp_noByDecode", a.hpNum);
            u.put("tel_noByDecode", a.telNum);
            u.put("zone_id", a.zoneId);
            u.put("profileInitial", initial(a));
        }
        return u;
    }

    private Map<String, Object> entry(Room room, LocalDateTime now) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("room_no", Integer.parseInt(room.roomNo));
        e.put("title", room.title);
        e.put("user_id", room.hostId);
        e.put("start_dt", DATE.format(room.start));
        e.put("finish_dt", DATE.format(room.start.plusMinutes(room.minutes)));
        e.put("stat_cd", room.statCd(now));
        e.put("prog_tm", room.minutes);
        e.put("iconGubun", "W");
        e.put("contentsCount", "0");
        e.put("ttc002", userInfo(room.hostId));
        List<Object> participants = new ArrayList<>();
        for (String id : members(room)) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("user_id", id);
            p.put("user_type", type(id));
            p.put("room_no", room.roomNo);
            p.put("ttc002", userInfo(id));
            participants.add(p);
        }
        e.put("ttm002List", participants);
        return e;
    }

    /** One page of the member's booked and running conferences (earliest first) or of the ended ones (latest first). */
    private Reply list(Map<String, String> r, String page, boolean upcoming) {
        Object checked = session(r);
        if (checked instanceof Reply) {
            return (Reply) checked;
        }
        String userId = ((Session) checked).userId;
        LocalDateTime now = now();
        List<Room> rooms = new ArrayList<>();
        for (Room room : state.rooms.values()) {
            if (room.attendees.containsKey(userId)) {
                int stat = room.statCd(now);
                if (upcoming ? stat >= 10 && stat < 30 : stat >= 30) {
                    rooms.add(room);
                }
            }
        }
        Comparator<Room> byStart = Comparator.comparing(room -> room.start);
        Collections.sort(rooms, upcoming ? byStart : byStart.reversed());
        int index = Integer.parseInt(page), size = Integer.parseInt(r.get("pageSize"));
        List<Object> confList = new ArrayList<>();
        for (Room room : rooms.subList(Math.min((index - 1) * size, rooms.size()), Math.min(index * size, rooms.size()))) {
            confList.add(entry(room, now));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("currentPage", index);
        data.put("maxPage", Math.max(1, (rooms.size() + size - 1) / size));
        data.put("confList", confList);
        return reply(OK, data, "");
    }

    private Reply roomNoByPims(Map<String, String> r) {
        for (Room room : state.rooms.values()) {
            if (room.scheduleId != null && room.scheduleId.equals(r.get("scheduleId")) && room.calendarId.equals(r.get("calendarId"))) {
                Object found = conference(r, room.roomNo, false);
                if (found instanceof Reply) {
                    return (Reply) found;
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("roomNo", Integer.parseInt(room.roomNo));
                return reply(OK, data, "");
            }
        }
        return reply(NO_CONFERENCE, null, "No conference is booked for this schedule.");
    }

    // ---- details ----

    private Reply confInfo(Map<String, String> r) {
        Object found = conference(r, r.get("roomNo"), false);
        if (found instanceof Reply) {
            return (Reply) found;
        }
        Room room = (Room) found;
        if ("CANCELLED".equals(room.status)) {
            return reply(CONFERENCE_CANCELLED, null, "The conference has been cancelled.");
        }
        Account host = state.account(room.hostId);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("roomNo", Integer.parseInt(room.roomNo));
        d.put("title", room.title);
        d.put("userId", room.hostId);
        d.put("agenda", room.agenda);
        d.put("startDate", DATE.format(room.start));
        d.put("progressTime", room.minutes);
        d.put("statCd", room.statCd(now()));
        d.put("iconGubun", "W");
        d.put("noticeTime", 15);
        d.put("attendTerm", 10);
        d.put("recordRole", "1");
        d.put("passwd", room.password);
        d.put("guestEmailPwdCfg", room.password.isEmpty() ? 0 : 1);
        d.put("guestEmailLang", "en");
        d.put("extendYN", "N");
        d.put("smsYN", "N");
        d.put("confJoinPolicy", room.membersOnly ? "M" : "C");
        d.put("confDICode", room.roomNo + "#");
        d.put("maxcapacity", host.company == null ? 4 : host.company.maxCapacity);
        d.put("commonURL", base + "/join/" + room.roomNo);
        List<Object> participants = new ArrayList<>();
        for (String id : members(room)) {
            Map<String, Object> p = new LinkedHashMap<>();
            Account a = state.account(id);
            p.put("userId", id);
            p.put("userType", type(id));
            p.put("attendYN", room.attendees.getOrDefault(id, "Y"));
            if (a != null) {
                person(p, a);
            }
            participants.add(p);
        }
        d.put("participantList", participants);
        d.put("contentList", new ArrayList<>());
        d.put("devList", new ArrayList<>());
        return reply(OK, d, "");
    }

    // ---- host actions ----

    private Reply cancel(Map<String, String> r, String roomNo) {
        Object found = conference(r, roomNo, true);
        if (found instanceof Reply) {
            return (Reply) found;
        }
        Room room = (Room) found;
        LocalDateTime now = now();
        int stat = room.statCd(now);
        if (stat < 10) {
            return reply(CONFERENCE_CANCELLED, null, "The conference has been cancelled.");
        }
        if (stat >= 30) {
            return reply(CONFERENCE_ENDED, null, "The conference has ended.");
        }
        if (stat >= 20) {
            return reply(ONGOING, null, "A running conference cannot be cancelled.");
        }
        if (Duration.between(now, room.start).toMinutes() < 3) {
            return reply(TOO_CLOSE_TO_START, null, "Too close to the start.");
        }
        room.status = "CANCELLED";
        for (String id : members(room)) {
            if (!id.equals(room.hostId)) {
                state.send(id, "Cancelled: " + room.title, "The conference of " + DATE.format(room.start) + " UTC is cancelled.");
            }
        }
        return reply(OK, null, "");
    }

    private Reply close(Map<String, String> r, String roomNo) {
        Object found = conference(r, roomNo, true);
        if (found instanceof Reply) {
            return (Reply) found;
        }
        Room room = (Room) found;
        LocalDateTime now = now();
        int stat = room.statCd(now);
        if (stat < 20 || stat >= 30) {
            return reply(CONFERENCE_ENDED, null, "The conference is not running.");
        }
        room.status = "ENDED";
        room.minutes = (int) Math.max(1, Duration.between(room.start, now).toMinutes());
        return reply(OK, null, "");
    }

    /** How long a running conference may still be extended (check), or the extension itself (add). */
    private Reply extend(Map<String, String> r, String roomNo, boolean add) {
        Object found = conference(r, roomNo, true);
        if (found instanceof Reply) {
            return (Reply) found;
        }
        Room room = (Room) found;
        int stat = room.statCd(now());
        if (stat < 20 || stat >= 30) {
            return reply(CONFERENCE_ENDED, null, "The conference is not running.");
        }
        int allowed = MAX_MINUTES - room.minutes;
        int wanted = add ? Integer.parseInt(r.get("optionHour")) * 60 + Integer.parseInt(r.get("optionMinute")) : 1;
        if (allowed <= 0 || wanted > allowed) {
            return reply(MAX_TIME_EXCEEDED, null, "The maximum conference time is exceeded.");
        }
        if (add) {
            room.minutes += wanted;
            return reply(OK, null, "");
        }
        Map<String, Object> extension = new LinkedHashMap<>();
        extension.put("allowedTimeHour", allowed / 60);
        extension.put("allowedTimeMinute", allowed % 60);
        extension.put("finishLong", room.start.plusMinutes(room.minutes).toInstant(ZoneOffset.UTC).toEpochMilli());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("timeExtend", extension);
        return reply(OK, data, "");
    }

    private Reply sendEmail(Map<String, String> r, String roomNo) {
        Object found = conference(r, roomNo, true);
        if (found instanceof Reply) {
            return (Reply) found;
        }
        Room room = (Room) found;
        for (String id : members(room)) {
            if (!id.equals(room.hostId)) {
                state.send(id, "Invitation: " + room.title, DATE.format(room.start) + " UTC, " + room.minutes + " min, " + base + "/join/" + room.roomNo);
            }
        }
        return reply(OK, null, "");
    }

    // ---- members ----

    private Reply attend(Map<String, String> r) {
        Object found = conference(r, r.get("roomNo"), false);
        if (found instanceof Reply) {
            return (Reply) found;
        }
        Room room = (Room) found;
        if (room.statCd(now()) >= 20) {
            return reply(CONFERENCE_ENDED, null, "The conference has already started.");
        }
        room.attendees.put(userOf(r), "N".equals(r.get("attendYN")) ? "N" : "Y");
        return reply(OK, null, "");
    }

    /** The audio bridge calls a phone into a booked or running conference for a member (or a guest of the room). */
    private Reply callOut(Map<String, String> r, boolean guest) {
        Room room = state.rooms.get(r.get("roomNo"));
        Session s = guest ? guest(room, r.get("wyzToken")) : state.sessions.get(r.get("wyzToken"));
        if (s == null || s.guest != guest || s.state != SessionState.ACTIVE) {
            return reply(SIGN_IN_AGAIN, null, "Sign in again.");
        }
        int stat = room == null || room.start == null ? 1 : room.statCd(now());
        if (stat < 10) {
            return reply(NO_CONFERENCE, null, "The conference has been cancelled.");
        }
        if (stat >= 30) {
            return reply(CONFERENCE_ENDED, null, "The conference has ended.");
        }
        if (guest ? !room.roomNo.equals(s.roomNo) : !room.attendees.containsKey(s.userId)) {
            return reply(NOT_A_PARTICIPANT, null, "You are not a registered participant.");
        }
        String number = r.get("telNum");
        if (number == null || !number.matches("\\+?[0-9][0-9 -]{3,}")) {
            return reply(INVALID_NUMBER, null, "Invalid number.");
        }
        if (room.dialled.containsKey(number)) {
            Map<String, Object> member = new LinkedHashMap<>();
            member.put("acType", r.get("callType"));
            member.put("phoneNumber", number);
            member.put("userId", room.dialled.get(number));
            return reply(ALREADY_DIALLED, member, "The number has been dialled already.");
        }
        Account host = state.account(room.hostId);
        if (host.company != null && members(room).size() + room.dialled.size() >= host.company.maxCapacity) {
            return reply(FULL, null, "The maximum number of participants has been reached.");
        }
        room.dialled.put(number, s.userId);
        return reply(OK, null, "");
    }

    /** The key the guests of a room get at their sign-in (csj): that of the host's company, "" if none. */
    static String csj(ServerState state, Room room) {
        Company c = room == null ? null : state.companyOf(room.hostId);
        return c == null || c.csj == null ? "" : c.csj;
    }

    /**
     * A guest's session by the wyzToken of a guest's dial-out: the guest's member id in the meeting (the one its
     * entrance answer gave), blank-padded, DESede/ECB with the room's key, in hex; in the room if the guest has one.
     */
    private Session guest(Room room, String token) {
        Session found = null;
        try {
            Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(csj(state, room).getBytes())));
            String userId = new String(cipher.doFinal(HexFormat.of().parseHex(token)), StandardCharsets.UTF_8).trim();
            for (Session s : state.sessions.values()) {
                if (s.guest && userId.equals(s.userId) && (found == null || room.roomNo.equals(s.roomNo))) {
                    found = s;
                }
            }
        } catch (GeneralSecurityException | RuntimeException e) {
            return null; // no key for the room, or not a token made with it
        }
        return found;
    }

    private Reply dialIn() {
        List<Object> tolls = new ArrayList<>();
        for (DialIn dialIn : state.dialIns) {
            Map<String, Object> number = new LinkedHashMap<>();
            number.put("name", dialIn.engCountry);
            number.put("dial_number", dialIn.number);
            number.put("pay_type", "Toll");
            number.put("add_info", "");
            Map<String, Object> toll = new LinkedHashMap<>();
            toll.put("toll_id", tolls.size() + 1);
            toll.put("default_to_numberId", dialIn.countryCode);
            toll.put("country_name_kor", dialIn.korCountry);
            toll.put("country_name_eng", dialIn.engCountry);
            toll.put("toll_number_engList", Collections.singletonList(number));
            toll.put("toll_number_korList", Collections.singletonList(number));
            tolls.add(toll);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("acTollList", tolls);
        List<Object> nations = new ArrayList<>();
        for (DialIn dialIn : state.dialIns) {
            Map<String, Object> nation = new LinkedHashMap<>();
            nation.put("id", nations.size() + 1);
            nation.put("kor_nm", dialIn.korCountry);
            nation.put("eng_nm", dialIn.engCountry);
            nation.put("number", dialIn.countryCode);
            nations.add(nation);
        }
        data.put("wyzNationNumber", nations);
        return reply(OK, data, "");
    }

    /** Entry to a conference: a meeting session for the member, after the room's pledge if it has one. */
    private Reply enter(Map<String, String> r, String roomNo) {
        Object found = conference(r, roomNo, false);
        if (found instanceof Reply) {
            return (Reply) found;
        }
        Room room = (Room) found;
        int stat = room.statCd(now());
        if (stat < 10) {
            return reply(CONFERENCE_CANCELLED, null, "The conference has been cancelled.");
        }
        if (stat >= 40) {
            return reply(CONFERENCE_ENDED, null, "The conference has ended.");
        }
        Map<String, Object> data = entrance(state, state.sessions.get(r.get("wyzToken")), room);
        boolean pledge = room.pledgeId != 0 && !room.pledged.contains(userOf(r));
        return pledge ? reply(PLEDGE, data, "The meeting pledge must be agreed.") : reply(OK, data, "");
    }

    /**
     * A meeting session for the member in the room, and the entrance answer. Its wyzProParam is the
     * conference parameter as ConferenceInfo.parseConferenceInfo reads it (fields 0-13: user as confId,
     * type "I", title, room, server, session token, PIN, codec 8), AES-encrypted with the member's
     * sign-in key ("pro") the way the app's CryptoUtil does it.
     */
    static Map<String, Object> entrance(ServerState state, Session member, Room room) {
        Session session = new Session();
        session.token = state.newKey(24);
        session.userId = member.userId;
        session.guest = true;
        session.roomNo = room.roomNo;
        state.sessions.put(session.token, session);
        String param = String.join("\u0018", "", member.userId, "", "", "I", room.title, room.roomNo, "127.0.0.1", "",
                "", session.token, room.password, "8", session.token);
        Map<String, Object> data = new LinkedHashMap<>();
        try {
            data.put("wyzProParam", CryptoUtil.encryptAes(param.getBytes(StandardCharsets.UTF_8), member.pro.getBytes()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        data.put("pledgeId", room.pledgeId);
        data.put("contentMsg", room.pledgeText);
        return data;
    }

    private Reply pledge(Map<String, String> r) {
        Room room = state.rooms.get(r.get("roomNo"));
        if (room == null || room.pledgeId == 0 || !String.valueOf(room.pledgeId).equals(r.get("pledgeId"))) {
            return reply(NO_CONFERENCE, null, "No such pledge.");
        }
        room.pledged.add(r.get("userId"));
        return reply(OK, null, "");
    }
}
