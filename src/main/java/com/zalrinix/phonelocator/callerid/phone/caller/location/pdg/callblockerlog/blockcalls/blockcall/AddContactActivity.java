/*
 * Takes a phone number, typed in or picked from the contacts app, and on Add stores it in two
 * places. The number is appended to the "AllNumbers" string in the "StoreData" preferences, which
 * CallBlocker reads in its "list" mode. It is also inserted as a row in the "blacklist" table
 * through ContactDatabase, which BlockActivity lists. The pick button starts the system contact
 * picker, and onActivityResult copies the chosen name and number into the fields. The database is
 * opened in onCreate and its handle is closed in onDestroy.
 */
package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.callblockerlog.blockcalls.blockcall;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.material.snackbar.Snackbar;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.R;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.blocker.data.contacts.ContactDatabase;

public class AddContactActivity extends Activity implements View.OnClickListener {

  public EditText numberEdit;
  public EditText nameEdit;

  public Button addButton;
  public ImageView pickButton;

  public ContactDatabase contactDb;

  /**
   * Request code that lets onActivityResult recognise the contact picker's result.
   */
  private static final int PICK_CONTACT=1523;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.list_layout);
    contactDb=new ContactDatabase(this);
    contactDb.open();

    // get input fields and buttons
    numberEdit = findViewById(R.id.editNumber);
    nameEdit = findViewById(R.id.editName);
    addButton = findViewById(R.id.button_add);
    pickButton = findViewById(R.id.imageview_pickContacts);

    addButton.setOnClickListener(this);
    pickButton.setOnClickListener(this);
  }



  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.button_add:

        // Numbers shorter than seven characters are refused with a snackbar, and the screen stays
        // open.
        if(numberEdit.getText().toString()!=null && numberEdit.getText().toString().length()>=7)
        {
          SharedPreferences sh = this.getSharedPreferences("StoreData",MODE_PRIVATE);
          SharedPreferences.Editor editor1 = sh.edit();
          Log.d("AddContactActivity", "onClick: 1111"+sh.getString("AllNumbers", "="));
          // The default "=" means nothing is stored yet. Each number is written followed by "=",
          // for example "1234567=" and then "1234567=7654321=", so split("=") in CallBlocker
          // yields the bare numbers with no empty trailing entry.
          if(sh.getString("AllNumbers", "=").equals("="))
          {
            Log.d("AddContactActivity", "onClick: qqqq"+numberEdit.getText().toString());
            editor1.putString("AllNumbers",numberEdit.getText().toString()+"=");
            editor1.apply();
          }
          else {
            editor1.putString("AllNumbers", sh.getString("AllNumbers", "=") + numberEdit.getText().toString() + "=");
            editor1.commit();
          }
          // No duplicate check happens here, so adding the same number twice stores it twice in
          // both places.
          ContentValues row = new ContentValues();
          row.put("phone_number", numberEdit.getText().toString());
          contactDb.db.insert("blacklist", null, row);
          finish();
        }
        else {
          Snackbar.make(addButton, "please enter correct contact number", Snackbar.LENGTH_SHORT)
                  .setDuration(Snackbar.LENGTH_LONG).show();
        }

        break;
      case R.id.imageview_pickContacts:
        Intent intent = new Intent(Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI);
        // Restricting the type to phone entries makes the picker return a phone data row, which
        // has the NUMBER column queried in onActivityResult.
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        startActivityForResult(intent, PICK_CONTACT);
        break;
    }

  }
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode==PICK_CONTACT) {
      if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.M){ Settings.canDrawOverlays(this); }
      // Get the URI that points to the selected contact
      if(data!=null) {
        Uri contactUri = data.getData();
        if (contactUri != null) {
          String[] columns = {ContactsContract.CommonDataKinds.Phone.NUMBER,
                  ContactsContract.Contacts.DISPLAY_NAME,
                  ContactsContract.Contacts.Photo.PHOTO_URI};
          String number="";
          try (Cursor cursor = getContentResolver().query(contactUri, columns, null, null, null)) {

            if (cursor != null && cursor.moveToFirst()) {
              // Only the first row of the cursor is read.
              number = cursor.getString(cursor.getColumnIndex(columns[0]));
              String name = cursor.getString(cursor.getColumnIndex(columns[1]));
              String contactImageUri = cursor.getString(cursor.getColumnIndex(columns[2]));
              // The contact's photo is shown only when one exists; otherwise the image view is
              // left as it was.
              if(contactImageUri!=null) {
                ImageView contactImage = findViewById(R.id.imageViewOfContactPerson);
                contactImage.setImageURI(Uri.parse(contactImageUri));
              }
              Log.d("AddContactActivity", "onActivityResult: " + number);
              // Only spaces are stripped, so "123 456 7890" becomes "1234567890" while dashes or
              // other characters stay in the stored string.
              number = number.replaceAll(" ", "");
              nameEdit.setText(name);
              numberEdit.setText(number);
              Log.d("AddContactActivity", "onActivityResult: " + name);
            }
          }
        }
      }
    }
  }


 @Override
  public void onDestroy() {
    super.onDestroy();
    // Closes the database handle opened in onCreate.
    contactDb.db.close();
  }

}
