/*
 * Stand-in for the AndroidX FragmentManager that the app calls under the shrunk name a.k.a.m;
 * a.k.a.t is the activity's.
 */
package a.k.a;

public abstract class m {

    /** Begins a transaction. */
    public abstract z a();

    public abstract g findFragmentByTag(String tag);
}
