/*
 * Keeps one row of push-advertisement settings and counters in an SQLite table named PushADInfo.
 * getHelper builds one shared open helper on a fixed file path, and getDatabase opens a writable
 * connection from it. Each data method is synchronized on the class, opens its own connection and
 * closes it in a finally block. Writes first query the table: an empty table gets an insert,
 * otherwise the row whose PushADInfoId is 1 is updated. A schema version change drops the table
 * and every stored value.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import java.io.File;

public class PushAdDatabase
{

    /**
     * The constant names double as column names, so renaming a constant renames the column and
     * existing database files no longer match.
     */
    public static enum PushADColumn
    {
        PushADInfoId, PushADSwitch, PushADMaxCount, PushADServerMaxCount, PushADCurCount, PushADCurTimeStamp;
    }

    public static class PushAdDbHelper extends SQLiteOpenHelper
    {

        /**
         * Called by SQLiteOpenHelper for a new file and by onUpgrade after the drop. The executed
         * SQL is CREATE TABLE PushADInfo (PushADInfoId INTEGER PRIMARY KEY AUTOINCREMENT,
         * PushADSwitch INTEGER DEFAULT ((0)), PushADMaxCount INTEGER, PushADServerMaxCount
         * INTEGER, PushADCurCount INTEGER, PushADCurTimeStamp LONG  NOT NULL);
         */
        public void onCreate(SQLiteDatabase sqlitedatabase)
        {
            String createHead = (new StringBuilder(
                    "CREATE TABLE PushADInfo (")).append(PushADColumn.PushADInfoId.name()).append(
                    " INTEGER PRIMARY KEY AUTOINCREMENT, ").append(PushADColumn.PushADSwitch.name()).toString();
            String createTail = (new StringBuilder(PushADColumn.PushADMaxCount.name())).append(
                    " INTEGER, ").append(PushADColumn.PushADServerMaxCount.name()).append(
                    " INTEGER, ").append(PushADColumn.PushADCurCount.name()).append(
                    " INTEGER, ").append(PushADColumn.PushADCurTimeStamp.name()).append(
                    " LONG  NOT NULL);").toString();
            // The executed statement gives the switch column a default, the logged one does not
            sqlitedatabase.execSQL((new StringBuilder()).append(createHead).append(" INTEGER DEFAULT ((0)), ").append(createTail).toString());
            VcLogger.info("[PushClientDataBase]" + (new StringBuilder("SQL :")).append(createHead).append(" INTEGER, ").append(createTail).toString());
        }

        /**
         * Errors while dropping are logged and swallowed, so onUpgrade still goes on to call
         * onCreate.
         */
        public final void dropTables(SQLiteDatabase sqlitedatabase)
        {
            try
            {
                StringBuilder drop = (new StringBuilder("DROP TABLE IF EXISTS ")).append(
                        "PushADInfo");
                sqlitedatabase.execSQL(drop.toString());
            }
            catch (Exception exception)
            {
                VcLogger.info("[PushClientDataBase]" + (new StringBuilder("dropTables Exception: ")).append(
                        exception).toString());
            }
        }

        /**
         * Upgrading discards every stored value by dropping and recreating the table; the old and
         * new version numbers are ignored.
         */
        public void onUpgrade(SQLiteDatabase sqlitedatabase, int i, int j)
        {
            dropTables(sqlitedatabase);
            onCreate(sqlitedatabase);
        }

        public PushAdDbHelper(Context context, String s, SQLiteDatabase.CursorFactory cursorfactory, int i)
        {
            super(context, s, cursorfactory, i);
        }
    }

    public PushAdDatabase()
    {

    }

    /**
     * Returns null when no writable database can be opened; each caller then skips its work and
     * returns its empty result.
     */
    public static SQLiteDatabase getDatabase(Context context)
    {
        SQLiteDatabase sqlitedatabase;
        PushAdDbHelper pushadhelper = null;
        sqlitedatabase = null;
        pushadhelper = getHelper(context);
        if (pushadhelper == null)
        {
            return null;
        }

        try
        {
            sqlitedatabase = pushadhelper.getWritableDatabase();
        }
        catch (Exception exception)
        {
            VcLogger.error("[PushClientDataBase]" + (new StringBuilder("getDb Exception: ")).append(
                    exception).toString());
        }

        return sqlitedatabase;
    }

    /**
     * Builds the helper once per process under lock. The first context passed fixes the path, and
     * later contexts are ignored.
     */
    public static PushAdDbHelper getHelper(Context context)
    {
        synchronized (lock)
        {
            if (helper == null)
            {
                File file;
                // The folder is the data directory plus /data/<package name>/database and is
                // created with mkdirs when it is absent. The helper is given the absolute path of
                // pushclientinfo.db inside it and schema version 2.
                String dirpath = (new StringBuilder(
                        String.valueOf(
                                (new StringBuilder(
                                        String.valueOf(Environment.getDataDirectory().getAbsolutePath()))).append(
                                        "/data").append(File.separator).toString()))).append(
                        context.getPackageName()).append("/database").toString();
                file = new File(dirpath);
                String s = "PushClientDataBase";
                String s1 = (new StringBuilder("File Path is  ")).append(Environment.getDataDirectory().getAbsolutePath()).append(
                        "/data").append(File.separator).append(context.getPackageName()).append(
                        "/database").toString();
                VcLogger.info("[" + s + "]" + s1);
                if (!file.exists())
                {
                    file.mkdirs();
                }

                String s2 = "pushclientinfo.db";
                s2 = (new StringBuilder(String.valueOf(file.getAbsolutePath()))).append(
                        File.separator).append(s2).toString();
                String s3 = "PushClientDataBase";
                String s4 = (new StringBuilder("dbname is :")).append(s2).toString();
                VcLogger.info("[" + s3 + "]" + s4);
                helper = new PushAdDbHelper(context, s2, null, 2);
            }
        }
        return helper;
    }

    /**
     * Returns the new row id after an insert and the number of updated rows after an update.
     * Returns -1 when the database cannot be opened, when insert itself fails, or when an
     * exception comes before a result is assigned.
     */
    public static synchronized long savePushAdInfo(Context context, PushAdInfo adinfo)
    {
        long returnValue = -1L;
        SQLiteDatabase sqlitedatabase = getDatabase(context);
        if (sqlitedatabase == null)
        {
            return returnValue;
        }

        ContentValues contentvalues = new ContentValues();
        contentvalues.put(PushADColumn.PushADSwitch.name(), Integer.valueOf(adinfo.adSwitch));
        contentvalues.put(PushADColumn.PushADMaxCount.name(), Integer.valueOf(adinfo.maxCount));
        contentvalues.put(PushADColumn.PushADServerMaxCount.name(), Integer.valueOf(adinfo.serverMaxCount));
        contentvalues.put(PushADColumn.PushADCurCount.name(), Integer.valueOf(adinfo.curCount));
        contentvalues.put(PushADColumn.PushADCurTimeStamp.name(), Long.valueOf(adinfo.curTimeStamp));

        Cursor cursor = null;
        try
        {
            StringBuilder where = new StringBuilder();
            // The query only checks whether any row exists; an empty table or a null cursor leads
            // to an insert, anything else to an update.
            cursor = sqlitedatabase.query("PushADInfo", null, null, null, null, null, null);
            if (cursor == null || cursor.getCount() == 0)
            {
                returnValue = sqlitedatabase.insert("PushADInfo", null, contentvalues);

                VcLogger.info("[PushClientDataBase]pushadvertiseinfo:  insert into database");
                VcLogger.debug("pushadvertiseinfo:  insert into database");
            }
            else
            {
                where = where.append(PushADColumn.PushADInfoId.name()).append("=").append(1);
                // Targets PushADInfoId 1, which is the id AUTOINCREMENT gives the first row
                // inserted into a fresh table.
                returnValue = sqlitedatabase.update("PushADInfo", contentvalues, where.toString(), null);

                VcLogger.info("[PushClientDataBase]pushadvertiseinfo:  update into database");
                VcLogger.debug("pushadvertiseinfo:  update into database");
            }

            StringBuilder where2 = new StringBuilder("updateADStatus pushadvertiseinfo:  insert into database,  adclientinfo = ");
            VcLogger.debug(where2.append(adinfo.getInfo().toString()).toString());
        }
        catch (Exception exception)
        {
            VcLogger.info("[PushClientDataBase]" + (new StringBuilder("error ")).append(
                    exception.getMessage()).toString());
        }
        finally
        {
            // Cursor and connection are closed whatever happened, so each call gets a fresh
            // connection through getDatabase.
            if (cursor != null && !cursor.isClosed())
            {
                cursor.close();
                cursor = null;
            }

            if (sqlitedatabase != null)
            {
                sqlitedatabase.close();
                sqlitedatabase = null;
            }
        }
        return returnValue;
    }

    /**
     * Returns null only when the database cannot be opened. Otherwise it returns a new PushAdInfo,
     * filled from the first row if there is one, and left with its own defaults when the table is
     * empty or reading fails.
     */
    public static synchronized PushAdInfo loadPushAdInfo(Context context)
    {
        PushAdInfo pushadinfo = null;
        SQLiteDatabase sqlitedatabase = getDatabase(context);
        if (sqlitedatabase == null)
        {
            return pushadinfo;
        }

        Cursor cursor = null;
        pushadinfo = new PushAdInfo();

        try
        {
            cursor = sqlitedatabase.query("PushADInfo", null, null, null, null, null, null);
            // Only the first row is read, and the id column is not copied.
            if (cursor.moveToFirst())
            {
                pushadinfo.setAdSwitch(cursor.getInt(cursor.getColumnIndex(PushADColumn.PushADSwitch.name())));
                pushadinfo.setMaxCount(cursor.getInt(cursor.getColumnIndex(PushADColumn.PushADMaxCount.name())));
                pushadinfo.setServerMaxCount(cursor.getInt(cursor.getColumnIndex(PushADColumn.PushADServerMaxCount.name())));
                pushadinfo.setCurCount(cursor.getInt(cursor.getColumnIndex(PushADColumn.PushADCurCount.name())));
                pushadinfo.setCurTimeStamp(cursor.getLong(cursor.getColumnIndex(PushADColumn.PushADCurTimeStamp.name())));
            }
        }
        catch (Exception exception)
        {
            VcLogger.info("[PushClientDataBase]" + (new StringBuilder("error ")).append(
                    exception.getMessage()).toString());
        }
        finally
        {
            if (sqlitedatabase != null)
            {
                sqlitedatabase.close();
                sqlitedatabase = null;
            }
        }
        return pushadinfo;
    }

    /**
     * Sets the count on row 1. When the table is empty it instead inserts a starting row with
     * switch 0, both max counts 10, the given count and the current time as timestamp.
     */
    public static synchronized void updateCurCount(Context context, int curCount)
    {
        SQLiteDatabase sqlitedatabase = getDatabase(context);
        if (sqlitedatabase == null)
        {
            return;
        }

        Cursor cursor = null;

        try
        {
            cursor = sqlitedatabase.query("PushADInfo", null, null, null, null, null, null);
            if (cursor == null || cursor.getCount() == 0)
            {
                PushAdInfo adinfo = new PushAdInfo();
                adinfo.adSwitch = 0;
                adinfo.maxCount = 10;
                adinfo.serverMaxCount = 10;
                adinfo.curCount = curCount;
                adinfo.curTimeStamp = System.currentTimeMillis();
                // savePushAdInfo is synchronized on the same class; Java monitors are reentrant,
                // so this nested call does not block.
                savePushAdInfo(context, adinfo);
            }
            else
            {
                // The int is written straight into the SQL; for example 3 gives UPDATE PushADInfo
                // SET PushADCurCount = 3 WHERE PushADInfoId = 1.
                StringBuilder builder = (new StringBuilder("UPDATE ")).append("PushADInfo").append(
                        " SET ");
                String s = PushADColumn.PushADCurCount.name();
                StringBuilder where1 = builder.append(s).append(" = ").append(curCount).append(
                        " WHERE ");
                String s1 = PushADColumn.PushADInfoId.name();
                String where = where1.append(s1).append(" = ").append(1).toString();
                String s2 = "PushClientDataBase";
                String s3 = (new StringBuilder("sql is :  ")).append(where).toString();
                VcLogger.info("[" + s2 + "]" + s3);
                sqlitedatabase.execSQL(where);
            }
        }
        catch (Exception exception)
        {
            // Failures are logged with their exception and not rethrown, so the method returns
            // normally either way.
            VcLogger.errorWithException("PushClientDataBase", exception);
        }
        finally
        {
            if (cursor != null && !cursor.isClosed())
            {
                cursor.close();
                cursor = null;
            }
            if (sqlitedatabase != null)
            {
                sqlitedatabase.close();
                sqlitedatabase = null;
            }
        }
    }

    /**
     * Same flow as updateCurCount, but for the timestamp: an empty table gets a starting row with
     * count 0 and the given timestamp. Otherwise only PushADCurTimeStamp of row 1 changes.
     */
    public static synchronized void updateTimeStamp(Context context, long curtimestamp)
    {
        SQLiteDatabase sqlitedatabase = getDatabase(context);
        if (sqlitedatabase == null)
        {
            return;
        }

        Cursor cursor = null;

        try
        {
            cursor = sqlitedatabase.query("PushADInfo", null, null, null, null, null, null);
            if (cursor == null || cursor.getCount() == 0)
            {
                PushAdInfo adinfo = new PushAdInfo();
                adinfo.adSwitch = 0;
                adinfo.maxCount = 10;
                adinfo.serverMaxCount = 10;
                adinfo.curCount = 0;
                adinfo.curTimeStamp = curtimestamp;
                savePushAdInfo(context, adinfo);
            }
            else
            {
                // The long is appended as digits; for example 1000 gives UPDATE PushADInfo SET
                // PushADCurTimeStamp = 1000 WHERE PushADInfoId = 1.
                StringBuilder builder = (new StringBuilder("UPDATE ")).append("PushADInfo").append(
                        " SET ");
                String s = PushADColumn.PushADCurTimeStamp.name();
                StringBuilder where1 = builder.append(s).append(" = ").append(curtimestamp).append(
                        " WHERE ");
                String s1 = PushADColumn.PushADInfoId.name();
                String where = where1.append(s1).append(" = ").append(1).toString();
                String s2 = "PushClientDataBase";
                String s3 = (new StringBuilder("sql is :  ")).append(where).toString();
                VcLogger.info("[" + s2 + "]" + s3);
                sqlitedatabase.execSQL(where);
            }
        }
        catch (Exception exception)
        {
            VcLogger.errorWithException("PushClientDataBase", exception);
        }
        finally
        {
            if (cursor != null && !cursor.isClosed())
            {
                cursor.close();
                cursor = null;
            }
            if (sqlitedatabase != null)
            {
                sqlitedatabase.close();
                sqlitedatabase = null;
            }
        }
    }

    /**
     * lock guards only the lazy creation in getHelper; the data methods synchronize on the class
     * instead.
     */
    public static Object lock = new Object();
    /**
     * Once created, the helper is shared by every call and never reset, so all connections come
     * from this one helper.
     */
    public static PushAdDbHelper helper = null;
}
