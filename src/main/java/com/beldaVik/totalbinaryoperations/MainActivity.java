package com.beldaVik.totalbinaryoperations;

import a.a.a.n;
import a.a.c.a.f;
import a.g.a.c;
import a.k.a.g;
import a.k.a.z;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import app.binaryconverter.AsciiFragment;
import app.binaryconverter.BaseConverterFragment;
import app.binaryconverter.CalculatorFragment;
import app.binaryconverter.DevNotesFragment;
import app.binaryconverter.FragmentListPagerAdapter;
import app.binaryconverter.KeyboardHidingDrawerToggle;
import app.binaryconverter.MantissaExponentFragment;
import app.binaryconverter.TwosComplementFragment;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * Shows three tabs in a ViewPager, and the drawer swaps other screens into frameLayout on top of
 * them.
 */
public class MainActivity extends n implements NavigationView.OnNavigationItemSelectedListener {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * This is static, so all MainActivity instances share it. It is cleared when a drawer screen
     * opens or resumes, and set back to true when going home and when MainActivity is created.
     */
    public static boolean atHome = true;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main); //Sets contentView equal to activity_main.xml
        // A new instance shows the tabs; a drawer screen restored with it clears this on resume.
        atHome = true;

        Toolbar toolbar = findViewById(R.id.toolbar);
        a(toolbar); //THIS IS USED TO DISPLAY TOOLBAR ON MAIN PAGE

        //Sets the Activity Title
        j().a("Binary Operations");


        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);

        //Creating the drawer toggle
        a.a.a.c toggle = new KeyboardHidingDrawerToggle(
                this,
                this,
                drawer,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawer.a(toggle);

        //Syncs the drawer indicator with the current drawer state
        toggle.a(toggle.b.f(Gravity.START) ? 1.0F : 0.0F);
        if (toggle.e) {
            f slider = toggle.c;
            int contentDescription = toggle.b.f(Gravity.START) ? toggle.g : toggle.f;
            // The warning is logged at most once, because toggle.i is set right after it.
            if (!toggle.i && !toggle.a.a()) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                toggle.i = true;
            }
            toggle.a.a(slider, contentDescription);
        }

        navigationView.setNavigationItemSelectedListener(this);

        // Hooking up the Tabs and slide with the viewPager
        tabLayout = findViewById(R.id.tablayout_id);
        viewPager = findViewById(R.id.viewpager_id);

        // The tabs follow the order of the addFragment calls: Converter, Calculator, then ASCII
        // Translator.
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(e());
        adapter.addFragment(new BaseConverterFragment(), "Converter");
        adapter.addFragment(new CalculatorFragment(), "Calculator");
        adapter.addFragment(new AsciiFragment(), "ASCII Translator");

        viewPager.setAdapter(adapter);

        // This must run after setAdapter so the tabs are built from the adapter's pages and
        // titles.
        tabLayout.setupWithViewPager(viewPager);

        navigationView.setCheckedItem(R.id.nav_home);

    }

    // Closes the navigation drawer on back press if it is open
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer. Only when the drawer is closed does the default back
        // handling run.
        if (drawer.f(Gravity.START)) {
            drawer.a(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }


    //Sets up the options menu and adds a settings button
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //opens the setting activity screen after settings button is clicked
        if (id == R.id.action_settings) {
            Intent intent = new Intent(MainActivity.this, SettingsActivity.class);
            startActivity(intent); //Opens settings activity screen
        }
        // Every item, not only settings, is reported as handled.
        return true;
    }

    //Specifies what the drawer should do when a button is selected
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        final FrameLayout frameLayout = findViewById(R.id.frameLayout);

        // If already home, only a toast appears. Otherwise MainActivity relaunches itself and this
        // instance finishes, so the tabs return without the drawer screen.
        if (id == R.id.nav_home) {
            if (atHome){
                Toast.makeText(this.getApplicationContext(), "You are already home", Toast.LENGTH_SHORT).show();
            }
            else{
                Intent intent = new Intent(MainActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                // The static flag is set here at once; the new instance sets it again when
                // created.
                atHome = true;
                MainActivity.this.startActivity(intent);
                finish();
            }
        } else if (id == R.id.nav_gallery) {
            // The old child views are removed, and the new fragment replaces the old one in the
            // same container.
            frameLayout.removeAllViews();
            atHome = false;
            //Begins a new fragment transaction
            z transaction = MainActivity.this.e().a();
            g twosComplement = new TwosComplementFragment();
            transaction.replace(R.id.frameLayout,twosComplement);
            transaction.a();
        } else if (id == R.id.nav_slideshow) {
            frameLayout.removeAllViews();
            atHome = false;
            //Begins a new fragment transaction
            z transaction = MainActivity.this.e().a();
            g converter = new MantissaExponentFragment();
            transaction.replace(R.id.frameLayout,converter);
            transaction.a();
        } else if (id == R.id.nav_share) {
            // Builds a plain-text share of the store page and opens a chooser titled "Share
            // with,".
            c shareBuilder = new c(this);
            shareBuilder.b.setType("text/plain");
            shareBuilder.c = "Share with,";
            String shareText = "http://play.google.com/store/apps/details?id=" + getPackageName();
            shareBuilder.b.putExtra(Intent.EXTRA_TEXT, shareText);
            Activity shareActivity = shareBuilder.a;
            ArrayList<String> toAddresses = shareBuilder.d;
            // Each recipient list that is present is copied into its extra and then set to null.
            if (toAddresses != null) {
                shareBuilder.a(Intent.EXTRA_EMAIL, toAddresses);
                shareBuilder.d = null;
            }
            ArrayList<String> ccAddresses = shareBuilder.e;
            if (ccAddresses != null) {
                shareBuilder.a(Intent.EXTRA_CC, ccAddresses);
                shareBuilder.e = null;
            }
            ArrayList<String> bccAddresses = shareBuilder.f;
            if (bccAddresses != null) {
                shareBuilder.a(Intent.EXTRA_BCC, bccAddresses);
                shareBuilder.f = null;
            }
            ArrayList<Uri> streams = shareBuilder.g;
            boolean multipleStreams = streams != null && streams.size() > 1;
            boolean isSendMultiple = shareBuilder.b.getAction().equals(Intent.ACTION_SEND_MULTIPLE);
            //Switches the share action to match the number of attached streams
            if (!multipleStreams && isSendMultiple) {
                shareBuilder.b.setAction(Intent.ACTION_SEND);
                ArrayList<Uri> currentStreams = shareBuilder.g;
                if (currentStreams != null && !currentStreams.isEmpty()) {
                    shareBuilder.b.putExtra(Intent.EXTRA_STREAM, shareBuilder.g.get(0));
                } else {
                    shareBuilder.b.removeExtra(Intent.EXTRA_STREAM);
                }
                shareBuilder.g = null;
            }
            if (multipleStreams && !isSendMultiple) {
                shareBuilder.b.setAction(Intent.ACTION_SEND_MULTIPLE);
                ArrayList<Uri> currentStreams = shareBuilder.g;
                if (currentStreams != null && !currentStreams.isEmpty()) {
                    shareBuilder.b.putParcelableArrayListExtra(Intent.EXTRA_STREAM, shareBuilder.g);
                } else {
                    shareBuilder.b.removeExtra(Intent.EXTRA_STREAM);
                }
            }
            shareActivity.startActivity(Intent.createChooser(shareBuilder.b, shareBuilder.c));
        } else if (id == R.id.nav_send) {
            // Tries the store app's market: link first. If no activity can handle it, the web page
            // is opened instead.
            Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // NO_HISTORY keeps the store page out of the back stack. NEW_DOCUMENT with
            // MULTIPLE_TASK opens it as a separate task.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                    | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
            }
        } else if (id == R.id.nav_dev_notes) {
            frameLayout.removeAllViews();
            atHome = false;

            z transaction = e().a();
            g devNotes = new DevNotesFragment();
            transaction.replace(R.id.frameLayout,devNotes);
            transaction.a();
        }
        // Every branch, including ids not matched above, closes the drawer and reports the item as
        // handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.a(Gravity.START);
        return true;
    }
}
