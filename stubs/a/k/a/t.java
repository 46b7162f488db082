/*
 * Stand-in for the AndroidX FragmentManager implementation that the app calls under the shrunk
 * name a.k.a.t, over the activity's framework FragmentManager.
 */
package a.k.a;

import android.app.Activity;
import android.app.FragmentManager;

import java.util.ArrayList;

public class t extends m {

    public final FragmentManager framework;
    /** The host, null until attached. */
    public Activity q;
    /** Whether the host is destroyed. */
    public boolean x;
    /** The records to run and their pop flags. */
    public ArrayList<a_2> A;
    public ArrayList<Boolean> B;
    /** Whether records are running. */
    public boolean f_3;

    public t(FragmentManager framework) {
        this.framework = framework;
    }

    @Override
    public z a() {
        return new a_2(this);
    }

    @Override
    public g findFragmentByTag(String tag) {
        return (g) framework.findFragmentByTag(tag);
    }

    /** Readies the records. */
    public void c(boolean allowStateLoss) {
        if (A == null) {
            A = new ArrayList<>();
            B = new ArrayList<>();
        }
    }

    /** Runs the records at once; none is popped, as nothing goes to the back stack. */
    public void c(ArrayList<a_2> records, ArrayList<Boolean> popped) {
        for (a_2 record : records) {
            record.runNow();
        }
    }

    /** Clears the records. */
    public void g() {
        f_3 = false;
        A.clear();
        B.clear();
    }

    /** Runs what the framework manager still has pending. */
    public void o() {
        framework.executePendingTransactions();
    }

    /** Nothing is left to tidy: the framework manager keeps its own lists. */
    public void e() {
    }
}
