/*
 * Posts a JSON text part and a binary file part as one multipart/form-data request to the upload
 * endpoint under ServerConfig.apiBase, then parses the reply body as a JSONObject. uploadFile only
 * forwards to uploadFileInternal, which opens the connection, writes both parts, requires status
 * 200 and reads the response. When the base URL starts with "https", the connection gets its
 * sockets from TlsCipherSocketFactory, which wraps the platform's default TLS factory and rewrites
 * each socket's enabled cipher suite list. Every failure is logged and becomes a null result, and
 * the caller's input stream is closed whether or not the upload succeeds.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONObject;

/**
 * Has only static members; each call builds its own connection and streams, so separate uploads do
 * not share request state.
 */
public class FileUploadUtil
{
    /**
     * Uploads the JSON text and the file stream; returns the server's JSON response, or null on failure.
     */
    public static JSONObject uploadFile(String message, String db, DataInputStream fis)
    {
        return uploadFileInternal(message, db, fis);
    }

    /**
     * Sends the JSON text and the file as a multipart request to the file upload endpoint.
     */
    public static JSONObject uploadFileInternal(String message, String db, DataInputStream fis)
    {
        // Declared outside the try so the finally block can release whichever of them were opened
        // before a failure; data stays null unless the whole exchange succeeds.
        DataOutputStream dos = null;
        BufferedReader br = null;
        JSONObject data = null;
        HttpURLConnection conn = null;

        // Only a lowercase "https" prefix selects the TLS branches below; any other base takes the
        // plain path and keeps the platform's default socket factory.
        boolean ssl = (ServerConfig.apiBase.startsWith("https")) ? true : false;

        try
        {
            VcLogger.debug("[FileUploadUtil]requestFileUploadInternal() : " + ServerConfig.apiBase + "/common/fileUpload");

            if (ssl)
            {
                // The cast holds because an https URL opens an HttpsURLConnection, and the later
                // setSSLSocketFactory call depends on that type.
                conn = (HttpsURLConnection)new URL(ServerConfig.apiBase + "/common/fileUpload").openConnection();
            }
            else
            {
                conn = (HttpURLConnection)new URL(ServerConfig.apiBase + "/common/fileUpload").openConnection();
            }

            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("enctype", "multipart/form-data");
            // The boundary "*****" declared here must match the "--*****" delimiters written into
            // the body below; changing one without the other leaves the server unable to split the
            // parts.
            conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=*****");
            conn.setRequestProperty("Cache-Control", "no-cache");
            // Asking for identity encoding keeps the reply uncompressed, so the plain
            // InputStreamReader below can read it directly as text.
            conn.setRequestProperty("Accept-Encoding", "identity");
            // Reading may block for up to 10 s and connecting for up to 3 s before a
            // SocketTimeoutException, which the catch turns into a null result.
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(3000);

            if (ssl)
            {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                // Null arguments make the context use the platform's default key managers, trust
                // managers and random source; only the cipher suite list is changed, by the
                // wrapper.
                sslContext.init(null, null, null);
                ((HttpsURLConnection)conn).setSSLSocketFactory(
                        new TlsCipherSocketFactory(sslContext.getSocketFactory()));
            }

            // The socket factory has to be set before connect, because the TLS handshake happens
            // when the connection opens.
            conn.connect();

            // Text from message and db is written as UTF-8 to match the charset label.
            dos = new DataOutputStream(conn.getOutputStream());

            // First part is the JSON text under form field "json"; each header line ends in CRLF
            // and an empty line separates the headers from the content.
            dos.writeBytes("--*****\r\n");
            dos.writeBytes("Content-Disposition: form-data; name=\"json\"\r\n");
            dos.writeBytes("Content-Type: text/plain; charset=UTF-8\r\n");
            dos.writeBytes("Content-Transfer-Encoding: 8bit\r\n");
            dos.writeBytes("\r\n");
            dos.write(message.getBytes("UTF-8"));
            dos.writeBytes("\r\n");

            dos.writeBytes("--*****\r\n");
            // The file name goes into the header as UTF-8 bytes rather than through writeBytes,
            // which keeps only the low byte of each character and would garble non-ASCII names.
            dos.write(("Content-Disposition: form-data; name=\"file\"; filename=\"" + db + "\"\r\n").getBytes("UTF-8"));
            dos.writeBytes("Content-Type: application/octet-stream\r\n");
            dos.writeBytes("Content-Transfer-Encoding: binary\r\n");
            dos.writeBytes("\r\n");

            // Copies the stream in 8 KB chunks; read returns -1 at end of stream, which stops the
            // loop, and an empty stream yields an empty file part.
            byte[] buffer = new byte[8192];
            int length = 0;

            while ((length = fis.read(buffer)) > 0)
            {
                dos.write(buffer, 0, length);
            }

            // The CRLF ends the file content, and the delimiter with the trailing "--" closes the
            // whole multipart body.
            dos.writeBytes("\r\n");
            dos.writeBytes("--*****--\r\n");
            dos.flush();

            // The first getResponseCode call waits for the server's status line; later calls, as
            // in the switch below, return the same cached code.
            VcLogger.debug("[FileUploadUtil]httpReponse(code:" + conn.getResponseCode() + ", message:" + conn.getResponseMessage());

            // Any status but 200, including other 2xx codes, is thrown as an exception so the
            // catch logs it and the method returns null.
            switch (conn.getResponseCode())
            {
                case 200:
                    break;

                default:
                    throw new Exception("Fail to sending profile.");
            }

            StringBuilder sb = new StringBuilder();
            String line = null;

            // The reply is decoded with the platform default charset; lines are rejoined with
            // '\n', which JSON parsing ignores between tokens.
            br = new BufferedReader(new InputStreamReader(conn.getInputStream()));

            while ((line = br.readLine()) != null)
            {
                sb.append(line);
                sb.append('\n');
            }

            br.close();

            // A body that is not a JSON object makes this constructor throw, which also ends in a
            // null return.
            data = new JSONObject(sb.toString());
        }
        catch (Exception e)
        {
            VcLogger.debug("[FileUploadUtil]Unable to upload file.(fileName:" + db + ")");
            VcLogger.error(VcLogger.stackTraceToString(e));
        }
        finally
        {
            // Cleanup runs on success and failure alike; because fis is closed here, the caller
            // cannot reuse the stream after this call.
            if (conn != null)
            {
                conn.disconnect();
            }

            if (fis != null)
            {
                try
                {
                    fis.close();
                }
                catch (IOException e)
                {
                    VcLogger.debug("[FileUploadUtil]Unable to close file stream.");
                    VcLogger.error(VcLogger.stackTraceToString(e));
                }
            }

            // Closing dos after disconnect can itself throw; that is only logged, so it never
            // replaces the result already computed.
            if (dos != null)
            {
                try
                {
                    dos.flush();
                    dos.close();
                }
                catch (IOException e)
                {
                    VcLogger.error(VcLogger.stackTraceToString(e));
                }
            }

            // On the success path br was already closed and a second close has no effect, so this
            // matters only when reading failed midway.
            if (br != null)
            {
                try
                {
                    br.close();
                }
                catch (IOException e)
                {
                    VcLogger.error(VcLogger.stackTraceToString(e));
                }
            }
        }

        return data;
    }

