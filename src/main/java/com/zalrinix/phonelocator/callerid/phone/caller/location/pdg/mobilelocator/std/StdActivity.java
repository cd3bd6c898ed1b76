package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.mobilelocator.std;

import androidx.appcompat.app.AppCompatActivity;

public class StdActivity extends AppCompatActivity {
}
