/*
 * Shows the FAQ screen: a toolbar with a back arrow over the FAQ HTML from the shared app
 * settings, rendered in a transparent WebView with a bundled font. The settings are filled in by
 * the splash package check; while they are still null the screen shows its no-data text instead.
 * The background is then chosen dark or light from the stored preference.
 */
package com.app.vidiotrends.Activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.app.vidiotrends.R;
import com.app.vidiotrends.Util.AppConfig;
import com.app.vidiotrends.Util.PrefsHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class Faq extends androidx.appcompat.app.AppCompatActivity {

    private LinearLayout linearLayout;
    private TextView noDataText;
    private PrefsHelper helper;
    public Toolbar toolbar;

    // handles the back button in the toolbar
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so layout inflation in this activity passes through
        // ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);

        PrefsHelper.applyFullScreen(getWindow(), this);
        helper = new PrefsHelper(this);

        WebView webView = (WebView) findViewById(R.id.webView_faq);
        toolbar = findViewById(R.id.toolbar_faq);
        this.toolbar.setTitle(getResources().getString(R.string.faq));

        linearLayout = (LinearLayout) findViewById(R.id.linearLayout_faq);
        noDataText = (TextView) findViewById(R.id.textView_noData_found_faq);
        // Hidden by default and only shown when no FAQ settings are available.
        noDataText.setVisibility(View.GONE);

        // set toolbar
         setSupportActionBar(toolbar);
         // getSupportActionBar is non-null here because the toolbar was just installed as the
         // action bar.
         getSupportActionBar().setDisplayHomeAsUpEnabled(true);
         getSupportActionBar().setDisplayShowHomeEnabled(true);


        // show the FAQ text, or the "no data" message when there is none
        if (AppConfig.appSettings != null)
        {
            webView.setBackgroundColor(Color.TRANSPARENT);
            webView.setFocusableInTouchMode(false);
            webView.setFocusable(false);

            webView.getSettings().setDefaultTextEncodingName("UTF-8");
            // Wraps the FAQ body in a page whose style loads the font from the app's assets, so
            // the HTML text uses the same typeface.
            String webdata  = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/montserrat_alternates_medium.otf\")}body{font-family: MyFont;}</style></head><body>" + AppConfig.appSettings.getFaq() + "</body></html>";

            webView.loadDataWithBaseURL(null, webdata, "text/html", "utf-8", null);


        }
        else{

            noDataText.setVisibility(View.VISIBLE);

        }

        if (helper.darkMode) {

            helper.setDarkBackground(linearLayout, this);
        }
        else {

            helper.setLightBackground(linearLayout, this);
        }
    }
}
