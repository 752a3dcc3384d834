// Stand-in for the meeting web server's push registration (not served): /mobile/menu/pushIdSetting
// stores the device's push token and kind on the caller's session and account in ServerState, where
// the server's push sender would look them up.
package webserver;

import webserver.MeetingServer.Reply;
import webserver.ServerState.Account;
import webserver.ServerState.Session;
import webserver.ServerState.SessionState;

import java.util.Map;

public class PushApi {
    private final ServerState state;

    public PushApi(ServerState state) {
        this.state = state;
    }

    void register(MeetingServer server) {
        server.route("/mobile/menu/pushIdSetting", (r, p) -> setPushId(r));
    }

    private Reply setPushId(Map<String, String> r) {
        Session session = state.sessions.get(r.get("wyzToken"));
        if (session == null || session.guest || session.state == SessionState.ENDED) {
            return LoginApi.reply(LoginApi.SIGN_IN_AGAIN, null, "Sign in again.");
        }
        if (session.state == SessionState.REPLACED) {
            return LoginApi.reply(LoginApi.ACCOUNT_CHANGED, null, "The account was signed in on another device.");
        }
        Account account = state.account(session.userId);
        session.pushId = r.get("pushId");
        account.pushId = session.pushId;
        account.pushKind = r.get("pushKind");
        return LoginApi.reply(LoginApi.OK, null, "");
    }
}
