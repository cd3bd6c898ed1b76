/*
 * Gives read access to a bundled number lookup table. Callers construct it, call createDatabase so
 * the file exists, then openDatabase, and only then queryNumber, which relies on the database
 * field that openDatabase sets.
 */
package app.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class TruecallDatabase {
   public SQLiteDatabase database;
   public TruecallDbHelper helper;

   public TruecallDatabase(Context context) {
      super();
      this.helper = new TruecallDbHelper(context);
   }

   public void createDatabase() {
      try {
         this.helper.createIfMissing();
      }
      catch(Exception e) {
         Log.e("error", e.toString() + "  " + "UnableToCreateDatabase");
         // Failures surface as an Error rather than a checked exception, so callers are not forced
         // to handle them.
         throw new Error("UnableToCreateDatabase");
      }
   }

   public TruecallDatabase openDatabase() throws SQLException {
      try {
         // Opens the copied file directly, which throws if it is missing or unreadable, then
         // closes that handle and reopens through SQLiteOpenHelper for the handle kept in
         // database.
         this.helper.openDatabase();
         this.helper.close();
         this.database = this.helper.getReadableDatabase();
         return this;
      }
      catch(SQLException e) {
         Log.e("error", "open >>" + e.toString());
         throw e;
      }
   }

   public Cursor queryNumber(String number, String countryCode) {
      try {
         String query = "select  *  from truecall where number=? and countrycode=?";
         Log.d("Query", query);
         Cursor cursor = this.database.rawQuery(query, new String[]{String.valueOf(number), String.valueOf(countryCode)});
         if(cursor != null) {
            // Advances to the first row; with no match the cursor sits past the end, so callers
            // must check getCount or isAfterLast before reading columns.
            cursor.moveToNext();
         }

         return cursor;
      }
      catch(SQLException e) {
         Log.e("ccc", "getTestData >>" + e.toString());
         throw e;
      }
   }
}
