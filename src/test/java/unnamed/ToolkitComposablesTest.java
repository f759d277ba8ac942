/*
 * Robolectric tests that compose real content in a HostView through Ui.host, then read its text
 * nodes, tap them and change state. The Label class is test content that counts its runs, records
 * the content colour it saw and shows its text plus a second marker string. The show method wraps
 * each test body in a column and stores the current restart scope in the static root field. The
 * restart method walks down from that root to invalidate groups by key, one pass at a time.
 * Because restart depends on root, show must run before it in every test.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.*;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w900dp-h2400dp")
public class ToolkitComposablesTest {
    /** Content: its text and item (or whether it got the row scope); keeps its content colour. */
    static final class Label implements ComposeFunction2, Registry, FiveArgFunction {
        final String text;
        final RenderCallback cb;
        int runs;
        long color;

        Label(String text) {
            this.text = text;
            // The callback key is the text's hash, which lets restart target a Label's group with,
            // for example, "go".hashCode().
            cb = new RenderCallback(text.hashCode(), true, this);
        }

        /**
         * The two-argument form has no scope, so the marker reads false.
         */
        public Object apply(Object c, Object ch) {
            return invoke(null, null, null, c, ch);
        }

        /**
         * This form receives the row scope, and the marker reads true only when that scope is
         * RowScopeImpl.INSTANCE.
         */
        public Object invoke(Object row, Object c, Object ch) {
            return invoke(row, null, null, c, ch);
        }

        /**
         * This form is also used for list items. For index 1 and item b the marker becomes 1b.
         */
        public Object invoke(Object scope, Object index, Object item, Object c, Object ch) {
            runs++;
            // Stored on every run, so color always holds the value from the latest composition.
            color = ((ColorValue) ((ComposeScope) c).consume(ContentLocals.CONTENT_COLOR)).value;
            SettingsScreens.InfoRow(text, item != null ? index + "" + item : "" + (scope == RowScopeImpl.INSTANCE), (ComposeScope) c, 0);
            return null;
        }
    }

    interface Body {
        void run(ComposeScope c);
    }

    /**
     * Static state is overwritten by each composition of show's content, so it always points at
     * the current test's root.
     */
    static RestartScope root;

    static HostView show(Body body) {
        return Ui.host((c0, ch) -> {
            ComposeScope c = (ComposeScope) c0;
            root = c.currentScope();
            // Opens the column node that body fills; the matching endGroup call closes it.
            SupportUtils.startLayoutNode(c, ColumnPolicies.columnPolicy(LayoutHelpers.TOP_ARRANGEMENT,
                    UiConstants.START_HORIZONTALLY, c, 0), EmptyModifier.INSTANCE);
            body.run(c);
            c.endGroup(true);
            return null;
        });
    }

    /** Recomposes the groups with each key (a key a pass) through their restart blocks. */
    static void restart(int... keys) {
        for (int key : keys) {
            // Requiring at least one hit makes a key with no restartable group fail the test
            // instead of doing nothing.
            assertTrue(invalidate(root.group, key) > 0);
            // Idles after each key so every invalidation is recomposed in its own pass.
            Ui.idle();
        }
    }

    /**
     * Depth-first over the whole group tree. Only groups that carry a restart scope are
     * invalidated, and the return value counts them.
     */
    static int invalidate(ComposeScope.Group g, int key) {
        int n = 0;
        for (ComposeScope.Group c : g.children) {
            n += invalidate(c, key);
        }
        if (g.key == key && g.scope != null) {
            g.scope.composer.invalidate(g.scope);
            n++;
        }
        return n;
    }

    @Test
    public void buttonsSurfacesAndCards() {
        Label go = new Label("go"), off = new Label("off"), plain = new Label("plain"), card = new Label("card");
        // The fourth colour, MUTED_TEXT, is what the off button's content reads (asserted below).
        SurfaceColors colors = new SurfaceColors(ColorToken.ACCENT, ColorToken.TEXT, ColorToken.MUTED, ColorToken.MUTED_TEXT);
        int[] taps = new int[1];
        ClickAction tap = () -> taps[0]++;
        HostView v = show(c -> {
            Composables.renderAction(tap, EmptyModifier.INSTANCE, new ButtonStyle(true, UiHelpers.RECTANGLE_SHAPE,
                    colors, BorderDefaults.NONE), go.cb, c, 0);
            Composables.renderAction(tap, EmptyModifier.INSTANCE, new ButtonStyle(false, UiHelpers.RECTANGLE_SHAPE,
                    colors, new BorderSpec(1.0F, ColorValue.UNSPECIFIED)), off.cb, c, 0);
            SettingsScreens.DefaultClickableSurface(tap, null, false, null, null, null, plain.cb, c, 0);
            SettingsScreens.SettingsCard(card.cb, c, 0);
        });
        // Three nodes are tapped, but only two taps reach the counter.
        for (String s : new String[] {"go", "off", "plain"}) {
            Ui.tap(v, s);
        }
        assertEquals(2, taps[0]);
        assertEquals(ColorToken.MUTED_TEXT, off.color);
        // Runs are counted before the restarts so the check below measures the restart passes
        // only.
        int runs = go.runs;
        restart(-1823110374, 1420925871, -1310015664, -1061374109, -464465418, "go".hashCode());
        // Both buttons give their content row scope (true), while the surface and card do not
        // (false).
        assertEquals("[go, true, off, true, plain, false, card, false]", Ui.texts(v.root).toString());
        assertTrue(go.runs >= runs + 3 && plain.runs > 1 && card.runs > 1);
    }

    @Test
    public void containersListsAndRows() {
        // An observable list: setting it later recomposes the list section without a new show.
        MutableValue items = StateFactory.mutableState(Arrays.asList("a", "b"));
        Label box = new Label("box"), act = new Label("act"), item = new Label("item");
        StringBuilder got = new StringBuilder();
        HostView v = show(c -> {
            MiscUtils.renderContainer(EmptyModifier.INSTANCE, null, new ContainerSpacing(20.0F, 0.0F), box.cb, c, 0);
            ScreenComposables.actionSection(() -> got.append("A"), new ActionSpec("do", true, true), act.cb, c, 0);
            ScreenComposables.valueSection(x -> got.append("d" + x), EmptyModifier.INSTANCE, x -> got.append("i" + x), c, 0);
            ScreenComposables.listSection(EmptyModifier.INSTANCE, new ListSpec((List) items.getValue(), 4.0F), item.cb, c, 0);
            CommonUtils.toggleRow(true, "t", new SwitchStyle(ControlColors.switchColors(c)), x -> got.append(x), c, 0);
        });
        // The 20-unit container spacing places box's parent at x = px(20).
        assertEquals(UiNode.px(20.0F), Ui.find(v.root, "box").parent.x);
        // The list node holds 3 children for two items and drops to 1 once the list holds only c.
        assertEquals(3, Ui.find(v.root, "1b").parent.parent.children.size());
        items.setValue(Arrays.asList("c"));
        Ui.idle();
        assertEquals(1, Ui.find(v.root, "0c").parent.parent.children.size());
        restart(1130420498, -1046437263, 583917412, -1513211917, -1990264263, "item".hashCode());
        assertEquals("[box, false, act, false, DO, \u2212, +, item, 0c, t]", Ui.texts(v.root).toString());
        assertTrue(box.runs > 1 && act.runs > 1 && item.runs > 4);
        for (String s : new String[] {"DO", "\u2212", "+", "t"}) {
            Ui.tap(v, s);
        }
        // Trace of the taps: the action appends A, the minus button passes -1, the plus button
        // passes 1, and the toggle, checked at true, passes false.
        assertEquals("Ad-1i1false", got.toString());
    }

    @Test
    public void panelAndBox() {
        PanelState state = new PanelState(true);
        Label in = new Label("in");
        HostView v = show(c -> PanelComposables.panel(SizeModifiers.height(EmptyModifier.INSTANCE, 50.0F), state, in.cb, c, 0));
        // Drawing lays out the view, which is what fills state.size with the panel's 50-unit
        // height in pixels.
        v.draw(new android.graphics.Canvas());
        assertEquals(UiNode.px(50.0F), (int) (long) (Long) state.size.getValue());
        // Closing the panel removes its content from the tree.
        state.open.setValue(false);
        Ui.idle();
        assertTrue(Ui.texts(v.root).isEmpty());
        state.open.setValue(true);
        Ui.idle();
        restart(-432541379);
        assertEquals("[in, false]", Ui.texts(v.root).toString());
        // The content ran three times: on first show, after reopening, and after the restart.
        assertEquals(3, in.runs);
    }

    @Test
    public void effectHostAndDeferredContent() {
        MutableValue k = StateFactory.mutableState(1);
        int[] enters = new int[1];
        Label body = new Label("body");
        ContentAdapter adapter = new ContentAdapter(new LocalKey(null, (byte) 0));
        Object[] holder = new Object[1];
        // Stores whatever the deferred content reads for adapter.key so the test can compare it
        // across compositions.
        RenderCallback deferred = new RenderCallback(9, true, (ComposeFunction2) (c, ch) ->
                holder[0] = ((ComposeScope) c).consume(adapter.key));
        HostView v = show(c -> {
            EffectComposables.host(new EffectKey(k.getValue(), () -> enters[0]++), null, body.cb, c, 0);
            SettingsScreens.DeferredContentHost(EmptyModifier.INSTANCE, adapter, deferred, c, 0);
        });
        Object first = holder[0];
        assertSame(UiHelpers.DEFAULT_CONTENT, ((ContentHolder) first).registry);
        // A new key value makes the host run its enter action again, so enters reaches 2.
        k.setValue(2);
        Ui.idle();
        restart(-2017322840, -714464401);
        assertEquals("[body, false]", Ui.texts(v.root).toString());
        assertEquals(2, enters[0]);
        // The value read after recomposition is the same instance as before.
        assertSame(first, holder[0]);
        assertTrue(body.runs > 2);
    }

    @Test
    public void animatedValueFollowsAndSeeks() {
        MutableValue target = StateFactory.mutableState(0.0F);
        ProgressState state = new ProgressState();
        ProgressIndicator[] anim = new ProgressIndicator[1];
        show(c -> anim[0] = ComposeUtilKt.rememberAnimatedState(state, 0.0F, target.getValue(),
                new TimedSpec(1000, 0, Easings.LINEAR), CallbackFactory.FLOAT_CONVERTER, c, 0));
        // After a single idle the linear 1000 ms animation has barely moved, so its value stays
        // below 0.2.
        target.setValue(1.0F);
        Ui.idle();
        assertTrue((Float) anim[0].getValue() < 0.2F);
        // Seeking sets the value directly to the given fraction.
        state.seek(0.25F);
        assertEquals(0.25F, anim[0].getValue());
        state.seek(-1.0F);
        // Two seconds of looper time exceed the 1000 ms spec, so the value settles at the target
        // 1.0.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(1.0F, anim[0].getValue());
    }
}