    /**
     * Wraps a factory so every socket it creates also enables TLS_RSA_WITH_AES_128_CBC_SHA, last in
     * its enabled suites.
     */
    public static class TlsCipherSocketFactory extends SSLSocketFactory
    {
        /**
         * Creates and connects the actual sockets; this wrapper only adjusts their enabled suites
         * afterwards.
         */
        public final SSLSocketFactory delegate;

        public TlsCipherSocketFactory(SSLSocketFactory delegate)
        {
            this.delegate = delegate;
        }

        /**
         * Removes the suite and then appends it, so it appears once, last, and only where the
         * delegate supports it.
         */
        public static String[] withPreferredDefaultSuites(SSLSocketFactory socketFactory)
        {
            String[] defaultCipherSuites = socketFactory.getDefaultCipherSuites();

            // Copied into an ArrayList because the Arrays.asList view cannot grow or shrink.
            List<String> suitesList = new ArrayList<>(Arrays.asList(defaultCipherSuites));

            // Only logs each default suite; the list is not changed here.
            for (Iterator<String> iterator = suitesList.iterator(); iterator.hasNext(); )
            {
                String str = iterator.next();
                VcLogger.debug("[FileUploadUtil]suitesList : " + str);
            }

            suitesList.remove("TLS_RSA_WITH_AES_128_CBC_SHA");
            // setEnabledCipherSuites on the socket throws for a suite the platform does not support.
            if (Arrays.asList(socketFactory.getSupportedCipherSuites()).contains("TLS_RSA_WITH_AES_128_CBC_SHA"))
                suitesList.add("TLS_RSA_WITH_AES_128_CBC_SHA");
            return suitesList.toArray(new String[suitesList.size()]);
        }

