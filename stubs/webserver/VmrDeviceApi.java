// Stand-in for the meeting web server's VMR and room-device API (not served): the instant conference
// (reserveConf with immediateYN), the /mobile/meeting/vmr* calls of the personal rooms and the device calls
// (favourites, search, tree, names, invite), computed from ServerState's rooms, devices and favourites.
package webserver;

import static webserver.LoginApi.NOT_AVAILABLE;
import static webserver.LoginApi.NO_CONFERENCE;
import static webserver.LoginApi.OK;
import static webserver.LoginApi.SIGN_IN_AGAIN;
import static webserver.LoginApi.reply;

import com.lansabex.meeting.web.ui.conference.ConferenceModificationStrings;

import webserver.MeetingServer.Reply;
import webserver.ServerState.Account;
import webserver.ServerState.Device;
import webserver.ServerState.Room;
import webserver.ServerState.Session;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VmrDeviceApi {
    private final ServerState state;
    private final ReservationApi reservation;

    public VmrDeviceApi(ServerState state, ReservationApi reservation) {
        this.state = state;
        this.reservation = reservation;
    }

    void register(MeetingServer server) {
        server.route("/mobile/meeting/reserveConf", (r, p) -> startNow(r));
        server.route("/mobile/meeting/vmrList/{}", (r, p) -> vmrList(r));
        server.route("/mobile/meeting/vmrConfInfo", (r, p) -> vmrInfo(r, r.get("vRoomNo")));
        server.route("/mobile/meeting/reserveVmrConf", (r, p) -> saveVmr(r, null));
        server.route("/mobile/meeting/modifyVmr/{}", (r, p) -> saveVmr(r, p));
        server.route("/mobile/meeting/vmrDelete/{}", this::deleteVmr);
        server.route("/mobile/meeting/vmrConfEnter/{}", this::enterVmr);
        server.route("/mobile/meeting/favoriteDeviceList", (r, p) -> devices(r, null));
        server.route("/mobile/meeting/addFavoriteDevice/{}", (r, p) -> favourite(r, p, true));
        server.route("/mobile/meeting/removeFavoriteDevice/{}", (r, p) -> favourite(r, p, false));
        server.route("/mobile/meeting/deviceSearch", (r, p) -> devices(r, r.get("searchValue")));
        server.route("/mobile/meeting/deviceNameSearch", (r, p) -> devices(r, ids(r.get("deviceIdList"))));
        server.route("/mobile/meeting/deviceTree", (r, p) -> devices(r, ""));
        server.route("/mobile/meeting/deviceAdd", (r, p) -> invite(r));
        server.route("/mobile/meeting/deviceContacts", (r, p) -> contacts(r));
    }

    private String user(Map<String, String> r) {
        Session session = state.sessions.get(r.get("wyzToken"));
        return session == null || session.guest ? null : session.userId;
    }

    private static LocalDateTime now() {
        return LocalDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.MINUTES);
    }

    private Room newRoom(String title, String host) {
        int roomNo = 730000;
        for (String no : state.rooms.keySet()) {
            roomNo = Math.max(roomNo, Integer.parseInt(no));
        }
        Room room = state.room(String.valueOf(roomNo + 1), title);
        room.hostId = host;
        room.attendees.put(host, "Y");
        return room;
    }

    /** The instant conference: booked from now, for the host alone; the app then enters it (ConferenceApi's confEnter). Others are reservations. */
    private Reply startNow(Map<String, String> r) {
        if (!"1".equals(r.get("immediateYN"))) {
            return reservation.reserve(r, null);
        }
        String userId = user(r);
        if (userId == null) {
            return reply(SIGN_IN_AGAIN, null, "Sign in again.");
        }
        Room room = newRoom(r.get("title"), userId);
        state.book(room, userId, now(), Integer.parseInt(r.get("progTime")));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("roomNo", room.roomNo);
        data.put("title", room.title);
        data.put("immediateYN", "1");
        return reply(OK, data, "");
    }

    /** The VMR room of the number (its vRoomNo or its room number), when the user owns or is invited to it. */
    private Room vmr(String number, String userId) {
        for (Room room : state.rooms.values()) {
            if (room.vRoomNo != null && (room.vRoomNo.equals(number) || room.roomNo.equals(number))
                    && (userId.equals(room.hostId) || room.attendees.containsKey(userId))) {
                return room;
            }
        }
        return null;
    }

    /** A VMR room is always open: 20 while a conference runs in it, else 10. */
    private static int vmrStat(Room room) {
        return room.start != null && room.statCd(now()) == 20 ? 20 : 10;
    }

    private Map<String, Object> vmrEntry(Room room) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("v_room_no", Integer.parseInt(room.vRoomNo));
        e.put("title", room.title);
        e.put("user_id", room.hostId);
        e.put("record_role", room.recordRole);
        e.put("stat_cd", vmrStat(room));
        e.put("last_open_room_no", Integer.parseInt(room.roomNo));
        List<Object> members = new ArrayList<>();
        for (String id : room.attendees.keySet()) {
            members.add(Map.of("user_id", id, "user_type", state.account(id) != null ? "I" : "N"));
        }
        e.put("vmrParticipantList", members);
        return e;
    }

    private Reply vmrList(Map<String, String> r) {
        String userId = user(r);
        if (userId == null) {
            return reply(SIGN_IN_AGAIN, null, "Sign in again.");
        }
        List<Object> list = new ArrayList<>();
        for (Room room : state.rooms.values()) {
            if (room.vRoomNo != null && vmr(room.vRoomNo, userId) != null) {
                list.add(vmrEntry(room));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("currentPage", 1);
        data.put("maxPage", 1);
        data.put("confList", list);
        return reply(OK, data, "");
    }

    private Reply vmrInfo(Map<String, String> r, String number) {
        String userId = user(r);
        Room room = userId == null ? null : vmr(number, userId);
        if (room == null) {
            return reply(userId == null ? SIGN_IN_AGAIN : NO_CONFERENCE, null, "No such room.");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("vRoomNo", Integer.parseInt(room.vRoomNo));
        data.put("title", room.title);
        data.put("userId", room.hostId);
        data.put("recordRole", room.recordRole);
        data.put("statCd", vmrStat(room));
        data.put("last_open_room_no", Integer.parseInt(room.roomNo));
        Account host = state.account(room.hostId);
        data.put("maxcapacity", host == null || host.company == null ? 4 : host.company.maxCapacity);
        data.put("urlPostfix", host == null || host.company == null ? List.of() : List.of("@" + host.company.domain));
        List<Object> members = new ArrayList<>();
        for (String id : room.attendees.keySet()) {
            Account a = state.account(id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", id);
            m.put("userType", a != null ? "I" : "N");
            m.put("korUserName", a != null ? a.korName : id);
            m.put("engUserName", a != null ? a.engName : id);
            members.add(m);
        }
        data.put("vmrParticipantList", members);
        return reply(OK, data, "");
    }

    /** Creates a VMR room (number null) or renames and re-invites one the user owns: title, recording and the invitees' ids. */
    private Reply saveVmr(Map<String, String> r, String number) {
        String userId = user(r);
        if (userId == null) {
            return reply(SIGN_IN_AGAIN, null, "Sign in again.");
        }
        Room room = number == null ? newRoom("", userId) : vmr(number, userId);
        if (room == null || !userId.equals(room.hostId)) {
            return reply(room == null ? NO_CONFERENCE : NOT_AVAILABLE, null, "Only the owner can change the room.");
        }
        if (room.vRoomNo == null) {
            room.vRoomNo = String.valueOf(5550000 + state.rooms.size() * 7);
        }
        room.title = r.get(ConferenceModificationStrings.titleKey());
        room.recordRole = r.get(ConferenceModificationStrings.recordingKey());
        room.attendees.keySet().retainAll(Set.of(userId));
        Matcher id = Pattern.compile(Pattern.quote(ConferenceModificationStrings.userIdKey()) + "=([^,}]+)")
                .matcher(String.valueOf(r.get(ConferenceModificationStrings.invitedUsersKey())));
        while (id.find()) {
            room.attendees.put(id.group(1), "Y");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("roomNo", room.vRoomNo);
        data.put("title", room.title);
        data.put("record_role", room.recordRole);
        return reply(OK, data, "");
    }

    private Reply deleteVmr(Map<String, String> r, String number) {
        String userId = user(r);
        Room room = userId == null ? null : vmr(number, userId);
        if (room == null || !userId.equals(room.hostId)) {
            return reply(room == null ? NO_CONFERENCE : NOT_AVAILABLE, null, "Only the owner can delete the room.");
        }
        state.rooms.remove(room.roomNo);
        return reply(OK, null, "");
    }

    /** Entry to a VMR room: it opens now (if it is not running) and the member gets a meeting session. */
    private Reply enterVmr(Map<String, String> r, String number) {
        String userId = user(r);
        Room room = userId == null ? null : vmr(number, userId);
        if (room == null) {
            return reply(userId == null ? SIGN_IN_AGAIN : NO_CONFERENCE, null, "No such room.");
        }
        if (room.start == null || room.statCd(now()) >= 30) {
            room.status = "SCHEDULED";
            room.start = now();
        }
        return reply(OK, ConferenceApi.entrance(state, state.sessions.get(r.get("wyzToken")), room), "");
    }

    private static Set<Integer> ids(String list) {
        Set<Integer> ids = new HashSet<>();
        Matcher m = Pattern.compile("\\d+").matcher(String.valueOf(list));
        while (m.find()) {
            ids.add(Integer.parseInt(m.group()));
        }
        return ids;
    }

    /**
     * The devices of the user's company: the favourites (filter null), those whose name holds the search
     * word (a String), those of the ids (a Set); status 1 where a running conference has it.
     */
    private Reply devices(Map<String, String> r, Object filter) {
        String userId = user(r);
        if (userId == null) {
            return reply(SIGN_IN_AGAIN, null, "Sign in again.");
        }
        Set<Integer> favourites = state.favourites.getOrDefault(userId, Set.of());
        List<Object> list = new ArrayList<>();
        for (Device d : state.devices.values()) {
            boolean match = filter == null ? favourites.contains(d.id) : filter instanceof Set ? ((Set<?>) filter).contains(d.id)
                    : (d.engName + " " + d.korName).toLowerCase().contains(((String) filter).toLowerCase());
            if (match && d.domain.equals(state.account(userId).company.domain)) {
                Map<String, Object> e = new LinkedHashMap<>();
                e.put("deviceId", d.id);
                e.put("korDeviceName", d.korName);
                e.put("engDeviceName", d.engName);
                e.put("status", d.roomNo != null && !d.roomNo.equals(r.get("roomNo")) ? 1 : 0);
                list.add(e);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("deviceList", list);
        return reply(OK, data, "");
    }

    /** The user's address book: each group with its devices, as the device lists give them. */
    private Reply contacts(Map<String, String> r) {
        String userId = user(r);
        if (userId == null) {
            return reply(SIGN_IN_AGAIN, null, "Sign in again.");
        }
        List<Object> groups = new ArrayList<>();
        for (Map.Entry<String, Set<Integer>> g : state.deviceGroups.getOrDefault(userId, Map.of()).entrySet()) {
            Map<String, Object> group = new LinkedHashMap<>((Map<String, Object>) devices(r, g.getValue()).rtnData);
            group.put("groupName", g.getKey());
            groups.add(group);
        }
        return reply(OK, Map.of("deviceContacts", groups), "");
    }

    private Reply favourite(Map<String, String> r, String deviceId, boolean add) {
        String userId = user(r);
        if (userId == null || !state.devices.containsKey(Integer.parseInt(deviceId))) {
            return reply(userId == null ? SIGN_IN_AGAIN : NO_CONFERENCE, null, "No such device.");
        }
        Set<Integer> favourites = state.favourites.computeIfAbsent(userId, u -> new HashSet<>());
        if (add) {
            favourites.add(Integer.parseInt(deviceId));
        } else {
            favourites.remove(Integer.parseInt(deviceId));
        }
        return reply(OK, null, "");
    }

    /** Invites the devices into the member's conference; a device already in another conference is refused. */
    private Reply invite(Map<String, String> r) {
        String userId = user(r);
        Room room = userId == null ? null : state.rooms.get(r.get("roomNo"));
        if (room == null) {
            return reply(userId == null ? SIGN_IN_AGAIN : NO_CONFERENCE, null, "No such conference.");
        }
        for (int id : ids(r.get("deviceIdList"))) {
            Device d = state.devices.get(id);
            if (d == null || d.roomNo != null && !d.roomNo.equals(room.roomNo)) {
                return reply(NOT_AVAILABLE, null, "The room device is not available.");
            }
            d.roomNo = room.roomNo;
        }
        return reply(OK, null, "");
    }
}
