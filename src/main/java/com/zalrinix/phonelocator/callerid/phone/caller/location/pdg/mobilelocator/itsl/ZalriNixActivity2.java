/*
 * Lets the user pick a calling code from a spinner and type a number, then opens DetailsActitity2
 * when the entry is valid. Selecting a spinner item stores the bare code in the static countryCode
 * and shows the country name. The find button stores the typed text in the static phoneNumber,
 * keeping only the first four characters of a ten-character entry. Every length other than 4 or 10
 * gets the same error dialog instead. A TruecallDatabase is created and opened in onCreate, and
 * its helper is closed in onDestroy.
 */
package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.mobilelocator.itsl;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.common.view.util.SpinnerUtils;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.R;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.YourApplication;
import app.ads.ActivityHelper;
import app.ui.dialog.CancelClickListener;
import app.db.TruecallDatabase;

public class ZalriNixActivity2 extends Activity {
    /**
     * Filled from countryNames; the text of its selected item decides which code is stored.
     */
    public Spinner countrySpinner;
    /**
     * Shows "You have selected: " followed by the country name of the last matched item.
     */
    public TextView selectedCountryText;
    public Button findButton;
    public EditText numberInput;
    /**
     * Lives from onCreate, where it is created and opened, until onDestroy closes its helper.
     */
    public TruecallDatabase numberLookup;
    /**
     * Static, so the value set by the find button outlives this instance and can be read without
     * one. After a ten-character entry it holds only the first four characters.
     */
    public static String phoneNumber;
    /**
     * Static and written only by the spinner listener, it holds the digits without the plus sign,
     * such as "91". It keeps whatever value it last had until a listed item is selected.
     */
    public static String countryCode;
    /**
     * Spinner entries in display order. Each string must match a literal in the selection listener
     * exactly, spacing and spelling included; "+1 (USA)", for example, has a space. If an entry
     * has no matching branch, choosing it leaves countryCode and the label unchanged.
     */
    public String[] countryNames = {
            "+91(India)",
            "+98(Iran)",
            "+39(Italy)",
            "+92(Pakisthan)",
            "+44(UK)",
            "+57(Columbia)",
            "+60(Malaysia)",
            "+64(New Zealand)",
            "+1 (USA)",
            "+49(Germany)",
            "+81(Japan)",
            "+966(Saudi Arabia)",
            "+61(Australia)",
            "+234(Nigeria)",
            "+86(China)",
            "+27(South Africa)",
            "+94(Sri Lanka)",
            "+41(Switzerland)",
            "+66(Thailand)",
            "+852(Hong Kong)",
            "+62(Indonesia)",
            "+48(Poland)",
            "+34(Spain)",
            "+256(Uganda)",
            "+249(Sudan)",
            "+263(Zimbabwe)",
            "+54(Argentina)",

    };

