/*
 * Stand-in for Material's animation helper that the app calls under the shrunk name b.b.a.a.a.a_2.
 */
package b.b.a.a.a;

public class a_2 {

    /** Linear interpolation from start to end. */
    public static int a(int start, int end, float fraction) {
        return start + Math.round(fraction * (end - start));
    }
}
