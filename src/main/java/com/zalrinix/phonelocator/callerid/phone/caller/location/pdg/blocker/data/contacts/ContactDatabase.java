/*
 * SQLite helper for the "contacts" database at version 1; call open before reading db, because db
 * stays null until then.
 */
package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.blocker.data.contacts;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's own database; its "blacklist" table holds the blocked numbers.
 */
public class ContactDatabase extends SQLiteOpenHelper {
    public SQLiteDatabase db;

    public ContactDatabase(Context context) {
        super(context, "contacts", null, 1);
    }

    public ContactDatabase open() {
        this.db = getWritableDatabase();
        return this;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // Runs only when the database file is first created; AUTOINCREMENT keeps ids rising, so
        // ordering by id gives insertion order.
        database.execSQL("CREATE TABLE blacklist (id INTEGER PRIMARY KEY AUTOINCREMENT, phone_number TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}
