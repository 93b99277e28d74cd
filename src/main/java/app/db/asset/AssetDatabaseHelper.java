/*
 * Serves a database that ships as an app asset. The constructor stores the on-disk path for the
 * asset's name in a static field and builds an AndroidX open helper whose create and upgrade
 * callbacks do nothing. It then copies the asset to that path unless a database there already
 * opens. Because the callbacks never touch the schema, the tables come from the copied file. Copy
 * failures are printed and do not stop construction.
 */
package app.db.asset;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class AssetDatabaseHelper {
    /**
     * Static, so each new instance overwrites it, and copyFromAssets always uses the path of the
     * latest instance.
     */
    public static String databasePath;
    public String assetName;
    public int version;
    public Context context;
    public SupportSQLiteOpenHelper sqliteHelper;

    public AssetDatabaseHelper(Context context, String name, int version) {
        this.context = context.getApplicationContext();
        this.assetName = name;
        this.version = version;
        databasePath = this.context.getDatabasePath(name).getAbsolutePath();
        String dbName = this.assetName;
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(version) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // With noBackupDirectory false, the helper opens its file under getDatabasePath(name), the
        // same file the copy writes.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(dbName).callback(callback).noBackupDirectory(false).build();
        this.sqliteHelper = new FrameworkSQLiteOpenHelperFactory().create(configuration);
        try {
            // The helper only opens its file on the first read or write request, so the copy
            // finishes before any open.
            copyFromAssets();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Copies the bundled asset database into place when no readable database exists yet.
    public void copyFromAssets() throws Exception {
        SQLiteDatabase openDatabase;
        try {
            // Flag 1 is SQLiteDatabase.OPEN_READONLY. A missing or unopenable file throws, leaves
            // null and triggers the copy.
            openDatabase = SQLiteDatabase.openDatabase(databasePath, null, 1);
        } catch (Exception e) {
            e.printStackTrace();
            openDatabase = null;
        }
        if (openDatabase != null) {
            openDatabase.close();
        }
        if (openDatabase != null) {
            return;
        }
        InputStream open = this.context.getAssets().open(this.assetName);
        String str = databasePath;
        File parentFile = new File(str).getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        OutputStream fileOutputStream = new FileOutputStream(str);
        byte[] bArr = new byte[4096];
        while (true) {
            int read = open.read(bArr);
            // read returns -1 at the end of the asset stream, which ends the loop.
            if (read <= 0) {
                break;
            }
            fileOutputStream.write(bArr, 0, read);
        }
        fileOutputStream.flush();
        fileOutputStream.close();
        open.close();
    }
}
