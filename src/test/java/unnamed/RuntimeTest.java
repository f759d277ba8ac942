/*
 * Checks the composition runtime directly on small host views. It looks at which restart scopes
 * run again after a state write and how remembered slots and nodes are kept. It also covers how
 * replace groups, effects and composition locals behave when a key changes and when the view is
 * removed from its parent. The helpers build rows that count their runs and keep what they
 * remember, so the tests can compare them across passes.
 */
package unnamed;

import static org.junit.Assert.*;

import android.view.ViewGroup;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RuntimeTest {
    /**
     * The first pass finds the empty marker and stores a new Object; later passes return that same
     * object, which lets the tests compare identity across recompositions.
     */
    static Object remember(ComposeScope c) {
        Object r = c.rememberedValue();
        if (r == EmptyMarkers.EMPTY) {
            c.updateRememberedValue(r = new Object());
        }
        return r;
    }

    static RenderCallback row(String label, ValueHolder state, int[] runs, int i, Object[] kept) {
        // Reading state.getValue inside this lambda makes the row a reader of that one state only.
        return new RenderCallback(i, true, (ComposeFunction2) (c, ch) -> {
            runs[i]++;
            kept[i] = remember((ComposeScope) c);
            SettingsScreens.InfoRow(label, "" + state.getValue(), (ComposeScope) c, 0);
            return null;
        });
    }

    @Test
    public void stateWriteRecomposesOnlyItsReaders() {
        MutableValue a = StateFactory.mutableState("1");
        VerifyState b = new VerifyState(2);
        int[] runs = new int[2];
        Object[] kept = new Object[2];
        RenderCallback rowA = row("a", a, runs, 0, kept), rowB = row("b", b, runs, 1, kept);
        HostView v = Ui.host((c, ch) -> {
            rowA.invoke((ComposeScope) c, 0);
            return rowB.invoke((ComposeScope) c, 0);
        });
        Object first = kept[0];
        UiNode value = Ui.find(v.root, "1");
        a.setValue("one");
        Ui.idle();
        assertEquals("[a, one, b, 2]", Ui.texts(v.root).toString());
        // Only row a ran again: its count went from 1 to 2 while b stayed at 1.
        assertArrayEquals(new int[] {2, 1}, runs);
        assertSame(first, kept[0]);
        // The value's text node is reused and updated rather than replaced.
        assertSame(value, Ui.find(v.root, "one"));
        b.setIntValue(5);
        Ui.idle();
        assertEquals("5", Ui.texts(v.root).get(3));
        assertEquals(2, runs[1]);
    }

    @Test
    public void replaceGroupsEffectsAndLocals() {
        MutableValue k = StateFactory.mutableState(1);
        StringBuilder log = new StringBuilder();
        List<Object> kept = new ArrayList<>(), seen = new ArrayList<>();
        LocalKey local = new LocalKey(() -> "def", (byte) 0);
        RenderCallback inner = new RenderCallback(3, false, (ComposeFunction2) (c0, f) -> {
            ComposeScope c = (ComposeScope) c0;
            // inner reads the local unless the composer lets it skip; the provided value changes
            // from p1 to p2, and seen shows it read again.
            if (c.shouldExecute((Integer) f & 1, ((Integer) f & 3) != 2)) {
                seen.add(c.consume(local));
            } else {
                c.skipToGroupEnd();
            }
            return null;
        });
        HostView v = Ui.host((c0, ch) -> {
            ComposeScope c = (ComposeScope) c0;
            int key = (Integer) k.getValue();
            // A new but equal String counts as unchanged on the second pass, while a new instance
            // counts as changed both times, giving 11 and then 01.
            log.append(c.changed(new String("x")) ? 1 : 0).append(c.changedInstance(new String("y")) ? 1 : 0);
            // Changing the key from 1 to 2 replaces this group, so remember yields a new object
            // and the launched effect restarts even though its key stays "same".
            c.startReplaceGroup(key);
            kept.add(remember(c));
            LayoutHelpers.launchedEffect((job, u) -> {
                log.append("L" + key);
                ((EffectJob) job).invokeOnCancel(() -> log.append("l" + key));
                return null;
            }, c, "same");
            c.endGroup(false);
            // This effect is keyed on key, so it is disposed (d1) and started again (D2) when key
            // changes.
            LayoutHelpers.disposableEffect(key, x -> {
                log.append("D" + key);
                return (ClickAction) () -> log.append("d" + key);
            }, c);
            seen.add(c.consume(local));
            CompositionProviders.provideSingle(local.provides("p" + key), inner, c, 0);
            return null;
        });
        k.setValue(2);
        Ui.idle();
        assertNotSame(kept.get(0), kept.get(1));
        assertEquals("[def, p1, def, p2]", seen.toString());
        ((ViewGroup) v.getParent()).removeView(v);
        // changed bits, then effects as each pass is applied, then leaving
        assertEquals("11L1D101d1l1L2D2d2l2", log.toString());
    }
}
