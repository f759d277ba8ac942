/*
 * Unit tests that call list, iterator, text, function-arity and value helpers directly and check
 * results by tracing concrete inputs. Each test builds small inputs, runs one helper after another
 * on the same object, and asserts on both return values and the backing state. No Android runtime
 * is needed.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static unnamed.ComposeUtilKt.*;
import static unnamed.SettingsScreens.*;

import java.util.*;
import org.junit.Test;

public class ToolkitCallsTest {
    @Test
    public void switchableListWritesThroughBothStores() {
        // The same sequence runs twice, once over a plain ObjectList and once over an
        // ElementVector, so both stores must behave alike.
        for (int k = 0; k < 2; k++) {
            ObjectList store = k == 0 ? new ObjectList(1) : new ElementVector(new Object[1], 0);
            List l = new SwitchableList(store, (byte) k);
            l.add("a");
            l.add(0, "b");
            l.addAll(1, asList("c", "d"));
            l.addAll(asList("e", "d"));
            // Trace: adds give [b, c, d, a, e, d]; set(0) returns b and remove(1) returns c,
            // leaving [x, d, a, e, d].
            assertEquals("bc", l.set(0, "x") + "" + l.remove(1));
            // After removing a the list is [x, d, e, d], so d is found at 1 and last at 3.
            assertTrue(l.remove("a") && l.lastIndexOf("d") == 3 && l.indexOf("d") == 1);
            // next() returns d, set replaces it with D, and add inserts y after it: [x, D, y, e,
            // d].
            ListIterator it = l.listIterator(1);
            it.next();
            it.set("D");
            it.add("y");
            // The sublist covers [y, e]; its edits and append land in the parent, giving [x, D, E,
            // z, d].
            List sub = l.subList(2, 4);
            sub.set(1, "E");
            sub.remove(0);
            sub.add("z");
            // Reads the store's array and size directly, which proves every edit went through to
            // the store.
            assertEquals("[x, D, E, z, d]", asList(store.content).subList(0, store.size).toString());
            assertTrue(l.containsAll(asList("x", "z")) && l.removeAll(asList("x", "q")));
            // removeAll dropped x, retainAll then leaves [D, d], and adding an empty collection
            // reports no change.
            assertTrue(l.retainAll(asList("D", "d")) && !l.addAll(0, asList()));
            // The array is larger than the list, so the slot after the last element holds null.
            assertEquals("[D, d, null]", asList(l.toArray(new String[3])).toString());
            // With size 2, a read at 2, an insert at 3 and a reversed range must each throw.
            assertThrows(IndexOutOfBoundsException.class, () -> l.get(2));
            assertThrows(IndexOutOfBoundsException.class, () -> l.add(3, "q"));
            assertThrows(IndexOutOfBoundsException.class, () -> l.subList(2, 1));
            l.clear();
            assertTrue(store.size == 0 && !l.iterator().hasNext());
        }
    }

    @Test
    public void regexMatchIteratorSplitsBetweenDelimiters() {
        // The delimiters are comma and semicolon. The result ranges are inclusive: ab is 0..1 and
        // c is 3..3. The trailing semicolon yields the empty range 5..4.
        Iterator it = new RegexMatchIterator(new DelimitedSequence("ab,c;", new DelimiterFinder(",;".toCharArray())));
        List out = new ArrayList();
        it.forEachRemaining(out::add);
        assertEquals("[0..1, 3..3, 5..4]", out.toString());
        // Once exhausted, the iterator must throw rather than return a value.
        assertThrows(NoSuchElementException.class, it::next);
    }

    @Test
    public void settingsScreensListHelpers() {
        // The list from newArrayList can grow, while the one from listOf still accepts set.
        List a = newArrayList("a", "b"), fixed = listOf("p", "q");
        a.add("c");
        fixed.set(0, "r");
        // An empty list and an empty collection map to shared singletons rather than new objects.
        assertSame(EmptyListHolder.EMPTY, optimizeReadOnlyList(listOf()));
        assertSame(EMPTY_ARRAY, toArray(new ArrayList()));
        // Expected text is [a, b, c], then [r, q], then lastIndex of a three-element list, 2.
        assertEquals("[a, b, c][r, q]2", a + asList(toArray(fixed)).toString() + lastIndex(a));
        String[] room = {"1", "2", "3"};
        // toArrayInto overwrites the first two slots and nulls the one after the end, so the old 3
        // is gone.
        assertEquals("[r, q, null]", asList(toArrayInto(fixed, room)).toString());
        assertThrows(ClassCastException.class, () -> asMutableMap(new ArrayAsCollection(room, false)));
        assertThrows(ArithmeticException.class, SettingsScreens::throwIndexOverflow);
    }

    @Test
    public void settingsScreensFunctionTextAndValueHelpers() {
        KeyAction one = v -> v;
        // A function of the matching arity passes, while a one-argument function checked for arity
        // 2 fails with a cast message.
        ensureFunctionArity(1, one);
        assertTrue(isFunctionOfArity(3, (Registry) (x, y, z) -> x));
        assertTrue(assertThrows(ClassCastException.class, () -> ensureFunctionArity(2, one)).getMessage()
                .endsWith(" cannot be cast to kotlin.jvm.functions.Function2"));
        checkRadix(36);
        assertThrows(IllegalArgumentException.class, () -> checkRadix(1));
        // With the NONE transform, original offset 3 of abc maps to transformed offset 3.
        assertEquals(3, filterText(VisualTransform.NONE, new AnnotatedText("abc")).offsetMap.toTransformed(3));
        assertThrows(IllegalStateException.class, () -> checkOriginalToTransformed(4, 3, 4));
        assertThrows(IllegalStateException.class, () -> checkTransformedToOriginal(-1, 3, -1));
        Throwable e = new Throwable();
        // A FailedResult converts to an equal FailureResult carrying the same throwable.
        assertEquals(new FailureResult(e), toResult(new FailedResult(e)));
        assertEquals("w", unwrapValue(new ValueWrapper("w")));
        assertNull(stateFlowOf(null).getValue());
        assertEquals(0f, animationState(5f, 2).velocity.value, 0f);
        Segment seg = new Segment(new byte[9], 2, 5), empty = new Segment(new byte[9], 4, 4);
        // The segment of 2..5 has size 3 and comes back as itself. The empty one is replaced by
        // Segment.EMPTY but is still flagged shared.
        assertTrue(markShared(seg) == seg && seg.size == 3 && markShared(empty) == Segment.EMPTY && empty.shared);
    }

    @Test
    public void composeUtilMergeTextStyle() {
        TextDefaults plain = createTextStyle(700, Units.sp(20), 5L << 32, TextUnits.UNSPECIFIED);
        SpanAttributes s = mergeTextStyle(plain, Direction.RTL).spanStyle;
        // Merging keeps the given font size and fills letter spacing, locale list, synthesis and
        // family with defaults.
        assertTrue(s.fontSize == Units.sp(20) && s.letterSpacing == TextStyleDefaults.LETTER_SPACING && s.localeList != null);
        assertTrue(s.fontSynthesis.value == 65535 && s.fontFamily == FontFamilyValue.DEFAULT);
        for (int d = 0; d < 2; d++) {
            TextDefaults content = new TextDefaults(s, new ParagraphAttributes(0, 3, 0L, null, null, null, 0, 0, null), null);
            // The resolved direction depends on the paragraph and the Direction passed. For d = 0
            // and 1, the style with paragraph attributes gives 4 and 5, and the plain style gives
            // 1 and 2.
            assertEquals(4 + d, mergeTextStyle(content, Direction.values()[d]).paragraphStyle.textDirection);
            assertEquals(1 + d, mergeTextStyle(plain, Direction.values()[d]).paragraphStyle.textDirection);
        }
    }
}
