/*
 * Offers two static helpers with no shared state. One checks user ids against an e-mail pattern.
 * The other builds phone-book records from the device contacts in two passes. The first pass, over
 * e-mail rows sorted by display name, creates one record per contact. The second pass, over phone
 * rows, adds mobile and work numbers only to contacts that already have a record.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Checks typed input, and reads the device contacts as phone-book records.
 */
public class InputValidator {

    /**
     * User ids are e-mail addresses.
     */
    public static boolean isValidUserId(String userId) {
        return userId != null && userId.matches("^[_a-zA-Z0-9-\\.]+@[\\.a-zA-Z0-9-]+\\.[a-zA-Z]+$");
    }

    /**
     * One record per contact with an e-mail address: name, e-mail, group type "C", mobile number,
     * work number. Needs the contacts permission, which the caller checks.
     */
    public static List<StringRecord> getPhoneContacts() {
        ContentResolver resolver = AppContext.context.getContentResolver();
        // Keyed by contact id so each contact gives one record. Insertion order keeps the
        // display-name sort of the e-mail query.
        Map<Long, StringRecord> records = new LinkedHashMap<>();

        // Column indexes used below follow this projection: 0 is the contact id, 1 the display
        // name, 2 the address.
        Cursor emails = resolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Email.CONTACT_ID,
                        ContactsContract.CommonDataKinds.Email.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Email.ADDRESS},
                null, null, ContactsContract.CommonDataKinds.Email.DISPLAY_NAME);
        if (emails != null) {
            try {
                while (emails.moveToNext()) {
                    long contactId = emails.getLong(0);
                    String address = emails.getString(2);
                    // A contact with several addresses keeps only the first one in query order.
                    // Rows without an address are skipped.
                    if (address == null || records.containsKey(contactId)) {
                        continue;
                    }
                    // Mobile and work numbers start empty and are filled by the phone pass, if the
                    // contact has them.
                    records.put(contactId, new StringRecord(emails.getString(1), address, "C", "", ""));
                }
            } finally {
                // The cursor is closed even if reading a row throws.
                emails.close();
            }
        }

        // No sort order is given, because records are found by contact id and the output order
        // comes from the map.
        Cursor phones = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                        ContactsContract.CommonDataKinds.Phone.NUMBER,
                        ContactsContract.CommonDataKinds.Phone.TYPE},
                null, null, null);
        if (phones != null) {
            try {
                while (phones.moveToNext()) {
                    // Phone rows of contacts without an e-mail record are ignored, so a contact
                    // with only a phone number never appears.
                    StringRecord record = records.get(phones.getLong(0));
                    if (record == null) {
                        continue;
                    }
                    int type = phones.getInt(2);
                    // Only mobile and work types are kept. When a contact has several rows of one
                    // type, each row calls the setter again.
                    if (type == ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE) {
                        record.setThird(phones.getString(1));
                    } else if (type == ContactsContract.CommonDataKinds.Phone.TYPE_WORK) {
                        record.setFourth(phones.getString(1));
                    }
                }
            } finally {
                phones.close();
            }
        }
        // A null cursor from either query is skipped, so with no readable contacts the list is
        // empty rather than null.
        return new ArrayList<>(records.values());
    }
}
