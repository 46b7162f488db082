/*
 * Stand-in for the AndroidX transaction record that the app calls under the shrunk name a.k.a.a_2:
 * it keeps its operations and plays them on the framework FragmentManager of its a.k.a.t.
 */
package a.k.a;

import android.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class a_2 extends z {

    /** The manager. */
    public final t a_4;
    /** Whether it is added to the back stack. */
    public boolean i;

    private final List<Consumer<FragmentTransaction>> operations = new ArrayList<>();

    public a_2(t manager) {
        a_4 = manager;
    }

    @Override
    public void add(int containerViewId, g fragment, String tag) {
        operations.add(transaction -> transaction.add(containerViewId, fragment, tag));
    }

    @Override
    public void replace(int containerViewId, g fragment) {
        operations.add(transaction -> transaction.replace(containerViewId, fragment));
    }

    @Override
    public void attach(g fragment) {
        operations.add(transaction -> transaction.attach(fragment));
    }

    @Override
    public void b(g fragment) {
        operations.add(transaction -> transaction.detach(fragment));
    }

    @Override
    public void a() {
        framework().commit();
    }

    /** Puts itself in the manager's records, not popped. */
    public void a(ArrayList<a_2> records, ArrayList<Boolean> popped) {
        records.add(this);
        popped.add(false);
    }

    void runNow() {
        framework().commitNow();
    }

    private FragmentTransaction framework() {
        FragmentTransaction transaction = a_4.framework.beginTransaction();
        for (Consumer<FragmentTransaction> operation : operations) {
            operation.accept(transaction);
        }
        return transaction;
    }
}
