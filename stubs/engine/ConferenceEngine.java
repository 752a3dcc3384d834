// Stand-in for the conference engine (the native library behind BizLogicAdaptor's jni* methods, not
// served) and the conference (VC) server behind it: decodes each request with the app's MessageCodec and
// answers through notifyResponseEvent/notifyError, computed from its rooms. No media. ShadowBizLogicAdaptor hooks it in.
package engine;

import com.lansabex.meeting.common.controller.BizLogicAdaptor;
import com.synono.doc.vcmsg.model.ChatData;
import com.synono.doc.vcmsg.model.Member;
import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqChat;
import com.synono.doc.vcmsg.model.ReqMeeting;
import com.synono.doc.vcmsg.model.ReqSetServer;
import com.synono.doc.vcmsg.model.ReqVoip;
import com.synono.doc.vcmsg.model.ResChangeInfo;
import com.synono.doc.vcmsg.model.ResChat;
import com.synono.doc.vcmsg.model.ResMeeting;
import com.synono.doc.vcmsg.model.ResVoip;
import com.synono.doc.vcmsg.model.Server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TimeZone;

import unnamed.MessageCodec;

public class ConferenceEngine {
    /** The engine of this process; a test may put a fresh one in its place. */
    public static ConferenceEngine instance = new ConferenceEngine();

    /** The join errors this server answers; the app maps them to its dialogs (JoinConferenceWebActivity, JoinConferenceFragment). */
    public static final int ERROR_ROOM_CLOSED = -10015, ERROR_WRONG_PIN = -10035, ERROR_JOIN_LOCKED = -10037;

    /** A meeting room. One the server has not seen opens on its first join, for an hour from then. */
    public static final class Room {
        public final int roomNo;
        public String title;
        /** Empty: no PIN asked. */
        public String pin = "";
        public long startTime = System.currentTimeMillis(), endTime = startTime + 3600_000L;
        public boolean closed;
        public String hostId;
        public final Map<String, Member> members = new LinkedHashMap<>();
        /** Chat and member control: the chat in the order sent (whispers carry their target), the locks, the fixed video user. */
        public final List<ChatData> chat = new ArrayList<>();
        public boolean joinLock, micLock;
        public String fixedVideoUserId = "";
        /** Sent as ResMeeting's recurringMeeting (field 84), which the app reads as its lock features allowed. */
        public boolean recurringMeeting = true;

        public Room(int roomNo, String title) {
            this.roomNo = roomNo;
            this.title = title;
        }

        /** 0 before its start (waiting room), 1 running, 2 over. */
        public int status(long now) {
            return now < startTime ? 0 : now < endTime ? 1 : 2;
        }
    }

    public final Map<Integer, Room> rooms = new HashMap<>();
    /** The request codes in the order they came. */
    public final List<Integer> requests = new ArrayList<>();
    public List<Server> servers = Collections.emptyList();
    public final DocumentBoard board = new DocumentBoard();
    private final Map<Integer, Object> surfaces = new HashMap<>();
    private final Timer timer = new Timer(true);
    private BizLogicAdaptor adaptor;
    private Room room;
    private String userId;

    public synchronized int request(BizLogicAdaptor adaptor, int code, byte[] data) {
        requests.add(code);
        if (room == null && code > 2 && code != 101 && code != 106) {
            return -1; // not in a meeting
        }
        switch (code) {
            case 1: // init: the adaptor that gets the answers
                this.adaptor = adaptor;
                break;
            case 2: // destroy: the connection ends, and with it this user's place in the room
                if (room != null) {
                    room.members.remove(userId);
                }
                this.adaptor = null;
                room = null;
                break;
            case 106:
                servers = decode(data, ReqSetServer.class).serverList;
                break;
            case 101:
                join(decode(data, ReqMeeting.class));
                break;
            case 900: // re-join: the re-joining member is answered as joined (101)
                answer(101, meeting(room));
                break;
            case 102: // leave (105)
                room.members.remove(userId);
                answer(105, meeting(room));
                room = null;
                break;
            case 104: { // close: every member is removed (107, removal type 2), then the answer (106)
                room.closed = true;
                room.endTime = System.currentTimeMillis();
                room.members.clear();
                ResMeeting removed = meeting(room);
                removed.removeType = 2;
                answer(107, removed);
                answer(106, meeting(room));
                room = null;
                break;
            }
            case 123: { // remaining time (135)
                ResMeeting res = meeting(room);
                res.extendAlarmTime_min = (int) Math.max(0, (room.endTime - System.currentTimeMillis()) / 60000);
                answer(135, res);
                break;
            }
            case 700: { // start call (700)
                ResVoip res = new ResVoip();
                res.roomNo = room.roomNo;
                res.reqUserId = userId;
                answer(700, res);
                break;
            }
            case 755: // speaker (756)
                answer(756, new ResVoip());
                break;
            case 704: // video on/off: the change goes to the room as meeting info (103, event 704)
            case 705: { // audio on/off (event 705)
                ReqVoip req = decode(data, ReqVoip.class);
                String target = req.switchMine || req.voipparticipantlist == null ? userId : req.voipparticipantlist.get(0).userId;
                Member member = room.members.get(target);
                ResChangeInfo change = new ResChangeInfo();
                change.eventType = code;
                change.userId = target;
                if (code == 705) {
                    member.audioStatus = change.onoff = req.audioOn ? 1 : 0;
                } else {
                    member.videoStatus = change.onoff = req.videoOn ? 1 : 0;
                    member.videoOffReason = change.videoOffReason = req.videoOffReason;
                }
                notifyChange(change);
                break;
            }
            case 702: { // the local layout: kept on the member
                Member layout = decode(data, ReqVoip.class).voipparticipantlist.get(0);
                Member member = room.members.get(userId);
                member.mediaLayer = layout.mediaLayer;
                member.layoutId = layout.layoutId;
                break;
            }
            case 800: // chat and member control: see the block below
            case 801:
            case 103:
            case 148:
            case 151:
            case 190:
            case 191:
            case 193:
            case 752:
            case 761:
                control(code, data);
                break;
            default: // documents and drawing; others are taken, no answer
                board.request(code, data);
                break;
        }
        return 0;
    }

