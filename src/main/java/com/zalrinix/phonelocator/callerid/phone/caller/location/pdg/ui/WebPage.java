/*
 * Shows a fixed web page in a WebView with a progress spinner, plus an OK button that leads to the
 * home screen. PageClient keeps link navigation inside the WebView. It shows the spinner when a
 * link is followed and hides it when any page finishes. Pressing OK starts HomeActivity and
 * finishes this activity, so Back does not return here.
 */
package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.R;

public class WebPage extends Activity {
   public ProgressBar progressBar;
   public Button ok;
   public WebView wv;
   public class PageClient extends WebViewClient {
      @Override
      public void onPageFinished(WebView webView, String url) {
         super.onPageFinished(webView, url);
         // The spinner hides after every page load, including linked pages.
         WebPage.this.progressBar.setVisibility(View.GONE);
      }
      @Override
      public void onPageStarted(WebView webView, String url, Bitmap favicon) {
         super.onPageStarted(webView, url, favicon);
      }
      @Override
      public boolean shouldOverrideUrlLoading(WebView webView, String url) {
         WebPage.this.progressBar.setVisibility(View.VISIBLE);
         webView.loadUrl(url);
         return true;
      }
   }
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.webpage);
      this.wv = findViewById(R.id.webView1);
      this.progressBar = findViewById(R.id.progressBar_wp);
      this.ok = findViewById(R.id.btn_ok_web);
      this.wv.setWebViewClient(new PageClient());
      // JavaScript is turned on before the first load, so the initial page can run its scripts.
      this.wv.getSettings().setJavaScriptEnabled(true);
      this.wv.loadUrl("https://publisher.example/2018/07/privacypolicy.html");
      this.ok.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            WebPage.this.startActivity(new Intent().setClass(WebPage.this.getApplicationContext(), HomeActivity.class));
            WebPage.this.finish();
         }
      });
   }
}
