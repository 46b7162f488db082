/*
 * Stand-in for the Material class, under its shrunk name b.b.a.a.g.b_2, that
 * app.widget.transform.ExpandableTransformationBehaviorCompat extends; the app calls none of it.
 */
package b.b.a.a.g;

public class b_2 {
}
