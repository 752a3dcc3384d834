// Stand-in for the meeting web server (REST, not served): HTTP/1.1 on 127.0.0.1 that takes the app's
// JSON body maps (GET query for checkUpdate) and answers {code, rtnData, message} computed from its
// in-memory state (ServerState). Plain sockets, not the JDK HttpServer: that one rejects checkUpdate's
// request line, whose encoded QueryMap carries a raw '|'. Start: mvn -q compile exec:exec@server.
package webserver;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MeetingServer {
    /** One answer of the API: the WebResponse envelope. */
    public static class Reply {
        final int code;
        final Object rtnData;
        final String message;
        /** A whole answer of another shape (the file upload's), written instead of the envelope. */
        Object body;

        Reply(int code, Object rtnData, String message) {
            this.code = code;
            this.rtnData = rtnData;
            this.message = message;
        }
    }

    public interface Route {
        Reply handle(Map<String, String> request, String pathParam);
    }

    public final ServerState state;
    /** "METHOD path -> code" of each request, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final ServerSocket socket;
    private final ObjectMapper json = new ObjectMapper();
    private final Map<String, Route> routes = new LinkedHashMap<>();

    public MeetingServer(int port, ServerState state) throws IOException {
        this.state = state;
        socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
        LoginApi login = new LoginApi(state, "http://127.0.0.1:" + port);
        login.register(this);
        new MenuApi(state, login).register(this);
        new FileApi(state).register(this);
        new ConferenceApi(state, "http://127.0.0.1:" + port).register(this);
        ReservationApi reservation = new ReservationApi(state);
        reservation.register(this);
        new VmrDeviceApi(state, reservation).register(this);
        new ContactsApi(state).register(this);
    }

    /** Path of a route; a trailing "{}" takes the last path segment as its parameter. */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    public MeetingServer start() {
        new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    new Thread(() -> exchange(client)).start();
                } catch (IOException closed) {
                    return;
                }
            }
        }, "MeetingServer").start();
        return this;
    }

    public void stop() {
        try {
            socket.close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One request and its answer; the connection closes after it. */
    private void exchange(Socket client) {
        try (Socket c = client) {
            InputStream in = new BufferedInputStream(c.getInputStream());
            String[] requestLine = line(in).split(" ");
            int length = 0;
            String type = "";
            for (String header = line(in); !header.isEmpty(); header = line(in)) {
                if (header.toLowerCase().startsWith("content-length:")) {
                    length = Integer.parseInt(header.substring(15).trim());
                } else if (header.toLowerCase().startsWith("content-type:")) {
                    type = header.substring(13).trim();
                }
            }
            byte[] body = in.readNBytes(length);
            int status = 200;
            byte[] out;
            String result;
            String target = requestLine[1];
            String path = target.contains("?") ? target.substring(0, target.indexOf('?')) : target;
            try {
                Map<String, String> request = "GET".equals(requestLine[0])
                        ? query(target.contains("?") ? target.substring(target.indexOf('?') + 1) : null)
                        : type.startsWith("multipart/") ? multipart(body, type) : body(body);
                Reply reply = answer(path, request);
                if (reply == null) {
                    status = 404;
                    throw new IllegalArgumentException("no such endpoint " + path);
                }
                Map<String, Object> envelope = new LinkedHashMap<>();
                envelope.put("code", reply.code);
                envelope.put("rtnData", reply.rtnData);
                envelope.put("message", reply.message);
                out = json.writeValueAsBytes(reply.body != null ? reply.body : envelope);
                result = String.valueOf(reply.code);
            } catch (Exception e) {
                status = status == 200 ? 400 : status;
                out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
                result = "HTTP " + status + " " + e.getMessage();
            }
            String line = requestLine[0] + " " + path + " -> " + result;
            requests.add(line);
            System.out.println("[MeetingServer] " + line);
            OutputStream os = c.getOutputStream();
            os.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Error") + "\r\nContent-Type: "
                    + (status == 200 ? "application/json" : "text/plain") + "; charset=utf-8\r\nContent-Length: "
                    + out.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            os.write(out);
            os.flush();
        } catch (IOException | RuntimeException e) {
            System.out.println("[MeetingServer] broken request: " + e);
        }
    }

    private Reply answer(String path, Map<String, String> request) throws IOException {
        Route route = routes.get(path);
        String param = null;
        if (route == null && path.lastIndexOf('/') > 0) {
            route = routes.get(path.substring(0, path.lastIndexOf('/') + 1) + "{}");
            param = URLDecoder.decode(path.substring(path.lastIndexOf('/') + 1), "UTF-8");
        }
        if (route == null) {
            return null;
        }
        synchronized (state) {
            return route.handle(request, param);
        }
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int b = in.read(); b != '\n'; b = in.read()) {
            if (b < 0) {
                throw new IOException("connection closed");
            }
            if (b != '\r') {
                out.write(b);
            }
        }
        return out.toString(StandardCharsets.ISO_8859_1);
    }

    private Map<String, String> body(byte[] raw) throws IOException {
        Map<String, String> request = new LinkedHashMap<>();
        if (raw.length > 0) {
            Map<?, ?> map = json.readValue(raw, Map.class);
            for (Map.Entry<?, ?> e : map.entrySet()) {
                request.put(String.valueOf(e.getKey()), e.getValue() == null ? null : String.valueOf(e.getValue()));
            }
        }
        return request;
    }

    /** A multipart body: the fields of its "json" part, and of each file part its name and its bytes (ISO-8859-1). */
    private Map<String, String> multipart(byte[] raw, String type) throws IOException {
        Map<String, String> request = new LinkedHashMap<>();
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split("\r\n--" + Pattern.quote(type.substring(type.indexOf("boundary=") + 9)))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part);
            if (split < 0 || !name.find()) {
                continue;
            }
            String content = part.substring(split + 4);
            if (name.group(3) != null) {
                request.put(name.group(1) + ".name", name.group(3));
                request.put(name.group(1), content);
            } else {
                request.putAll(body(content.getBytes(StandardCharsets.ISO_8859_1)));
            }
        }
        return request;
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> request = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    request.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return request;
    }

    /** The app's base-URL setting (R.string.api_base in src/main/res), where the server listens. */
    static int portOfAppSetting() throws IOException {
        File strings = new File("src/main/res/values/strings.xml");
        if (strings.isFile()) {
            Matcher m = Pattern.compile("name=\"api_base\">([^<]+)<").matcher(new String(Files.readAllBytes(strings.toPath()), StandardCharsets.UTF_8));
            if (m.find()) {
                return URI.create(m.group(1).trim()).getPort();
            }
        }
        return 8080;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 && !args[0].isEmpty() ? Integer.parseInt(args[0]) : portOfAppSetting();
        new MeetingServer(port, ServerState.seed()).start();
        System.out.println("[MeetingServer] listening on http://127.0.0.1:" + port);
    }
}