        /**
         * Same reordering over the supported list, but the suite is re-added only when remove
         * found it, so the length stays the same; e.g. [A, TLS_RSA_WITH_AES_128_CBC_SHA, B]
         * becomes [A, B, TLS_RSA_WITH_AES_128_CBC_SHA].
         */
        public static String[] withPreferredSupportedSuites(SSLSocketFactory socketFactory)
        {
            String[] supportedCipherSuites = socketFactory.getSupportedCipherSuites();
            VcLogger.debug("[FileUploadUtil]supportedCipherSuites : " + supportedCipherSuites.length);

            List<String> suitesList = new ArrayList<>(Arrays.asList(supportedCipherSuites));

            if (suitesList.remove("TLS_RSA_WITH_AES_128_CBC_SHA"))
                suitesList.add("TLS_RSA_WITH_AES_128_CBC_SHA");
            return suitesList.toArray(new String[suitesList.size()]);
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException, UnknownHostException
        {
            // Each overload creates the socket through the delegate and then overrides its enabled
            // suites; the list is recomputed for every socket, so the debug listing is logged each
            // time.
            SSLSocket socket = (SSLSocket)delegate.createSocket(host, port);
            socket.setEnabledCipherSuites(withPreferredDefaultSuites(delegate));
            return socket;
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException
        {
            SSLSocket socket = (SSLSocket)delegate.createSocket(host, port, localHost, localPort);
            socket.setEnabledCipherSuites(withPreferredDefaultSuites(delegate));
            return socket;
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException
        {
            SSLSocket socket = (SSLSocket)delegate.createSocket(host, port);
            socket.setEnabledCipherSuites(withPreferredDefaultSuites(delegate));
            return socket;
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException
        {
            SSLSocket socket = (SSLSocket)delegate.createSocket(address, port, localAddress, localPort);
            socket.setEnabledCipherSuites(withPreferredDefaultSuites(delegate));
            return socket;
        }

        @Override
        public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException
        {
            // Layers TLS over the already connected socket s; autoClose decides whether closing
            // the TLS socket also closes s.
            SSLSocket socket = (SSLSocket)delegate.createSocket(s, host, port, autoClose);
            socket.setEnabledCipherSuites(withPreferredDefaultSuites(delegate));
            return socket;
        }

        @Override
        public String[] getDefaultCipherSuites()
        {
            // Reports the same list that createSocket enables, so anyone inspecting the factory
            // sees the adjusted defaults.
            return withPreferredDefaultSuites(delegate);
        }

        @Override
        public String[] getSupportedCipherSuites()
        {
            return withPreferredSupportedSuites(delegate);
        }
    }
}
