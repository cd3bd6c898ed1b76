/*
 * Shows the numbers stored in the "blacklist" table as a list under a header row, and deletes one
 * after a long press and a confirmation. Each onResume reloads every row through BlockedNumberDao
 * into the static list and installs a new adapter on it. onItemLongClick records the chosen list
 * index and opens a dialog whose Delete button is handled by a DeleteClickListener built with this
 * activity. deleteSelected removes that entry from the table and from the shared list, then
 * refreshes the rows and adds a blank footer when the list has become empty.
 */
package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.callblockerlog.blockcalls;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.R;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.YourApplication;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.blocker.data.BlockedNumber;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.blocker.data.BlockedNumberDao;
import app.ui.dialog.CancelClickListener;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.blocker.data.DeleteClickListener;
import app.ads.ActivityHelper;

import java.util.List;

public class BlockActivity extends AppCompatActivity implements
        AdapterView.OnItemLongClickListener {

    public BlockedNumberDao dao;
    public ListView listView;
    /**
     * The adapter built in onResume keeps this same list object, so removing an entry here changes
     * what the adapter shows without rebuilding it.
     */
    public static List<BlockedNumber> blockedNumbers;
    /**
     * -1 means no row is chosen; onItemLongClick sets it to a zero-based index into
     * blockedNumbers.
     */
    public int selectedPosition=-1;

    public static void init() {
    }

    /**
     * Needs a valid selectedPosition; with -1 the get throws, the exception is printed and nothing
     * is deleted.
     */
    public void deleteSelected() {
        try {
            BlockedNumber blockedNumber = blockedNumbers.get(selectedPosition);
            // Every table row with this phone number goes, while only one list entry is removed
            // below.
            dao.db.delete("blacklist", "phone_number = ?", new String[]{String.valueOf(blockedNumber.phone)});
            blockedNumbers.remove(selectedPosition);
            // The adapter is told, so the list's row count follows before its next layout.
            ((BlockedNumberAdapter) ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
            listView.invalidateViews();
            // Reset so that a later call without a new long press fails at the get instead of
            // removing another row.
            selectedPosition=-1;
            addFooterIfEmpty();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call on an empty list adds one more padded, textless footer; onResume removes a footer
     * before adding one again.
     */
    public final void addFooterIfEmpty() {
        if (blockedNumbers.size()==0){
            TextView footer=new TextView(this);
            footer.setPadding(5,5,5,5);
            footer.setTextSize(15);
            listView.addFooterView(footer);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_block);

        listView =  findViewById(R.id.listview);

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View header = inflater.inflate(R.layout.list_item, listView,false);
        // The header is added before the adapter is set in onResume, so the ListView wraps the
        // adapter in a HeaderViewListAdapter, which the cast in deleteSelected relies on, and
        // position 0 is the header row.
        listView.addHeaderView(header);
        listView.setOnItemLongClickListener(this);

        ActivityHelper.onBlockListCreated(this);
        ActivityHelper.onActivityCreated(this);

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int pos, long id) {
        // Position 0 is the header, so data rows start at 1: a long press at position 3 gives
        // selectedPosition 2, the third blocked number. True is returned even for the header, so
        // the press is always consumed.
        if (pos>0) {
            this.selectedPosition=pos-1;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you Really want to delete the selected record ?");
            builder.setPositiveButton("Delete", new DeleteClickListener(this));
            builder.setNegativeButton("Cancel", CancelClickListener.INSTANCE);
            final AlertDialog dialog = builder.create();
            dialog.show();
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!YourApplication.instance.isGoogleAdLoaded())
            YourApplication.instance.loadGoogleInterstitial();

        // Reading afresh on each resume makes numbers added in AddContactActivity appear after
        // returning here.
        dao = new BlockedNumberDao(this);
        blockedNumbers = dao.getAll();

        // getChildCount counts the visible row views, not adapter items; the last visible view is
        // handed to removeFooterView, which removes it only if it is a footer.
        if (listView.getChildCount()>1) {
            listView.removeFooterView(listView.getChildAt(listView.getChildCount()-1));
        }

        listView.setAdapter(new BlockedNumberAdapter(this, R.layout.list_item, blockedNumbers));

        addFooterIfEmpty();
    }

    /**
     * The list holds BlockedNumber objects although the type says String; getView reads them
     * directly, so toString is never used for display.
     */
    public class BlockedNumberAdapter extends ArrayAdapter<String> {

        public LayoutInflater inflater;
        public List<BlockedNumber> numbers;

        public BlockedNumberAdapter(Context context, int resLayout, List list) {
            super(context, resLayout, list);
            this.numbers = list;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @NonNull
        @Override
        public View getView(int position, View view, @NonNull ViewGroup parent) {
            View rowView = view;

            if (view == null)
                rowView = inflater.inflate(R.layout.list_item, parent, false);

            final BlockedNumber item = numbers.get(position);

            TextView textSerial = rowView.findViewById(R.id.serial_tv);
            // Serial numbers are one-based, so position 0 shows "1".
            textSerial.setText("" + (position + 1));

            TextView textPhone = rowView.findViewById(R.id.phone_number_tv);
            textPhone.setText(item.phone);

            return rowView;
        }
    }
}
