/*
 * Holds the parts of an HTTP request in public mutable fields, with headers and params starting as
 * empty maps. equals and hashCode use the same eight fields: serviceName, type, headers, method,
 * body, contentType, params and compressed. url, token, sessionId and userId never affect
 * equality, so requests that differ only in those compare equal.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.util.LangUtils;

public class ApiRequest {
    public RequestType type;

    public enum RequestType {
        REQ_TYPE_GET_ZIP;
    }

    public String url;
    public String token;
    public String sessionId;
    public Map<String, String> headers = new HashMap<>();
    public String method;
    public String body;
    public String userId;
    public String serviceName;
    public String contentType;
    public boolean compressed = false;
    public HashMap<String, String> params = new HashMap<>();

    public RequestType getType() {
        return type;
    }

    public void setType(RequestType type) {
        this.type = type;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    /**
     * Defaults to "GET" when no method is set; equals compares the raw field, so a null method and
     * "GET" are not equal.
     */
    public String getMethod() {
        return (method == null) ? "GET" : method;
    }

    public void setBody(String body) {
        this.body = body;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (this == o) {
            return true;
        }
        if (o instanceof ApiRequest) {
            ApiRequest that = (ApiRequest) o;

            result = ((this.serviceName == null) ? (that.serviceName == null) : (this.serviceName.equals(that.serviceName))) &&
                    ((this.type == null) ? (that.type == null) : this.type.equals(that.type)) &&
                    ((this.headers == null) ? (that.headers == null) : (this.headers.equals(that.headers))) &&
                    ((this.method == null) ? (that.method == null) : (this.method.equals(that.method))) &&
                    ((this.body == null) ? (that.body == null) : (this.body.equals(that.body))) &&
                    ((this.contentType == null) ? (that.contentType == null) : (this.contentType.equals(that.contentType))) &&
                    ((this.params == null) ? (that.params == null) : (this.params.equals(that.params))) &&
                    (this.compressed == that.compressed);
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Turns a null body into "" and stores it back in body, then strips one trailing "&". For
     * example, "a=1&b=2&" returns "a=1&b=2" and "x&&" returns "x&". The stored body keeps its "&".
     */
    public String getTrimmedBody() {
        StringBuffer sb = new StringBuffer();
        if (body != null) {
            sb.append(body);
        }
        body = sb.toString();
        return (body.endsWith("&")) ? body.substring(0, body.length() - 1) : body;
    }

    @Override
    public int hashCode() {
        // Folds each field into the seed, starting from 17, in the order equals compares them, so
        // equal requests hash equally.
        int seed = 17;
        seed = LangUtils.hashCode(seed, this.serviceName);
        seed = LangUtils.hashCode(seed, this.type);
        seed = LangUtils.hashCode(seed, this.headers);
        seed = LangUtils.hashCode(seed, this.method);
        seed = LangUtils.hashCode(seed, this.body);
        seed = LangUtils.hashCode(seed, this.contentType);
        seed = LangUtils.hashCode(seed, this.params);
        seed = LangUtils.hashCode(seed, this.compressed);
        return seed;
    }
}
