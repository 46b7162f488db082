/*
 * Stand-in for the AndroidX FragmentTransaction that the app calls under the shrunk name a.k.a.z;
 * a.k.a.a_2 is the one that a.k.a.t hands out.
 */
package a.k.a;

public abstract class z {

    public abstract void add(int containerViewId, g fragment, String tag);

    /** Removes the fragments in the container with that id, then adds this one. */
    public abstract void replace(int containerViewId, g fragment);

    public abstract void attach(g fragment);

    /** Detaches the fragment. */
    public abstract void b(g fragment);

    /** Commits. */
    public abstract void a();
}
