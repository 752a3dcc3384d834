// Stand-in for the meeting web server's database (not served): the accounts, contracted companies,
// sign-in sessions, SSO sessions, app releases, partner apps, rooms with the conferences booked in them,
// the audio bridge's dial-in numbers, the mail/SMS it sends, notices, time zones and uploads, in memory,
// with a small seed of its own.
package webserver;

import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.lansabex.meeting.ui.inmeeting.main.document.StringCache;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ServerState {
    /** The flag values the app compares with (its own hidden holders; the text stays hidden). */
    public static final String YES = StringCache.getFlagText();
    public static final String NO = zzbwMeetingReviewActivity.readGetMatrix();

    public static class Company {
        public String domain, korName, engName, urlPrefix;
        public boolean eu;
        public int maxCapacity, maxFavouriteRooms = 20;
        /** The key the company's meeting links and partner apps encrypt with; the MDM policy code. */
        public String csj, mdm;
        /** The data centre that books its conferences (the app offers booking only with one). */
        public String sdcId;
    }

    public static class Account {
        public String userId, password, korName, engName, korDept, engDept, korClass, engClass, telNum, hpNum;
        public String deviceId, pushId, pushKind, zoneId = "Asia/Seoul", serviceLanguage = "en";
        public boolean mailVerified = true, termsAgreed = true, joined = true, pwdExpired, phoneNumStore, sso;
        public boolean startAlarm = true, inviteAlarm = true;
        public LocalDate expiresOn;
        public int failCount;
        public Company company;
    }

    public enum SessionState { ACTIVE, REPLACED, ENDED }

    public static class Session {
        public String token, userId, deviceId, pushId, roomNo, pro;
        public boolean guest;
        public SessionState state = SessionState.ACTIVE;
    }

    public static class Release {
        public String appId, platform, latestVersion, minimumVersion, downloadUrl;
    }

    public static class Room {
        public String roomNo, vRoomNo, title, password = "", status = "SCHEDULED", pledgeText;
        public int pledgeId;
        public boolean membersOnly;
        public Set<String> guests = new HashSet<>();
        // the conference booked in the room (ConferenceApi): host, start (UTC), length, members and their answers
        public String hostId, agenda = "", scheduleId, calendarId;
        public LocalDateTime start;
        public int minutes = 60;
        public final Map<String, String> attendees = new LinkedHashMap<>();
        public final Set<String> pledged = new HashSet<>();
        /** The phones the audio bridge has called in, with who asked. */
        public final Map<String, String> dialled = new LinkedHashMap<>();
        public String recordRole = "0";

        /** The app's status bands: 1 cancelled, 10 booked, 20 running, 30 ended (40 a day after its end). */
        public int statCd(LocalDateTime now) {
            LocalDateTime end = start.plusMinutes(minutes);
            if ("CANCELLED".equals(status)) {
                return 1;
            }
            if ("ENDED".equals(status) || !now.isBefore(end)) {
                return now.isBefore(end.plusDays(1)) ? 30 : 40;
            }
            return now.isBefore(start) ? 10 : 20;
        }
    }

    /** A number of the audio bridge that dials into every conference. */
    public static class DialIn {
        public final String korCountry, engCountry, countryCode, number;

        DialIn(String korCountry, String engCountry, String countryCode, String number) {
            this.korCountry = korCountry;
            this.engCountry = engCountry;
            this.countryCode = countryCode;
            this.number = number;
        }
    }

    public static class Mail {
        public final String to, subject, body;

        Mail(String to, String subject, String body) {
            this.to = to;
            this.subject = subject;
            this.body = body;
        }

        @Override
        public String toString() {
            return "to " + to + ": " + subject + " - " + body;
        }
    }

    /** A file a device uploaded (a log bundle): its kind, sender, name and bytes. */
    public static class Upload {
        public String kind, userId, deviceId, fileName;
        public byte[] content;
    }

    public final Map<String, Company> companies = new LinkedHashMap<>();
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final Map<String, Session> sessions = new LinkedHashMap<>();
    public final Map<String, String> ssoSessions = new LinkedHashMap<>();
    public final Map<String, Release> releases = new LinkedHashMap<>();
    public final Map<Integer, String> partnerApps = new LinkedHashMap<>();
    public final Map<String, Room> rooms = new LinkedHashMap<>();
    public final Map<String, String> mailKeys = new LinkedHashMap<>();
    public final List<Mail> outbox = new ArrayList<>();

    /** The settings menu's data: notices (langType as the app's localeInfo) and time zones (by id). */
    public static class Notice {
        public String brdNo, langType, title, content, regDate;
    }

    public static class Zone {
        public String id, continent, name;
    }

    public final List<Notice> notices = new ArrayList<>();
    public final Map<String, Zone> zones = new LinkedHashMap<>();

    public void addNotice(String brdNo, String langType, String regDate, String title, String content) {
        Notice n = new Notice();
        n.brdNo = brdNo;
        n.langType = langType;
        n.regDate = regDate;
        n.title = title;
        n.content = content;
        notices.add(n);
    }

    /** VMR rooms are the rooms with a vRoomNo, owned by hostId (VmrDeviceApi); room devices by id, each user's favourites and address book groups. */
    public static class Device {
        public int id;
        public String domain, korName, engName, roomNo;
    }

    public final Map<Integer, Device> devices = new LinkedHashMap<>();
    public final Map<String, Set<Integer>> favourites = new LinkedHashMap<>();
    public final Map<String, Map<String, Set<Integer>>> deviceGroups = new LinkedHashMap<>();

    // contacts: each user's meeting-contact groups and portal card groups (group name -> member ids); who approves outside guests
    public final Map<String, Map<String, List<String>>> contactGroups = new LinkedHashMap<>(), cardGroups = new LinkedHashMap<>();
    public final Set<String> approvers = new LinkedHashSet<>();
    public final List<Upload> uploads = new ArrayList<>();
    public final List<DialIn> dialIns = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    public Account account(String userId) {
        return userId == null ? null : accounts.get(userId.trim().toLowerCase());
    }

    public Company companyOf(String userId) {
        int at = userId == null ? -1 : userId.indexOf('@');
        return at < 0 ? null : companies.get(userId.substring(at + 1).toLowerCase());
    }

    public Account addAccount(String userId, String password, String korName, String engName, String dept, String hpNum) {
        Account account = new Account();
        account.userId = userId.toLowerCase();
        account.password = password;
        account.korName = korName;
        account.engName = engName;
        account.korDept = dept;
        account.engDept = dept;
        account.korClass = "";
        account.engClass = "";
        account.telNum = "";
        account.hpNum = hpNum;
        account.company = companyOf(userId);
        accounts.put(account.userId, account);
        return account;
    }

    public String newKey(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder out = new StringBuilder();
        for (byte x : b) {
            out.append(String.format("%02x", x));
        }
        return out.toString();
    }

    public void send(String to, String subject, String body) {
        Mail mail = new Mail(to, subject, body);
        outbox.add(mail);
        System.out.println("[MeetingServer] sent " + mail);
    }

    public List<Mail> mailTo(String to) {
        List<Mail> out = new ArrayList<>();
        for (Mail mail : outbox) {
            if (mail.to.equalsIgnoreCase(to)) {
                out.add(mail);
            }
        }
        return out;
    }

    public Room room(String roomNo, String title) {
        Room room = new Room();
        room.roomNo = roomNo;
        room.title = title;
        rooms.put(roomNo, room);
        return room;
    }

    /** Books a conference in the room: the host and the members it invites, each attending until they answer no. */
    public void book(Room room, String hostId, LocalDateTime start, int minutes, String... members) {
        room.hostId = hostId;
        room.start = start;
        room.minutes = minutes;
        room.attendees.put(hostId, "Y");
        for (String member : members) {
            room.attendees.put(member, "Y");
        }
    }

    /** The server's own seed data. */
    public static ServerState seed() {
        ServerState s = new ServerState();
        Company lansabex = new Company();
        lansabex.domain = "lansabex.example";
        lansabex.korName = "란사벡스";
        lansabex.engName = "Lansabex";
        lansabex.urlPrefix = "/kr";
        lansabex.maxCapacity = 16;
        lansabex.csj = "lansabex-link-key-7Q2m9x";
        lansabex.sdcId = "sdc-kr1";
        s.companies.put(lansabex.domain, lansabex);
        Company partner = new Company();
        partner.domain = "partner-eu.example";
        partner.korName = "파트너 유럽";
        partner.engName = "Partner Europe";
        partner.urlPrefix = "/eu";
        partner.eu = true;
        partner.maxCapacity = 8;
        s.companies.put(partner.domain, partner);
        Company bank = new Company();
        bank.domain = "hanulbank.example";
        bank.korName = "하늘은행";
        bank.engName = "Hanul Bank";
        bank.urlPrefix = "/kr";
        bank.maxCapacity = 8;
        bank.mdm = "1";
        s.companies.put(bank.domain, bank);

        s.addAccount("minsu.kim@lansabex.example", "Meet#2024a", "김민수", "Minsu Kim", "R&D", "+82-10-2345-6789");
        s.addAccount("jiwoo.lee@lansabex.example", "Sso#Pass77", "이지우", "Jiwoo Lee", "Sales", "+82-10-3456-7890").sso = true;
        s.ssoSessions.put("sso-3f9c2a71d0e84b5a", "jiwoo.lee@lansabex.example");
        s.addAccount("hana.park@lansabex.example", "Hana!2023x", "박하나", "Hana Park", "HR", "010-4567-8901").pwdExpired = true;
        s.addAccount("new.hire@lansabex.example", "Hire@2024b", "신입", "New Hire", "R&D", "").mailVerified = false;
        s.addAccount("anna.berg@partner-eu.example", "Anna#Eu24", "안나 베르그", "Anna Berg", "Legal", "").joined = false;
        s.addAccount("tom.weber@partner-eu.example", "Tom$Eu2024", "톰 베버", "Tom Weber", "IT", "").termsAgreed = false;
        s.addAccount("old.contractor@lansabex.example", "Old#2022c", "전계약", "Old Contractor", "R&D", "").expiresOn = LocalDate.of(2024, 1, 31);
        s.addAccount("seoyeon.choi@hanulbank.example", "Bank#2024m", "최서연", "Seoyeon Choi", "Security", "+82-10-5678-9012");
        s.addAccount("temp.staff@lansabex.example", "Temp#2024d", "임시직", "Temp Staff", "Sales", "").expiresOn = LocalDate.now().plusDays(10);

        Release release = new Release();
        release.appId = "WCPRO|I|ANDROID";
        release.platform = "Android";
        release.latestVersion = "2.6.0.21022501";
        release.minimumVersion = "2.5.0.20010101";
        release.downloadUrl = "market://details?id=com.lansabex.meeting";
        s.releases.put(release.appId, release);
        s.partnerApps.put(1001, "ioffice-7d41e0c2");

        Room room = new Room();
        room.roomNo = "730115";
        room.title = "Quarterly review";
        room.password = "4821";
        room.guests.add("guest.one@outside.example");
        s.rooms.put(room.roomNo, room);
        Room vmr = new Room();
        vmr.roomNo = "730200";
        vmr.vRoomNo = "5550123";
        vmr.title = "Design room";
        vmr.pledgeId = 3;
        vmr.pledgeText = "I will not record or share this meeting.";
        s.rooms.put(vmr.roomNo, vmr);

        s.addNotice("1041", "ENG", "2021-02-01 09:00:00", "Service maintenance on February 6",
                "The service is unavailable on <b>February 6</b> from 02:00 to 04:00 (UTC+9).");
        s.addNotice("1042", "ENG", "2021-02-20 10:30:00", "Version 2.6 released",
                "Version 2.6 brings the meeting pledge and a new screen lock.");
        s.addNotice("1043", "KOR", "2021-02-20 10:30:00", "2.6 버전 출시", "2.6 버전에서 회의 서약과 새 화면 잠금이 추가되었습니다.");
        String[][] zones = {{"AS", "Asia/Seoul", "Seoul"}, {"AS", "Asia/Tokyo", "Tokyo"}, {"AS", "Asia/Kolkata", "Mumbai, New Delhi"},
                {"OC", "Australia/Sydney", "Sydney"}, {"OC", "Pacific/Auckland", "Auckland"}, {"AF", "Africa/Cairo", "Cairo"},
                {"AF", "Africa/Johannesburg", "Johannesburg"}, {"EU", "Europe/London", "London"}, {"EU", "Europe/Berlin", "Berlin, Frankfurt"},
                {"NA", "America/New_York", "New York"}, {"NA", "America/Los_Angeles", "Los Angeles"}, {"SA", "America/Sao_Paulo", "Sao Paulo"}};
        for (String[] z : zones) {
            Zone zone = new Zone();
            zone.continent = z[0];
            zone.id = z[1];
            zone.name = z[2];
            s.zones.put(zone.id, zone);
        }
        // conferences of the seeded users, booked relative to the server's start
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.HOURS);
        s.book(room, "minsu.kim@lansabex.example", now.plusDays(1), 60, "jiwoo.lee@lansabex.example", "hana.park@lansabex.example");
        room.agenda = "Results of the quarter and the plan for the next one.";
        room.scheduleId = "sch-4471";
        room.calendarId = "cal-minsu";
        s.book(s.room("730121", "Product roadmap"), "jiwoo.lee@lansabex.example", now.plusDays(2), 90, "minsu.kim@lansabex.example");
        Room sync = s.room("730122", "Weekly sync");
        sync.pledgeId = 4;
        sync.pledgeText = "I will keep the weekly figures confidential.";
        s.book(sync, "minsu.kim@lansabex.example", now.minusHours(1), 240, "jiwoo.lee@lansabex.example");
        s.book(s.room("730123", "HR onboarding"), "hana.park@lansabex.example", now.plusDays(1), 30, "new.hire@lansabex.example");
        s.book(s.room("730101", "Kickoff"), "jiwoo.lee@lansabex.example", now.minusDays(3), 60, "minsu.kim@lansabex.example");
        s.book(s.room("730102", "Budget review"), "minsu.kim@lansabex.example", now.minusHours(5), 60, "hana.park@lansabex.example");
        vmr.hostId = "minsu.kim@lansabex.example";
        String[][] devices = {{"4101", "lansabex.example", "본관 대회의실", "Main hall"}, {"4102", "lansabex.example", "3층 회의실 A", "Meeting room 3A"},
                {"4103", "lansabex.example", "3층 회의실 B", "Meeting room 3B"}, {"4201", "hanulbank.example", "본점 회의실", "Head office room"}};
        for (String[] d : devices) {
            Device device = new Device();
            device.id = Integer.parseInt(d[0]);
            device.domain = d[1];
            device.korName = d[2];
            device.engName = d[3];
            s.devices.put(device.id, device);
        }
        s.favourites.put("minsu.kim@lansabex.example", new HashSet<>(Set.of(4101)));
        Map<String, List<String>> groups = new LinkedHashMap<>();
        groups.put("Favourites", List.of("jiwoo.lee@lansabex.example", "hana.park@lansabex.example"));
        groups.put("Hanul Bank", List.of("seoyeon.choi@hanulbank.example"));
        s.contactGroups.put("temp.staff@lansabex.example", groups);
        s.cardGroups.put("temp.staff@lansabex.example", Map.of("Partners", List.of("minsu.kim@lansabex.example", "tom.weber@partner-eu.example")));
        s.approvers.addAll(List.of("hana.park@lansabex.example", "jiwoo.lee@lansabex.example"));
        s.deviceGroups.put("minsu.kim@lansabex.example", Map.of("3rd floor", Set.of(4102, 4103)));
        s.dialIns.add(new DialIn("대한민국", "Korea", "+82", "02-6000-1234"));
        s.dialIns.add(new DialIn("미국", "United States", "+1", "1-855-555-0100"));
        return s;
    }
}
