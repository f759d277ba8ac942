/*
 * Calls the toolkit's Android-facing pieces one at a time. These include window insets and their
 * animation, saved state handles across recreation, spring and velocity math, and thread-local
 * scopes around continuations. The rest are drag-and-drop targeting, compare-and-set on a future
 * state, the cases of TaskDispatcher and the copying of vector paths. Most tests build the objects
 * directly instead of going through the panel, then check fields or returned values.
 * TaskDispatcher is driven through td, whose last argument selects the case.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static unnamed.SettingsScreens.*;
import static unnamed.VelocityPacking.pack;

import android.graphics.Insets;
import android.util.Pair;
import android.view.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w900dp-h2400dp")
public class ToolkitAndroidCallsTest {
    static float y(BaseActivity a) {
        // Reads the y half of the packed root position of the Touch controls row, to see how far
        // insets push the panel content.
        return VelocityValues.getY(Ui.find(a.panel.root, "Touch controls").positionInRoot(0L));
    }

    static WindowInsets bars(int top) {
        // Only the top system bar inset is set, so only the top of the panel should move.
        return new WindowInsets.Builder().setInsets(WindowInsets.Type.systemBars(), Insets.of(0, top, 0, 0)).build();
    }

    static Object td(Object a, Object b, Object c, int kind) {
        return new TaskDispatcher(a, b, c, (byte) kind).execute();
    }

    @Test
    public void insetsPadThePanelAndFollowTheirAnimation() {
        BaseActivity a = Ui.start();
        View root = a.getWindow().getDecorView();
        float y0 = y(a);
        root.dispatchApplyWindowInsets(bars(40));
        Ui.idle();
        // A 40 px top inset moves the row down by exactly 40.
        assertEquals(y0 + 40, y(a), 0f);
        WindowInsetsAnimation anim = new WindowInsetsAnimation(WindowInsets.Type.systemBars(), null, 100);
        root.dispatchWindowInsetsAnimationPrepare(anim);
        // While the animation runs, its progress insets of 20 take priority over the 5 px insets
        // applied afterwards.
        root.dispatchWindowInsetsAnimationProgress(bars(20), asList(anim));
        root.dispatchApplyWindowInsets(bars(5));
        Ui.idle();
        assertEquals(y0 + 20, y(a), 0f);
        root.dispatchWindowInsetsAnimationEnd(anim);
        Ui.idle();
        // Once the animation ends, the test expects the row back at its starting position.
        assertEquals(y0, y(a), 0f);
    }

    @Test
    public void savedStateHandlesOfTheStartedActivity() {
        org.robolectric.android.controller.ActivityController<BaseActivity> c = Robolectric.buildActivity(BaseActivity.class).setup();
        MutableExtras ex = new MutableExtras(EmptyExtras.INSTANCE);
        // The extras carry the activity both as saved state registry owner and as view model store
        // owner, along with the key under which the handle is kept.
        ex.map.put(SAVED_STATE_REGISTRY_OWNER_KEY, c.get());
        ex.map.put(VIEW_MODEL_STORE_OWNER_KEY, c.get());
        ex.map.put(CoreKeys.VIEW_MODEL_KEY, "k");
        StateHandle h = createSavedStateHandle(ex);
        // Repeated calls with the same extras return the same handle, and it is stored in the
        // activity's handles view model under "k".
        assertTrue(h == createSavedStateHandle(ex) && h == getHandlesViewModel(c.get()).handles.get("k"));
        h.set("n", 7);
        c.recreate();
        ex.map.put(SAVED_STATE_REGISTRY_OWNER_KEY, c.get());
        ex.map.put(VIEW_MODEL_STORE_OWNER_KEY, c.get());
        // The value set before recreate is read back from a handle built against the new activity.
        assertEquals(7, createSavedStateHandle(ex).get("n"));
        assertSame(c.get(), ComposeUtilKt.findSavedStateOwner(c.get().panel));
        ex.map.put(SAVED_STATE_REGISTRY_OWNER_KEY, new BaseActivity());
        // A BaseActivity that was only constructed, never started, makes creation throw
        // IllegalStateException when it is the registry owner.
        assertThrows(IllegalStateException.class, () -> createSavedStateHandle(ex));
    }

    @Test
    public void springSpecsAndVelocity() {
        InterpolatorHolder std = new InterpolatorHolder(1f, 1500f, null);
        VectorValue from = new VectorValue(0, 50), to = new VectorValue(100, 50), v0 = new VectorValue(0, 0);
        // accumulate returns the end time used below for the spring from 0 to 100, and that time
        // must lie between 1e8 and 1e9.
        long end = std.accumulate(from, to, v0);
        assertTrue(end > 1e8 && end < 1e9);
        float[] mid = std.interpolate(end / 8, from, to, v0).values;
        // At an eighth of that time the moving component lies strictly between its ends and the
        // equal second component stays at 50. At the end time the value is within 0.01 of 100.
        assertTrue(mid[0] > 10 && mid[0] < 90 && mid[1] == 50 && std.interpolate(end, from, to, v0).values[0] > 99.99);
        // At time 0 this returns the starting velocity, which is 5 in the first component.
        assertEquals(5f, std.interpolateCubic(0, from, to, new VectorValue(5, 0)).values[0], 0.01f);
        InterpolatorHolder vel = new InterpolatorHolder();
        for (int i = 0; i < 3; i++) {
            ((PlaneVelocityTracker) vel.delegate).addPosition(i * 10, i * 10, i * -5);
        }
        // The x speed is held at the 800 cap, while y, -500, is within the 2000 cap.
        assertEquals(pack(800, -500), vel.getMaximumVelocity(pack(800, 2000)));
        // A maximum of 0 in the second component makes the call throw.
        assertThrows(IllegalStateException.class, () -> vel.getMaximumVelocity(pack(1, 0)));
    }

    @Test
    public void threadLocalScopeResumesInTheCallersContext() {
        ThreadLocal local = new ThreadLocal();
        local.set("outer");
        List seen = new ArrayList();
        ContextCarrier caller = new ContextCarrier(new ThreadLocalElement(local, "caller")) {
            public void resumeWith(Object result) {
                seen.add(local.get());
                seen.add(result);
            }
        };
        ThreadLocalScope scope = new ThreadLocalScope(new ThreadLocalElement(local, "scope"), caller);
        local.set("scope");
        Throwable e = new Throwable();
        scope.resumeWith(new FailedResult(e));
        // The caller runs with its own element's value, "caller", and receives the failure as a
        // FailureResult equal to one built from the same throwable.
        assertEquals(asList("caller", new FailureResult(e)), seen);
        // After resuming, the thread local holds "outer" again, which was its value when the scope
        // was created.
        assertEquals("outer", local.get());
    }

    @Test
    public void innerScopeHandsTheRestoreToAnOuterScopeUpItsCallers() {
        ThreadLocal local = new ThreadLocal();
        List seen = new ArrayList();
        boolean[] resumeOuter = {true};
        ContextCarrier top = new ContextCarrier(new TaskContext(null)) {
            public void resumeWith(Object result) {
                seen.add(local.get());
            }
        };
        ThreadLocalScope outer = new ThreadLocalScope(new TaskContext(null), top);
        TaskContext ctx = new ThreadLocalElement(local, "inner").plus(ContextMarker.INSTANCE);
        ContextCarrier mid = new ContextCarrier(ctx, outer) {
            public void resumeWith(Object result) {
                if (resumeOuter[0]) {
                    outer.resumeWith(result);
                    local.set("after");
                }
            }
        };
        ThreadLocalScope inner = new ThreadLocalScope(new TaskContext(null), mid);
        // Starting from mid, the lookup returns outer, the scope among mid's callers, and it
        // records ctx with "s" in outer's context holder.
        assertSame(outer, ScopeLookup.findScope(mid, ctx, "s"));
        assertTrue(((Pair) outer.contextHolder.get()).first == ctx && ((Pair) outer.contextHolder.get()).second == "s");
        local.set("before");
        inner.resumeWith(1);
        // The outer scope restored "before" as it resumed; the inner one left the value set after that.
        assertEquals(asList("before"), seen);
        assertEquals("after", local.get());
        resumeOuter[0] = false;
        local.set("before");
        inner.resumeWith(2);
        // Without the outer resume, the value set before the call is left in place.
        assertEquals("before", local.get());
    }

    @Test
    public void dropTargetsAndFutureState() {
        NodeOwner owner = new NodeOwner();
        // Both targets are registered: in covers (0,0) to (10,10), which contains the drag point
        // (5,5), while out covers x from 20 to 30, which does not.
        DropTargetNode in = new DropTargetNode(owner, new BoundsRect(0, 0, 10, 10));
        DropTargetNode out = new DropTargetNode(owner, new BoundsRect(20, 0, 30, 10));
        owner.dropManager.registeredNodes.addAll(asList(in, out));
        ObjectHolder found = new ObjectHolder();
        DragAndDropTraversal visit = new DragAndDropTraversal(found, in, new DragPosition(5, 5));
        // out is passed over. The third node shares in's bounds but is not among the registered
        // nodes, and traversal continues past it. in stops the traversal and is recorded in found.
        assertEquals("[ContinueTraversal, ContinueTraversal, CancelTraversal]",
                asList(visit.visit(out), visit.visit(new DropTargetNode(owner, in.bounds)), visit.visit(in)) + "");
        assertSame(in, found.value);
        SettingsScreens ss = new SettingsScreens() {
        };
        FutureState f = new FutureState();
        WaiterNode w = new WaiterNode();
        // For each kind of field, the first call succeeds and the repeat that follows it fails,
        // and both value and waiters end up as w.
        assertTrue(ss.casValue(f, null, w) && !ss.casValue(f, null, f) && ss.casListeners(f, null) && !ss.casListeners(f, null)
                && ss.casWaiters(f, null, w) && !ss.casWaiters(f, null, null) && f.value == w && f.waiters == w);
    }

    @Test
    public void taskDispatcherCases() {
        PackedCounter count = new PackedCounter(3, 5);
        List ran = new ArrayList();
        ClickAction act = () -> ran.add(1);
        // Case 0 runs act on each call, and after the two calls the counter reads 4.
        td(act, new CounterHolder(count), new TaggedSlot(3), 0);
        td(act, new CounterHolder(count), new TaggedSlot(2), 0);
        assertTrue(ran.size() == 2 && count.count() == 4);
        ScrollResponder r = new ScrollResponder(true, TargetSpec.DEFAULT);
        LayoutCoordinator box = new LayoutCoordinator(null), child = new LayoutCoordinator(null);
        box.attached = child.attached = true;
        child.y = 500;
        child.width = child.height = 100;
        BringIntoViewNode node = new BringIntoViewNode(r, box);
        // This packs 100 into the high 32 bits and 300 into the low 32 bits.
        r.viewportSize = 100L << 32 | 300;
        // The child spans y 500 to 600. The expected rectangle is that span moved up by 300, so
        // its bottom meets the 300 held in the low bits of the viewport size.
        assertEquals(new BoundsRect(0, 200, 100, 300), td(node, child, null, 1));
        ContextCarrier done = new ContextCarrier(null) {
            public void resumeWith(Object result) {
                ran.add(this);
            }
        };
        r.requestQueue.enqueue(new ViewRequest(() -> new BoundsRect(0, 500, 10, 510), null));
        r.requestQueue.enqueue(new ViewRequest(() -> new BoundsRect(0, 0, 10, 10), done));
        ResultHolder target = new ResultHolder();
        // Case 2 settles the queue. The request at 0 to 10 lies within the 300 span, and its
        // continuation done is resumed. The request at 500 to 510 stays queued, and the target
        // becomes 510 - 300 = 210.
        td(r, target, TargetSpec.DEFAULT, 2);
        assertTrue(ran.get(2) == done && r.requestQueue.wrapped.size == 1 && target.value.equals(210f));
        ObjectHolder ref = new ObjectHolder();
        ref.value = new NodeOwner();
        ComposeFunction2 record = (entry, key) -> ran.add(entry);
        // Case 5, called twice with the same key, hands the callback the same entry both times,
        // and that entry is not stale.
        td(record, ref, new EntryKey("k"), 5);
        td(record, ref, new EntryKey("k"), 5);
        assertTrue(ran.get(3) == ran.get(4) && !((ChildEntry) ran.get(3)).stale);
        LayoutCoordinator layer = new LayoutCoordinator(new NodeController(null));
        BoolHolder flag = new BoolHolder();
        KeyAction fill = scope -> {
            ((LayerScope) scope).size = pack(10.4f, 20.6f);
            return ((LayerScope) scope).clip = ran.size() > 5;
        };
        // At this point ran holds five items, so the first fill sets clip to false. The test
        // expects the flag set, the layer valid and the 10.4 by 20.6 size rounded to 10 by 21.
        td(fill, layer, flag, 6);
        assertTrue(flag.value && !layer.layoutNode.layerInvalid && layer.roundedBounds.equals(new BoundsRect(0, 0, 10, 21)));
        ran.add(6);
        // With a sixth item in ran, clip becomes true; the flag is then cleared and the layer is
        // marked invalid.
        td(fill, layer, flag, 6);
        assertTrue(!flag.value && layer.layoutNode.layerInvalid);
        EntrySource source = new EntrySource() {
            public List entriesAfter(Integer group) {
                // Each returned entry's group is one more than the group passed in, so the groupId
                // 2 checked below shows that entriesAfter received 1.
                return asList(new ListEntry(3, "d", group + 1), new ListEntry(4, "e", 9));
            }

            public boolean hasMore() {
                return true;
            }
        };
        List page = asList(new ListEntry(0, "a", 1), new ListEntry(1, "b", 1), new ListEntry(2, "c", 2));
        // Case 7 pages on from anchor 1. The third result entry is the source's index-3 entry,
        // with its value dropped.
        EntryPage next = (EntryPage) td(new Anchor(1), new PagedCursor(page, 0), source, 7);
        ListEntry e = (ListEntry) next.entries.get(2);
        assertTrue(next.entries.size() == 4 && e.index == 3 && e.value == null && e.groupId == 2);
        HostView view = new HostView(RuntimeEnvironment.getApplication());
        ViewCallback cb = new ViewCallback(act);
        MiscUtils.viewTracker(view).callbacks.add(cb);
        // Case 11 removes cb from the view's tracker, which leaves it empty.
        td(view, new AttachListener(act), cb, 11);
        assertTrue(MiscUtils.viewTracker(view).callbacks.isEmpty());
    }

    @Test
    public void addVectorNodesCopiesEachPathsData() {
        GroupData group = new GroupData();
        PathData path = new PathData();
        path.pathData = asList("M0,0", "L4,4");
        group.children.add(path);
        GroupData root = new GroupData();
        root.children.add(group);
        GroupNode built = new GroupNode();
        // Builds nodes from root's children: group becomes a GroupNode, and its first child is the
        // PathNode made from path.
        ComposeUtilKt.addVectorNodes(built, root);
        PathNode node = (PathNode) ((GroupNode) built.children.get(0)).children.get(0);
        assertEquals(path.pathData, node.pathData);
        // The copied path is marked dirty, and so is the built root.
        assertTrue(node.isPathDirty && built.dirty);
    }
}
