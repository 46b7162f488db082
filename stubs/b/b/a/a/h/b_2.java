/*
 * Stand-in for Material's expandable widget interface that the app calls under the shrunk name
 * b.b.a.a.h.b_2; the widget hands itself in.
 */
package b.b.a.a.h;

public interface b_2 {

    /** Whether it is expanded. */
    boolean a();
}