    public synchronized int surfaceId(Object surface) {
        int id = surfaces.size() + 1;
        surfaces.put(id, surface);
        return id;
    }

    public synchronized boolean clearSurfaceId(int id) {
        return surfaces.remove(id) != null;
    }

    private void join(ReqMeeting req) {
        // JoinConferenceUtil passes the conference's title in lang
        Room joined = rooms.computeIfAbsent(req.roomNo, no -> new Room(no, req.lang));
        if (joined.closed) {
            adaptor.notifyError(101, ERROR_ROOM_CLOSED);
            return;
        }
        if (joined.joinLock) {
            adaptor.notifyError(101, ERROR_JOIN_LOCKED);
            return;
        }
        if (!joined.pin.isEmpty() && !joined.pin.equals(req.pin)) {
            adaptor.notifyError(101, ERROR_WRONG_PIN);
            return;
        }
        if (joined.hostId == null) {
            joined.hostId = req.userId;
        }
        Member member = new Member();
        member.userId = req.userId;
        member.status = 1;
        member.isHost = member.isChairman = member.isPresenter = req.userId.equals(joined.hostId) ? 1 : 0;
        member.KorName = req.KorName;
        member.EngName = req.EngName;
        member.isWyzUser = req.isWyzUser;
        member.deviceType = req.deviceType;
        member.userMode = req.userMode;
        member.maxResolution = req.maxResolution;
        member.isAttendMeeting = 1;
        member.audioEnable = member.videoEnable = true;
        member.videoStatus = req.enableCamera ? 1 : 0;
        member.startTime = member.endTime = ""; // unset, as protobuf reads them: the app stamps the join time
        joined.members.put(req.userId, member);
        room = joined;
        userId = req.userId;
        board.join(adaptor, req);
        answer(101, meeting(joined));
        if (joined.status(System.currentTimeMillis()) == 0) {
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    start(joined);
                }
            }, new Date(joined.startTime));
        }
    }

    /** The start of a waiting room's meeting: meeting info with event 111. */
    private synchronized void start(Room started) {
        if (room == started) {
            ResChangeInfo change = new ResChangeInfo();
            change.eventType = 111;
            change.conferenceStatus = 1;
            notifyChange(change);
        }
    }

    private void notifyChange(ResChangeInfo change) {
        change.serverTime = time(System.currentTimeMillis());
        ResMeeting res = meeting(room);
        res.changeinfoList = new ArrayList<>(Collections.singletonList(change));
        answer(103, res);
    }

    private ResMeeting meeting(Room of) {
        long now = System.currentTimeMillis();
        ResMeeting res = new ResMeeting();
        res.status = of.closed ? 2 : of.status(now);
        res.roomNo = of.roomNo;
        res.conferenceTitle = of.title;
        res.pin = of.pin;
        res.userId = userId;
        res.leaderId = of.hostId;
        res.creatorInfo = of.members.get(of.hostId);
        res.hasDrawingRole = userId.equals(of.hostId) ? 1 : 0;
        res.serverTime = time(now);
        res.startConferenceTime = time(of.startTime);
        res.endConferenceTime = time(of.endTime);
        res.participantList = new ArrayList<>(of.members.values());
        board.meeting(res);
        res.joinLock = of.joinLock ? 1 : 0;
        res.micLock = of.micLock ? 1 : 0;
        res.recurringMeeting = of.recurringMeeting ? 1 : 0;
        res.fixedVideoUserId = of.fixedVideoUserId;
        return res;
    }

    private void answer(int responseCode, MsgBody body) {
        adaptor.notifyResponseEvent(responseCode, MessageCodec.encode(body));
    }

    private static <T extends MsgBody> T decode(byte[] data, Class<T> type) {
        return MessageCodec.decode(data == null ? new byte[0] : data, type);
    }

    /** The protocol's times: GMT, as ConferenceInfo2 parses them. */
    private static String time(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(millis));
    }

    // ---- chat (800-802) and member control (103, 148, 151, 190-193, 752, 761) ----

    private void control(int code, byte[] data) {
        switch (code) {
            case 800: { // a message to all or (receiverId) to one: the sender gets its sequence (800), the receivers it as a push (802)
                ReqChat req = decode(data, ReqChat.class);
                ResChat res = new ResChat();
                res.chatData = chat(room, userId, req.receiverId, req.message);
                answer(800, res);
                break;
            }
            case 801: { // the history this user may see (GetChatRequest)
                ResChat res = new ResChat();
                res.chatDataList = history(room, userId);
                answer(801, res);
                break;
            }
            case 103: { // remove a member (ReqRemoveMeetingMessage): out of the room, answered with event 103
                Member removed = room.members.remove(decode(data, ReqMeeting.class).userId);
                answer(103, changed(103, removed));
                break;
            }
            case 148: { // fixed video user: kept on the room, told to all (149)
                room.fixedVideoUserId = decode(data, ReqMeeting.class).userId;
                ResMeeting res = meeting(room);
                answer(148, res);
                answer(149, res);
                break;
            }
            case 151: { // join lock: later joins are refused
                room.joinLock = decode(data, ReqMeeting.class).joinLock;
                answer(151, meeting(room));
                break;
            }
            case 761: { // mic lock
                ResVoip res = new ResVoip();
                res.micLock = decode(data, ReqVoip.class).micLock;
                room.micLock = res.micLock == 1;
                answer(761, res);
                break;
            }
            case 752: { // ask a member to unmute (751); the member decides
                ResVoip res = new ResVoip();
                res.reqUserId = userId;
                res.voipparticipantlist = decode(data, ReqVoip.class).voipparticipantlist;
                answer(751, res);
                break;
            }
            default: { // 190 chairman to userId; 191 presenter to the listed member, 193 from them back to this user
                ReqMeeting req = decode(data, ReqMeeting.class);
                Member member = room.members.get(code == 190 ? req.userId : req.participantIDList.get(0).userId);
                if (code == 190) {
                    room.members.values().forEach(m -> m.isChairman = 0);
                    room.hostId = member.userId;
                    member.isChairman = 1;
                } else {
                    member.isPresenter = code == 191 ? 1 : 0;
                    member = code == 191 ? member : room.members.get(userId);
                    member.isPresenter = 1;
                }
                member.roleType = req.roleType;
                answer(code, changed(code, member));
                break;
            }
        }
    }

    /** A change event (ResChangeInfo) about one member, as meeting info. */
    private ResMeeting changed(int eventType, Member member) {
        ResChangeInfo change = new ResChangeInfo();
        change.eventType = eventType;
        change.userId = member.userId;
        change.requestUserID = userId;
        change.participantIDList = new ArrayList<>(Collections.singletonList(member));
        change.serverTime = time(System.currentTimeMillis());
        ResMeeting res = meeting(room);
        res.changeinfoList = new ArrayList<>(Collections.singletonList(change));
        return res;
    }

    /** Keeps a message; this user gets it as a push (802) when another sent it to all or to this user. */
    private ChatData chat(Room in, String from, String to, String message) {
        ChatData data = new ChatData();
        data.chatSeq = String.valueOf(in.chat.size() + 1);
        data.userId = from;
        data.targetUserID = to == null ? "" : to;
        data.whisper = data.targetUserID.isEmpty() ? 78 : 89;
        data.message = message;
        data.insertDate = time(System.currentTimeMillis());
        in.chat.add(data);
        if (in == room && !from.equals(userId) && (data.whisper == 78 || data.targetUserID.equals(userId))) {
            ResChat push = new ResChat();
            push.chatData = data;
            answer(802, push);
        }
        return data;
    }

    /** The messages a member sees: those to all and the whispers from or to them. */
    public synchronized List<ChatData> history(Room in, String member) {
        List<ChatData> seen = new ArrayList<>();
        for (ChatData data : in.chat) {
            if (data.whisper == 78 || member.equals(data.userId) || member.equals(data.targetUserID)) {
                seen.add(data);
            }
        }
        return seen;
    }

    /** A member of the room (not this process's user) sends a message, to all or (to) to one. */
    public synchronized void say(int roomNo, String from, String to, String message) {
        chat(rooms.get(roomNo), from, to, message);
    }

    /** A second member joins, as the server announces it: meeting info with event 101; a locked room refuses them (null). */
    public synchronized Member addMember(int roomNo, String memberId, String name) {
        Room in = rooms.get(roomNo);
        if (in.joinLock) {
            return null;
        }
        Member member = new Member();
        member.userId = memberId;
        member.KorName = member.EngName = name;
        member.status = member.isAttendMeeting = member.audioStatus = 1;
        member.audioEnable = member.videoEnable = true;
        member.startTime = member.endTime = "";
        in.members.put(memberId, member);
        if (in == room) {
            answer(103, changed(101, member));
        }
        return member;
    }
}
