/*
 * Plain data holder for a message; version defaults to the string "0".
 */
package unnamed;

public abstract class MessageRecord {
    public String content;
    public String version = "0";
    public int type;
    public String extra;
    public long timestamp;
    public String title;
}