    /**
     * super is not called, so what happens on back depends wholly on
     * ActivityHelper.handleBackPressed.
     */
    @Override
    public void onBackPressed() {
        ActivityHelper.handleBackPressed(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_number_locator);
        ActivityHelper.initScreen(ZalriNixActivity2.this);
        countrySpinner = findViewById(R.id.country_code);
        selectedCountryText = findViewById(R.id.sel_country_text_id);
        // The single-resource ArrayAdapter constructor needs spinner_layout to be a TextView, into
        // which it puts each string's toString.
        ArrayAdapter<String> countryAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_layout, countryNames);
        countrySpinner.setAdapter(countryAdapter);
        countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Tests the selected item against each label in turn and stops at the first match;
                // position and id are not used. Adding a country means adding both an array entry
                // and a branch here, with the code and the name taken from the label.
                if (SpinnerUtils.isItemSelected(ZalriNixActivity2.this.countrySpinner, "+91(India)")) {
                    // For "+91(India)" the stored code is "91", which is the label without the
                    // plus sign and the country name.
                    ZalriNixActivity2.countryCode = "91";
                    ZalriNixActivity2.this.selectedCountryText.setText("You have selected: India");
                } else if (SpinnerUtils.isItemSelected(ZalriNixActivity2.this.countrySpinner, "+98(Iran)")) {
                    ZalriNixActivity2.countryCode = "98";
                    ZalriNixActivity2.this.selectedCountryText.setText("You have selected: Iran");
                } else if (SpinnerUtils.isItemSelected(ZalriNixActivity2.this.countrySpinner, "+39(Italy)")) {
                    ZalriNixActivity2.countryCode = "39";
                    ZalriNixActivity2.this.selectedCountryText.setText("You have selected: Italy");
                } else if (SpinnerUtils.isItemSelected(ZalriNixActivity2.this.countrySpinner, "+92(Pakisthan)")) {
                    ZalriNixActivity2.countryCode = "92";
                    ZalriNixActivity2.this.selectedCountryText.setText("You have selected: Pakisthan");
                } else if (SpinnerUtils.isItemSelected(ZalriNixActivity2.this.countrySpinner, "+44(UK)")) {
                    ZalriNixActivity2.countryCode = "44";
                    ZalriNixActivity2.this.selectedCountryText.setText("You have selected: UK");
                } else if (SpinnerUtils.isItemSelected(ZalriNixActivity2.this.countrySpinner, "+57(Columbia)")) {
                    ZalriNixActivity2.countryCode = "57";
                    ZalriNixActivity2.this.selectedCountryText.setText("You have selected: Columbia");
                } else if (SpinnerUtils.isItemSelected(ZalriNixActivity2.this.countrySpinner, "+60(Malaysia)")) {
                    ZalriNixActivity2.countryCode = "60";
                    ZalriNixActivity2.this.selectedCountryText.setText("You have selected: Malaysia");
                } else if (SpinnerUtils.isItemSelected(ZalriNixActivity2.this.countrySpinner, "+64(New Zealand)")) {
                    ZalriNixActivity2.countryCode = "64";
                    ZalriNixActivity2.this.selectedCountryText.setText("You have selected: New Zealand");
                } else if (SpinnerUtils.isItemSelected(ZalriNixActivity2.this.countrySpinner, "+1 (USA)")) {
                    ZalriNixActivity2.countryCode = "1";
                    ZalriNixActivity2.this.selectedCountryText.setText("You have selected: USA");
                } else if (SpinnerUtils.isItemSelected(ZalriNixActivity2.this.countrySpinner, "+49(Germany)")) {
                    ZalriNixActivity2.countryCode = "49";
                    ZalriNixActivity2.this.selectedCountryText.setText("You have selected: Germany");
                } else if (SpinnerUtils.isItemSelected(ZalriNixActivity2.this.countrySpinner, "+81(Japan)")) {
                    ZalriNixActivity2.countryCode = "81";
                    ZalriNixActivity2.this.selectedCountryText.setText("You have selected: Japan");
                } else if (SpinnerUtils.isItemSelected(ZalriNixActivity2.this.countrySpinner, "+966(Saudi Arabia)")) {
                    ZalriNixActivity2.countryCode = "966";
                    ZalriNixActivity2.this.selectedCountryText.setText("You have selected: Saudi Arabia");
                } else if (SpinnerUtils.isItemSelected(ZalriNixActivity2.this.countrySpinner, "+61(Australia)")) {
                    ZalriNixActivity2.countryCode = "61";
                    ZalriNixActivity2.this.selectedCountryText.setText("You have selected: Australia");
                } else if (SpinnerUtils.isItemSelected(ZalriNixActivity2.this.countrySpinner, "+234(Nigeria)")) {
                    ZalriNixActivity2.countryCode = "234";
                    ZalriNixActivity2.this.selectedCountryText.setText("You have selected: Nigeria");
                } else if (SpinnerUtils.isItemSelected(ZalriNixActivity2.this.countrySpinner, "+86(China)")) {
                    ZalriNixActivity2.countryCode = "86";
                    ZalriNixActivity2.this.selectedCountryText.setText("You have selected: China");
                } else if (SpinnerUtils.isItemSelected(ZalriNixActivity2.this.countrySpinner, "+27(South Africa)")) {
                    ZalriNixActivity2.countryCode = "27";
                    ZalriNixActivity2.this.selectedCountryText.setText("You have selected: South Africa");
                } else if (SpinnerUtils.isItemSelected(ZalriNixActivity2.this.countrySpinner, "+94(Sri Lanka)")) {
                    ZalriNixActivity2.countryCode = "94";
                    ZalriNixActivity2.this.selectedCountryText.setText("You have selected: Sri Lanka");
                } else if (SpinnerUtils.isItemSelected(ZalriNixActivity2.this.countrySpinner, "+41(Switzerland)")) {
                    ZalriNixActivity2.countryCode = "41";
                    ZalriNixActivity2.this.selectedCountryText.setText("You have selected: Switzerland");
                } else if (SpinnerUtils.isItemSelected(ZalriNixActivity2.this.countrySpinner, "+66(Thailand)")) {
                    ZalriNixActivity2.countryCode = "66";
                    ZalriNixActivity2.this.selectedCountryText.setText("You have selected: Thailand");
                } else if (SpinnerUtils.isItemSelected(ZalriNixActivity2.this.countrySpinner, "+852(Hong Kong)")) {
                    ZalriNixActivity2.countryCode = "852";
                    ZalriNixActivity2.this.selectedCountryText.setText("You have selected: Hong Kong");
                } else if (SpinnerUtils.isItemSelected(ZalriNixActivity2.this.countrySpinner, "+62(Indonesia)")) {
                    ZalriNixActivity2.countryCode = "62";
                    ZalriNixActivity2.this.selectedCountryText.setText("You have selected: Indonesia");
                } else if (SpinnerUtils.isItemSelected(ZalriNixActivity2.this.countrySpinner, "+48(Poland)")) {
                    ZalriNixActivity2.countryCode = "48";
                    ZalriNixActivity2.this.selectedCountryText.setText("You have selected: Poland");
                } else if (SpinnerUtils.isItemSelected(ZalriNixActivity2.this.countrySpinner, "+34(Spain)")) {
                    ZalriNixActivity2.countryCode = "34";
                    ZalriNixActivity2.this.selectedCountryText.setText("You have selected: Spain");
                } else if (SpinnerUtils.isItemSelected(ZalriNixActivity2.this.countrySpinner, "+256(Uganda)")) {
                    ZalriNixActivity2.countryCode = "256";
                    ZalriNixActivity2.this.selectedCountryText.setText("You have selected: Uganda");
                } else if (SpinnerUtils.isItemSelected(ZalriNixActivity2.this.countrySpinner, "+249(Sudan)")) {
                    ZalriNixActivity2.countryCode = "249";
                    ZalriNixActivity2.this.selectedCountryText.setText("You have selected: Sudan");
                } else if (SpinnerUtils.isItemSelected(ZalriNixActivity2.this.countrySpinner, "+263(Zimbabwe)")) {
                    ZalriNixActivity2.countryCode = "263";
                    ZalriNixActivity2.this.selectedCountryText.setText("You have selected: Zimbabwe");
                } else if (SpinnerUtils.isItemSelected(ZalriNixActivity2.this.countrySpinner, "+54(Argentina)")) {
                    ZalriNixActivity2.countryCode = "54";
                    ZalriNixActivity2.this.selectedCountryText.setText("You have selected: Argentina");
                }
            }

            // When nothing is selected, countryCode and the label stay as they were.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        this.findButton = findViewById(R.id.find);
        this.numberInput = findViewById(R.id.mobile_number);
        this.numberLookup = new TruecallDatabase(getApplicationContext());
        this.numberLookup.createDatabase();
        this.numberLookup.openDatabase();
        // Validation happens only on click. The spinner choice and the typed number are
        // independent, so a number is accepted with whatever countryCode was last set.
        this.findButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw text is read on every click, and length counts characters as typed.
                // Example: "9876543210" has length 10, so phoneNumber becomes "9876" and
                // DetailsActitity2 opens; "98765" has length 5 and gets the error dialog.
                ZalriNixActivity2.phoneNumber = ZalriNixActivity2.this.numberInput.getText().toString();
                // Exactly 4 and 10 are accepted; a four-character entry is used as is.
                if (ZalriNixActivity2.phoneNumber.length() == 4 || ZalriNixActivity2.phoneNumber.length() == 10) {
                    if (ZalriNixActivity2.phoneNumber.length() == 10) {
                        // Only the four-digit prefix is used for the lookup
                        ZalriNixActivity2.phoneNumber = ZalriNixActivity2.phoneNumber.substring(0, 4);
                        Log.d("mobile", ZalriNixActivity2.phoneNumber);
                    }
                    // phoneNumber and countryCode are static, so the opened activity can read them
                    // without any extras being passed here.
                    ActivityHelper.openActivity(ZalriNixActivity2.this, DetailsActitity2.class);
                } else if (ZalriNixActivity2.phoneNumber.length() > 4 && ZalriNixActivity2.phoneNumber.length() < 10) {
                    // A new dialog is built on each invalid click; none is kept in a field.
                    AlertDialog.Builder builder = new AlertDialog.Builder(ZalriNixActivity2.this);
                    builder.setTitle("Confirm");
                    builder.setMessage("Please enter a valid mobile Number");
                    builder.setPositiveButton("OK", CancelClickListener.INSTANCE);
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                } else if (ZalriNixActivity2.phoneNumber.length() < 4) {
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(ZalriNixActivity2.this);
                    builder2.setTitle("Confirm");
                    builder2.setMessage("Please enter a valid mobile Number");
                    builder2.setPositiveButton("OK", CancelClickListener.INSTANCE);
                    AlertDialog alertDialog2 = builder2.create();
                    alertDialog2.show();
                } else if (ZalriNixActivity2.phoneNumber.length() > 10) {
                    AlertDialog.Builder builder3 = new AlertDialog.Builder(ZalriNixActivity2.this);
                    builder3.setTitle("Confirm");
                    builder3.setMessage("Please enter a valid mobile Number");
                    builder3.setPositiveButton("OK", CancelClickListener.INSTANCE);
                    AlertDialog alertDialog3 = builder3.create();
                    alertDialog3.show();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // As in Mobile_SettingsActivity, an interstitial load is requested on each resume unless
        // one is already loaded.
        if (!YourApplication.instance.isGoogleAdLoaded()) {
            YourApplication.instance.loadGoogleInterstitial();
        }
    }

    @Override
    public void onDestroy() {
        // Closes the database helper before super.onDestroy. numberLookup is assigned in onCreate,
        // so that method must have run for this call to find it set.
        numberLookup.helper.close();
        super.onDestroy();
    }
}
