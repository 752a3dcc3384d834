// Stand-in for the meeting web server's account API (not served): /mobile/login/*, /mobile/v1/login/account
// and /mobile/menu/checkUpdate, each answer computed from ServerState with the keys of the app's
// web/model/vo/account VOs (SignInInfo, ExtSignInInfo, CheckJoinUserInfo, FindPasswordInfo,
// UserPhoneNumberInfo) and UpdateInfo.
package webserver;

import webserver.MeetingServer.Reply;
import webserver.ServerState.Account;
import webserver.ServerState.Company;
import webserver.ServerState.Release;
import webserver.ServerState.Room;
import webserver.ServerState.Session;
import webserver.ServerState.SessionState;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LoginApi {
    static final int OK = 0, ROOM_PASSWORD_MISSING = 101, PASSWORD_EXPIRED = 305, DAMAGED_APP = 502,
            ACCOUNT_CHANGED = 601, INVALID_ID = 603, SSO_TOKEN_INVALID = 605, WRONG_PASSWORD = 606,
            PASSWORD_LOCKED = 607, MAIL_NOT_VERIFIED = 608, OTHER_DEVICE = 609, PASSWORD_POLICY = 610,
            MEMBER_LOGIN = 612, WRONG_ROOM_PASSWORD = 613, ROOM_WITHOUT_PASSWORD = 614, NOT_INVITED = 616,
            NOT_AVAILABLE = 617, MEMBERS_ONLY = 625, PLEDGE = 639, ID_IN_USE = 651, NO_CONFERENCE = 801,
            CONFERENCE_ENDED = 802, CONFERENCE_CANCELLED = 804, CONFERENCE_LOCKED = 806, SIGN_IN_AGAIN = 900,
            NO_ACCESS = 902, ACCOUNT_EXPIRED = 923, MEETING_PP = 928, NOT_CONTRACTED = 982;
    static final int MAX_FAILURES = 5;

    private final ServerState state;
    private final String base;

    public LoginApi(ServerState state, String base) {
        this.state = state;
        this.base = base;
    }

    void register(MeetingServer server) {
        server.route("/mobile/login/signIn", (r, p) -> signIn(r, false));
        server.route("/mobile/login/ssoSignIn", (r, p) -> signIn(r, true));
        server.route("/mobile/login/tokenSignIn", (r, p) -> tokenSignIn(r));
        server.route("/mobile/login/extSignIn", (r, p) -> extSignIn(r));
        server.route("/mobile/login/logout", (r, p) -> logout(r));
        server.route("/mobile/login/checkApp", (r, p) -> checkApp(r));
        server.route("/mobile/login/checkJoinUser", (r, p) -> checkJoinUser(r));
        server.route("/mobile/login/userJoin/{}", this::userJoin);
        server.route("/mobile/login/agreeTermsAndConditions", (r, p) -> agreeTerms(r));
        server.route("/mobile/login/changePassword", (r, p) -> changePassword(r));
        server.route("/mobile/login/checkPassword", (r, p) -> checkPassword(r));
        server.route("/mobile/login/authEmailReSend", (r, p) -> resendAuthEmail(r));
        server.route("/mobile/login/authEmail", (r, p) -> authEmail(r));
        server.route("/mobile/v1/login/account", (r, p) -> findAccount(r));
        server.route("/mobile/menu/checkUpdate", (r, p) -> checkUpdate(r));
    }

    static Reply reply(int code, Object data, String message) {
        return new Reply(code, data, message);
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty() || "null".equals(s);
    }

    static boolean validEmail(String id) {
        return id != null && id.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    /** The session a request's wyzToken names, or the code that rejects it. */
    Object session(Map<String, String> r) {
        Session session = state.sessions.get(r.get("wyzToken"));
        if (session == null || session.guest || session.state == SessionState.ENDED) {
            return reply(SIGN_IN_AGAIN, null, "Sign in again.");
        }
        if (session.state == SessionState.REPLACED) {
            return reply(ACCOUNT_CHANGED, null, "The account was signed in on another device.");
        }
        return session;
    }

    /**
     * The meeting ID whose SSO session the token is, when the request names that user: by the meeting ID or by
     * the SSO account, its part before '@' (as SsoAgentAdaptor.isSameAccount compares them).
     */
    private String ssoOwner(String ssoToken, String userId) {
        String owner = state.ssoSessions.get(ssoToken);
        if (owner == null || userId == null) {
            return null;
        }
        return owner.equalsIgnoreCase(userId) || owner.substring(0, owner.indexOf('@')).equalsIgnoreCase(userId) ? owner : null;
    }

    // ---- sign in ----

    private Reply signIn(Map<String, String> r, boolean sso) {
        if (!state.releases.containsKey(r.get("appId"))) {
            return reply(DAMAGED_APP, null, "Unknown application.");
        }
        Account account = state.account(r.get("userId"));
        if (sso) {
            String owner = ssoOwner(r.get("ssoToken"), r.get("userId"));
            if (owner == null) {
                return reply(SSO_TOKEN_INVALID, null, "The SSO token is not valid.");
            }
            account = state.account(owner);
            if (account == null) {
                return reply(NO_ACCESS, null, "No access to the meeting service.");
            }
        } else {
            if (account == null) {
                return reply(INVALID_ID, null, "Invalid ID or password.");
            }
            if (account.failCount >= MAX_FAILURES) {
                return reply(PASSWORD_LOCKED, null, "The password must be reset.");
            }
            if (!account.password.equals(r.get("password"))) {
                account.failCount++;
                if (account.failCount >= MAX_FAILURES) {
                    return reply(PASSWORD_LOCKED, null, "The password must be reset.");
                }
                // the number in parentheses is the count of earlier failures, as the app reads it
                return reply(WRONG_PASSWORD, null, "Invalid password (" + (account.failCount - 1) + ")");
            }
            account.failCount = 0;
        }
        if (account.expiresOn != null && account.expiresOn.isBefore(LocalDate.now())) {
            return reply(ACCOUNT_EXPIRED, null, "The account has expired.");
        }
        if (!account.mailVerified) {
            return reply(MAIL_NOT_VERIFIED, null, "The e-mail address is not verified.");
        }
        if (!account.joined) {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("userId", account.userId);
            data.put("euPrivacyPolicyYn", account.company != null && account.company.eu ? ServerState.YES : ServerState.NO);
            data.put("urlPrefix", account.company == null ? "" : account.company.urlPrefix);
            return reply(MEETING_PP, data, "The meeting privacy policy must be agreed.");
        }
        String deviceId = String.valueOf(r.get("deviceId"));
        if (account.deviceId != null && !account.deviceId.equals(deviceId)) {
            if (!"Y".equals(r.get("updateYN"))) {
                return reply(OTHER_DEVICE, null, "Another device is registered.");
            }
        }
        account.deviceId = deviceId;
        for (Session old : state.sessions.values()) {
            if (old.userId.equals(account.userId) && old.state == SessionState.ACTIVE && !old.guest) {
                old.state = SessionState.REPLACED;
            }
        }
        Session session = new Session();
        session.token = state.newKey(24);
        session.userId = account.userId;
        session.deviceId = deviceId;
        session.pushId = r.get("pushId");
        session.pro = state.newKey(8);
        account.pushId = session.pushId;
        state.sessions.put(session.token, session);
        if (account.pwdExpired) {
            return reply(PASSWORD_EXPIRED, signInInfo(account, session), "The password has expired.");
        }
        return reply(OK, signInInfo(account, session), "");
    }

    private Reply tokenSignIn(Map<String, String> r) {
        Object checked = session(r);
        if (checked instanceof Reply) {
            return (Reply) checked;
        }
        Session session = (Session) checked;
        if (!String.valueOf(r.get("deviceId")).equals(session.deviceId)) {
            return reply(ACCOUNT_CHANGED, null, "The token belongs to another device.");
        }
        Account account = state.account(session.userId);
        if (account.expiresOn != null && account.expiresOn.isBefore(LocalDate.now())) {
            return reply(ACCOUNT_EXPIRED, null, "The account has expired.");
        }
        session.pushId = r.get("pushId");
        account.pushId = session.pushId;
        return reply(OK, signInInfo(account, session), "");
    }

    private Map<String, Object> signInInfo(Account a, Session session) {
        Map<String, Object> data = new LinkedHashMap<>();
        Company c = a.company;
        data.put("userId", a.userId);
        data.put("korUserNm", a.korName);
        data.put("engUserNm", a.engName);
        data.put("korDeptNm", a.korDept);
        data.put("engDeptNm", a.engDept);
        data.put("korClassNm", a.korClass);
        data.put("engClassNm", a.engClass);
        data.put("korCompNm", c == null ? "" : c.korName);
        data.put("engCompNm", c == null ? "" : c.engName);
        data.put("telNum", a.telNum);
        data.put("hpNum", a.hpNum);
        // the initial as the app reads it: the letter's place in the alphabet, 1 for A
        char initial = Character.toUpperCase((a.engName.isEmpty() ? a.userId : a.engName).charAt(0));
        data.put("profileInitial", String.valueOf(initial >= 'A' && initial <= 'Z' ? initial - 'A' + 1 : 1));
        data.put("wyzToken", session.token);
        data.put("pro", session.pro);
        data.put("zoneId", a.zoneId);
        data.put("serviceLanguage", a.serviceLanguage);
        data.put("maxcapacity", c == null ? 4 : c.maxCapacity);
        data.put("maxFavoriteConferenceRoom", c == null ? 0 : c.maxFavouriteRooms);
        data.put("urlPrefix", c == null ? "" : c.urlPrefix);
        data.put("pwdExpiredYn", a.pwdExpired ? ServerState.YES : ServerState.NO);
        data.put("termsAndConditionsYn", a.termsAgreed ? ServerState.YES : ServerState.NO);
        data.put("euPrivacyPolicyYn", c != null && c.eu ? ServerState.YES : ServerState.NO);
        boolean expiring = a.expiresOn != null && !a.expiresOn.isAfter(LocalDate.now().plusDays(30));
        data.put("userWillBeExpiredYn", expiring ? ServerState.YES : ServerState.NO);
        data.put("userExpirationDate", a.expiresOn == null ? "" : a.expiresOn + " 23:59:59");
        data.put("csj", c == null || c.csj == null ? "" : c.csj);
        data.put("wyzMdm", c == null || c.mdm == null ? "" : c.mdm);
        data.put("sdcId", c == null || c.sdcId == null ? "" : c.sdcId);
        data.put("vmrOpenAuth", c == null ? ServerState.NO : ServerState.YES);
        data.put("recordingRole", 1);
        data.put("urlPostfix", c == null ? List.of() : List.of("@" + c.domain));
        return data;
    }

    private Reply extSignIn(Map<String, String> r) {
        String vRoomNo = r.get("vRoomNo");
        Room room = null;
        for (Room each : state.rooms.values()) {
            if (vRoomNo != null ? vRoomNo.equals(each.vRoomNo) : each.roomNo.equals(r.get("roomNo"))) {
                room = each;
            }
        }
        if (room == null) {
            return reply(NO_CONFERENCE, null, "No such conference.");
        }
        switch (room.status) {
            case "CANCELLED":
                return reply(CONFERENCE_CANCELLED, null, "The conference has been cancelled.");
            case "ENDED":
                return reply(CONFERENCE_ENDED, null, "The conference has ended.");
            case "LOCKED":
                return reply(CONFERENCE_LOCKED, null, "The conference is locked.");
            default:
                break;
        }
        String userId = r.get("userId");
        Account member = state.account(userId);
        if (member != null && member.joined) {
            return reply(MEMBER_LOGIN, null, "Members join through member sign-in.");
        }
        if (room.membersOnly) {
            return reply(MEMBERS_ONLY, null, "Only members can join this room.");
        }
        String password = r.get("password");
        if (!room.password.isEmpty() && empty(password)) {
            return reply(ROOM_PASSWORD_MISSING, null, "Enter the conference password.");
        }
        if (room.password.isEmpty() && !empty(password)) {
            return reply(ROOM_WITHOUT_PASSWORD, null, "This conference has no password.");
        }
        if (!room.password.isEmpty() && !room.password.equals(password)) {
            return reply(WRONG_ROOM_PASSWORD, null, "Wrong e-mail or password.");
        }
        if (!room.guests.isEmpty() && (userId == null || !room.guests.contains(userId.toLowerCase()))) {
            return reply(NOT_INVITED, null, "You are not a registered participant.");
        }
        Session guest = new Session();
        guest.userId = userId;
        guest.pro = state.newKey(8);
        Map<String, Object> data = ConferenceApi.entrance(state, guest, room);
        data.put("pro", guest.pro);
        data.put("csj", ConferenceApi.csj(state, room));
        data.put("serviceLanguage", "en");
        return room.pledgeId != 0 ? reply(PLEDGE, data, "The meeting pledge must be agreed.") : reply(OK, data, "");
    }

    private Reply logout(Map<String, String> r) {
        Object checked = session(r);
        if (checked instanceof Reply) {
            return (Reply) checked;
        }
        ((Session) checked).state = SessionState.ENDED;
        return reply(OK, null, "");
    }

    private Reply checkApp(Map<String, String> r) {
        Object checked = session(r);
        if (checked instanceof Reply) {
            return (Reply) checked;
        }
        try {
            String signature = state.partnerApps.get(Integer.parseInt(r.get("appId")));
            if (signature != null && signature.equals(r.get("signature"))) {
                return reply(OK, null, "");
            }
        } catch (NumberFormatException e) {
            // not a registered partner app
        }
        return reply(DAMAGED_APP, null, "The calling application is not registered.");
    }

    // ---- sign up ----

    /** The code that stops a sign-up with this ID, or null when it may join. */
    private Reply joinCheck(String userId) {
        if (!validEmail(userId)) {
            return reply(INVALID_ID, null, "The e-mail address is not valid.");
        }
        if (state.companyOf(userId) == null) {
            return reply(NOT_CONTRACTED, null, "The company has no contract.");
        }
        Account account = state.account(userId);
        if (account != null && account.joined) {
            return reply(ID_IN_USE, null, "The ID is already in use.");
        }
        return null;
    }

    private Reply checkJoinUser(Map<String, String> r) {
        Reply stop = joinCheck(r.get("userId"));
        if (stop != null) {
            return stop;
        }
        Company company = state.companyOf(r.get("userId"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("euPrivacyPolicyYn", company.eu ? ServerState.YES : ServerState.NO);
        data.put("urlPrefix", company.urlPrefix);
        return reply(OK, data, "");
    }

    private Reply userJoin(Map<String, String> r, String type) {
        if (!"password".equals(type) && !"sso".equals(type)) {
            return reply(NOT_AVAILABLE, null, "Unknown join type " + type);
        }
        String userId = r.get("userId");
        Reply stop = joinCheck(userId);
        if (stop != null) {
            return stop;
        }
        Account account = state.account(userId);
        if ("sso".equals(type)) {
            if (ssoOwner(r.get("ssoToken"), userId) == null) {
                return reply(SSO_TOKEN_INVALID, null, "The SSO token is not valid.");
            }
        } else if (account != null && !account.password.equals(r.get("password"))) {
            return reply(WRONG_PASSWORD, null, "Invalid password.");
        } else if (account == null && !policyAllows(r.get("password"))) {
            return reply(PASSWORD_POLICY, null, "The password does not meet the policy.");
        }
        if (account == null) {
            String name = userId.substring(0, userId.indexOf('@'));
            account = state.addAccount(userId, "sso".equals(type) ? "" : r.get("password"), name, name, "", "");
            account.sso = "sso".equals(type);
            account.mailVerified = account.sso;
        }
        account.joined = true;
        account.phoneNumStore = "Y".equals(r.get("phoneNumStoreYn"));
        if (!account.mailVerified) {
            sendVerification(account);
        }
        return reply(OK, null, "");
    }

    private void sendVerification(Account account) {
        String key = state.newKey(12);
        state.mailKeys.values().remove(account.userId);
        state.mailKeys.put(key, account.userId);
        state.send(account.userId, "Verify your e-mail address", base + "/mobile/login/authEmail?key=" + key);
    }

    private Reply resendAuthEmail(Map<String, String> r) {
        Account account = state.account(r.get("userId"));
        if (account == null) {
            return reply(INVALID_ID, null, "No such ID.");
        }
        if (account.mailVerified) {
            return reply(OK, null, "The e-mail address is already verified.");
        }
        sendVerification(account);
        return reply(OK, null, "");
    }

    /** The link of the verification mail. */
    private Reply authEmail(Map<String, String> r) {
        String userId = state.mailKeys.remove(r.get("key"));
        if (userId == null) {
            return reply(INVALID_ID, null, "The link is not valid.");
        }
        state.account(userId).mailVerified = true;
        return reply(OK, null, "The e-mail address is verified.");
    }

    private Reply agreeTerms(Map<String, String> r) {
        Object checked = session(r);
        if (checked instanceof Reply) {
            return (Reply) checked;
        }
        Account account = state.account(((Session) checked).userId);
        account.termsAgreed = "Y".equals(r.get("termsAndConditionsYn"));
        account.phoneNumStore = "Y".equals(r.get("phoneNumStoreYn"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("telephone", account.phoneNumStore ? account.telNum : "");
        data.put("mobile", account.phoneNumStore ? account.hpNum : "");
        return reply(OK, data, "");
    }

    // ---- passwords ----

    /** The length and character rules the app's PasswordValidator shows. */
    static boolean policyAllows(String pw) {
        return pw != null && pw.matches("^.{8,12}$") && pw.matches("^(?=.*[a-zA-Z])(?=.*\\d)(?=.*[!@#$%^&*?_~()]).*$")
                && pw.replaceAll("[a-zA-Z0-9!@#$%^&*?_~()]", "").isEmpty() && !pw.matches(".*(.)\\1\\1.*");
    }

    private Reply changePassword(Map<String, String> r) {
        Object checked = session(r);
        if (checked instanceof Reply) {
            return (Reply) checked;
        }
        Account account = state.account(((Session) checked).userId);
        String old = r.get("oldPassword");
        if (!empty(old) && !old.equals(account.password)) {
            return reply(WRONG_PASSWORD, null, "The current password is wrong.");
        }
        String pw = r.get("newPassword");
        if (!policyAllows(pw) || pw.equals(account.password)) {
            return reply(PASSWORD_POLICY, null, "The new password does not meet the policy.");
        }
        account.password = pw;
        account.pwdExpired = false;
        account.failCount = 0;
        return reply(OK, null, "");
    }

    /** Whether a new password may replace the current one (ChangePasswordPresenter.checkSamePassword). */
    private Reply checkPassword(Map<String, String> r) {
        Object checked = session(r);
        if (checked instanceof Reply) {
            return (Reply) checked;
        }
        Account account = state.account(((Session) checked).userId);
        // the app sends its user ID and the candidate as newPassword and oldPassword (AccountModel.changePasswordWithSso)
        String candidate = r.get("oldPassword");
        if (candidate == null || candidate.equals(account.password) || !policyAllows(candidate)) {
            return reply(PASSWORD_POLICY, null, "The new password is the current one or does not meet the policy.");
        }
        return reply(OK, null, "");
    }

    private Reply findAccount(Map<String, String> r) {
        Account account = state.account(r.get("userId"));
        String name = r.get("userName");
        if (account == null || name == null
                || !(name.trim().equalsIgnoreCase(account.korName) || name.trim().equalsIgnoreCase(account.engName))) {
            return reply(INVALID_ID, null, "Invalid name or ID.");
        }
        String mode = r.get("findMode");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userId", account.userId);
        data.put("hpNum", account.hpNum);
        if (mode == null) {
            return reply(OK, data, "");
        }
        if (!"E".equals(mode) && !("S".equals(mode) && !account.hpNum.isEmpty())) {
            return reply(NOT_AVAILABLE, null, "The temporary password cannot be sent that way.");
        }
        account.password = "Tmp#" + state.newKey(3);
        account.pwdExpired = true;
        account.failCount = 0;
        state.send("E".equals(mode) ? account.userId : account.hpNum, "Temporary password", account.password);
        return reply(OK, data, "");
    }

    // ---- app version ----

    static int compareVersions(String a, String b) {
        List<String> x = new ArrayList<>(Arrays.asList(a.split("\\."))), y = new ArrayList<>(Arrays.asList(b.split("\\.")));
        for (int i = 0; i < Math.max(x.size(), y.size()); i++) {
            long p = i < x.size() ? Long.parseLong(x.get(i)) : 0, q = i < y.size() ? Long.parseLong(y.get(i)) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }

    private Reply checkUpdate(Map<String, String> r) {
        Release release = state.releases.get(r.get("appId"));
        String hash = r.get("hashCode");
        // hex of the Base64 text of a SHA-1 digest: 28 characters, 56 hex digits
        if (release == null || !release.platform.equals(r.get("platform")) || hash == null || !hash.matches("[0-9a-fA-F]{56}")) {
            return reply(DAMAGED_APP, null, "The application is not registered.");
        }
        String version = r.get("version");
        try {
            String type = compareVersions(version, release.minimumVersion) < 0 ? "M"
                    : compareVersions(version, release.latestVersion) < 0 ? "O" : "L";
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("updateInfo", type);
            data.put("lastestVersion", release.latestVersion);
            data.put("updateUrl", release.downloadUrl);
            return reply(OK, data, "");
        } catch (NumberFormatException | NullPointerException e) {
            return reply(DAMAGED_APP, null, "The version is not valid.");
        }
    }
}
