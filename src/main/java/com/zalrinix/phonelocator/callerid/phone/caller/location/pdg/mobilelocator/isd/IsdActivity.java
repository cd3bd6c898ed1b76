package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.mobilelocator.isd;

import androidx.appcompat.app.AppCompatActivity;

public class IsdActivity extends AppCompatActivity {
}
