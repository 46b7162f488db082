/*
 * Stand-in for the Material class, under its shrunk name b.b.a.a.g.a.a_2, that
 * app.widget.transform.ExpandableBehaviorCompat extends; the app calls none of it.
 */
package b.b.a.a.g.a;

public class a_2 {
}
