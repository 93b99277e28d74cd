package app.db.asset;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import oO00o0.oo00OO0O.oO0oOO0O.o0OOOo;
import oO00o0.oo00OO0O.oO0oOO0O.oOoo0OoO;

public class AssetDatabaseHelper {
    public static String databasePath;
    public String assetName;
    public int version;
    public Context context;
    public o0OOOo sqliteHelper;

    public AssetDatabaseHelper(Context context, String name, int version) {
        this.context = context.getApplicationContext();
        this.assetName = name;
        this.version = version;
        databasePath = this.context.getDatabasePath(name).getAbsolutePath();
        String dbName = this.assetName;
        o0OOOo.oO0oOO0O callback = new o0OOOo.oO0oOO0O(version) {
            @Override
            public void o0OOOo(oOoo0OoO db) {
            }

            @Override
            public void ooOooOoO(oOoo0OoO db, int oldVersion, int newVersion) {
            }
        };
        o0OOOo.oOoo0OoO configuration = new o0OOOo.oOoo0OoO(context, dbName, callback, false);
        this.sqliteHelper = new oO00o0.oo00OO0O.oO0oOO0O.oooO0O0o.oOoo0OoO(configuration.oO0oOO0O, configuration.oOoo0OoO, configuration.o0OOOo, configuration.ooOOoOo);
        try {
            copyFromAssets();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Copies the bundled asset database into place when no readable database exists yet.
    public void copyFromAssets() throws Exception {
        SQLiteDatabase openDatabase;
        try {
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
