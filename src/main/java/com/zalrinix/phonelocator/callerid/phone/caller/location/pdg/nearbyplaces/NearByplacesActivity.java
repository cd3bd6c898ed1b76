package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.nearbyplaces;

import androidx.appcompat.app.AppCompatActivity;

public class NearByplacesActivity extends AppCompatActivity {
}
