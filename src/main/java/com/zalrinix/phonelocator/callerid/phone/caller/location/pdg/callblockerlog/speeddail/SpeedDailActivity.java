package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.callblockerlog.speeddail;

import androidx.appcompat.app.AppCompatActivity;

public class SpeedDailActivity extends AppCompatActivity {
}
