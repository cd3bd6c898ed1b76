/*
 * Opens the contacts database when constructed and lists its blacklist rows as BlockedNumber
 * objects.
 */
package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.blocker.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.blocker.data.contacts.ContactDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the "blacklist" table of the app's contact database.
 */
public class BlockedNumberDao {
    public SQLiteDatabase db;

    public BlockedNumberDao(Context context) {
        // Opening here means a database that does not exist yet is created, along with its
        // blacklist table, before the first query.
        this.db = new ContactDatabase(context).open().db;
    }

    /**
     * The blocked numbers in the order they were added.
     */
    public List<BlockedNumber> getAll() {
        List<BlockedNumber> numbers = new ArrayList<>();
        // Ordering by the autoincrement id gives insertion order; try-with-resources closes the
        // cursor even when reading throws.
        try (Cursor cursor = db.query("blacklist", new String[]{"phone_number"}, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                numbers.add(new BlockedNumber(cursor.getString(0)));
            }
        }
        return numbers;
    }
}
