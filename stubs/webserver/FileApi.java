// Stand-in for the meeting web server's file upload (not served): /common/fileUpload takes the app's
// multipart request (a "json" part with the sender and kind, a "file" part) from a signed-in device,
// keeps the file in ServerState and answers {"rtnCode":{"code", "message"}}, the shape VcLogger reads.
package webserver;

import webserver.MeetingServer.Reply;
import webserver.ServerState.Session;
import webserver.ServerState.SessionState;
import webserver.ServerState.Upload;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class FileApi {
    private final ServerState state;

    public FileApi(ServerState state) {
        this.state = state;
    }

    void register(MeetingServer server) {
        server.route("/common/fileUpload", (r, p) -> upload(r));
    }

    private Reply upload(Map<String, String> r) {
        Session session = state.sessions.get(r.get("token"));
        boolean signedIn = session != null && !session.guest && session.state == SessionState.ACTIVE && r.get("file") != null;
        if (signedIn) {
            Upload upload = new Upload();
            upload.kind = r.get("type");
            upload.userId = session.userId;
            upload.deviceId = r.get("device_id");
            upload.fileName = r.get("file.name");
            upload.content = r.get("file").getBytes(StandardCharsets.ISO_8859_1);
            state.uploads.add(upload);
        }
        Reply reply = LoginApi.reply(signedIn ? LoginApi.OK : LoginApi.SIGN_IN_AGAIN, null, "");
        Map<String, Object> code = new LinkedHashMap<>();
        code.put("code", reply.code);
        code.put("message", signedIn ? "" : "Sign in again.");
        reply.body = Map.of("rtnCode", code);
        return reply;
    }
}
