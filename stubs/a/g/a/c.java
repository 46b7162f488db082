/*
 * Stand-in for the AndroidX share intent builder that the app calls under the shrunk name a.g.a.c.
 */
package a.g.a;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;

public class c {

    public final Activity a;
    /** The ACTION_SEND intent. */
    public final Intent b;
    /** The chooser title. */
    public CharSequence c;
    /** The to, cc and bcc lists, and the stream uris. */
    public ArrayList<String> d;
    public ArrayList<String> e;
    public ArrayList<String> f;
    public ArrayList<Uri> g;

    public c(Activity activity) {
        a = activity;
        b = new Intent(Intent.ACTION_SEND);
    }

    /** Merges the values into that string-array extra. */
    public void a(String extra, ArrayList<String> values) {
        ArrayList<String> merged = new ArrayList<>();
        String[] old = b.getStringArrayExtra(extra);
        if (old != null) {
            Collections.addAll(merged, old);
        }
        merged.addAll(values);
        b.putExtra(extra, merged.toArray(new String[0]));
    }
}
