/*
 * Three constants; only their names and order are defined here.
 */
package unnamed;

/**
 * Kind of push client the Baidu push service runs as.
 */
public enum ClientType {
    PUSH_CLIENT,
    SDK_CLIENT,
    LIGHT_APP_CLIENT_NEW
}
