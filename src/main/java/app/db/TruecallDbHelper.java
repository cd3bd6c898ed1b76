/*
 * Installs a prebuilt SQLite file, shipped in the app assets as truecall, into the app's database
 * folder and opens it. createIfMissing copies the asset only when no file is there, first letting
 * SQLiteOpenHelper create the folder; openDatabase then opens the copy directly. onCreate and
 * onUpgrade do nothing, so the schema comes entirely from the asset and version 1 never triggers a
 * migration.
 */
package app.db;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class TruecallDbHelper extends SQLiteOpenHelper {
   public SQLiteDatabase database;
   /**
    * Static and reassigned by every constructor, so all helpers share the folder path of the last
    * context given, always ending in a slash.
    */
   public static String databasePath;
   public final Context context;

   static {
      TruecallDbHelper.databasePath = "";
   }

   @SuppressLint(value="SdCardPath")
   public TruecallDbHelper(Context context) {
      super(context, "truecall", null, 1);
      // The copy goes into the folder where the helper opens its own file.
      TruecallDbHelper.databasePath = context.getDatabasePath("truecall").getParent() + "/";
      this.context = context;
   }

   public final void copyDatabaseFromAssets() throws IOException {
      InputStream input = this.context.getAssets().open("truecall");
      FileOutputStream output = new FileOutputStream(TruecallDbHelper.databasePath + "truecall");
      byte[] buffer = new byte[1024];
      while(true) {
         int read = input.read(buffer);
         // read returns -1 at end of stream, which ends the copy; each earlier call writes exactly
         // the bytes it read.
         if(read <= 0) {
            break;
         }

         output.write(buffer, 0, read);
      }

      output.flush();
      output.close();
      input.close();
   }

   public void createIfMissing() {
      if(!new File(TruecallDbHelper.databasePath + "truecall").exists()) {
         // Opening and closing once makes SQLiteOpenHelper create the database folder and an empty
         // file, which the copy then overwrites.
         this.getReadableDatabase();
         this.close();
         try {
            this.copyDatabaseFromAssets();
            Log.e("DataBaseHelper", "createDatabase database created");
         }
         catch(IOException e) {
            throw new Error("ErrorCopyingDataBase");
         }
      }
   }

   @Override  // android.database.sqlite.SQLiteOpenHelper
   public synchronized void close() {
      // Closes the handle opened by openDatabase as well as the one the superclass manages.
      if(this.database != null) {
         this.database.close();
      }

      super.close();
   }

   @Override
   public void onCreate(SQLiteDatabase database) {
   }

   @Override
   public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
   }

   public void openDatabase() throws SQLException {
      this.database = SQLiteDatabase.openDatabase(TruecallDbHelper.databasePath + "truecall", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
   }
}
