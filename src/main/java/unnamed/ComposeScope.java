package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;

/**
 * The composer. Its slot table is a tree of keyed groups (slots, child groups, an optional node)
 * kept between compositions; composables walk it with the start/end calls. A state write
 * invalidates the restart scopes that read it, and one pass on the main looper re-runs their
 * update blocks in place, then applies effects and calls onApplied.
 */
public final class ComposeScope implements Runnable {
    static final int ROOT_KEY = 100;
    static final int NODE_KEY = 125;
    static final int DEFAULTS_KEY = -127;
    static final int PROVIDERS_KEY = 201;
    /** Compositions not disposed; each gets a pass (so its host redraws) after any state write. */
    private static final ArrayList<ComposeScope> ACTIVE = new ArrayList<>();

    /** One group of the slot table. */
    static final class Group {
        final int key;
        final Object dataKey;
        final Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        Object node;
        RestartScope scope;
        /** The locals, key hash and inserting flag in force where the group starts. */
        LocalMap locals;
        long parentHash;
        boolean outerInserting;
        /** Only for a providers group: providersInvalid outside it. */
        boolean outerInvalid;
        /** Read positions while the group is open. */
        int slotPos;
        int childPos;

        Group(int key, Object dataKey, Group parent) {
            this.key = key;
            this.dataKey = dataKey;
            this.parent = parent;
        }
    }

    public boolean inserting;
    public long compoundKeyHash;
    public final ComposeTracker tracker = new ComposeTracker();
    public LocalMap locals;
    /** Saved and cleared by TaskDispatcher case 3; this runtime keeps no indices in it. */
    public int[] indices;
    /** The effects to apply after the composition running now (null between compositions). */
    public PendingChanges pendingChanges;

    private final Runnable onApplied;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SnapshotFrame frame = new SnapshotFrame(this);
    private final Group top = new Group(0, null, null);
    /** Open restart scopes, innermost last. */
    private final ArrayList<RestartScope> scopes = new ArrayList<>();
    /** Invalid scopes waiting for a pass; guarded by this. */
    private final HashSet<RestartScope> pending = new HashSet<>();
    private Group group;
    private RenderCallback content;
    boolean providersInvalid;
    private boolean composing;
    private boolean scheduled;
    private boolean disposed;

    public ComposeScope(View host, UiNode root, Runnable onApplied) {
        this.onApplied = onApplied;
        top.node = root;
        LocalMap map = LocalMap.EMPTY;
        if (host != null) {
            map = map.plus(new ProvidedValue[]{CompositionLocals.LOCAL_CONTEXT.provides(host.getContext()),
                    CompositionLocals.VIEW.provides(host), CompositionLocals.RESOURCES.provides(host.getResources())});
        }
        top.locals = map;
        locals = map;
        synchronized (ACTIVE) {
            ACTIVE.add(this);
        }
    }

    /** Composes content.apply(composer, 0) under the root node; a later call replaces the content. */
    public void setContent(ComposeFunction2 block) {
        if (content == null) {
            content = new RenderCallback(ROOT_KEY, true, block);
            composeContent(content, null);
        } else {
            content.update(block);
        }
    }

    /** Leaves the composition: runs disposers, cancels launched effects, empties the root node. */
    public void dispose() {
        synchronized (this) {
            disposed = true;
            pending.clear();
        }
        synchronized (ACTIVE) {
            ACTIVE.remove(this);
        }
        handler.removeCallbacks(this);
        pendingChanges = new PendingChanges();
        for (Group g : top.children) {
            drop(g);
        }
        top.children.clear();
        ((UiNode) top.node).children.clear();
        PendingChanges changes = pendingChanges;
        pendingChanges = null;
        changes.apply();
    }

    /** The recomposition pass posted on the main looper. */
    @Override
    public void run() {
        synchronized (this) {
            scheduled = false;
        }
        composeContent(null, null);
    }

    /**
     * Composes block (if any) into the top group, then recomposes every invalid scope, then applies
     * the effects and calls onApplied (unless an outer composition owns pendingChanges).
     */
    public void composeContent(ComposeFunction2 block, Object unused) {
        if (disposed) {
            return;
        }
        boolean own = pendingChanges == null;
        if (own) {
            pendingChanges = new PendingChanges();
        }
        SnapshotFrame previous = Snapshots.CURRENT.get();
        Snapshots.CURRENT.set(frame);
        synchronized (this) {
            composing = true;
        }
        boolean done = false;
        try {
            if (block != null) {
                group = top;
                top.childPos = 0;
                locals = top.locals;
                compoundKeyHash = 0L;
                inserting = false;
                providersInvalid = false;
                block.apply(this, Integer.valueOf(0));
                end(true);
            }
            recomposePending();
            done = true;
        } finally {
            Snapshots.CURRENT.set(previous);
            synchronized (this) {
                composing = false;
            }
            if (!done) {
                // A failed composition must not leave the next one looking nested.
                scopes.clear();
                if (own) {
                    pendingChanges = null;
                }
            }
        }
        if (own) {
            PendingChanges changes = pendingChanges;
            pendingChanges = null;
            changes.apply();
            if (onApplied != null) {
                onApplied.run();
            }
        }
    }

    /** Recomposes invalid scopes, outermost first; a scope invalidated again after its turn waits for the next pass. */
    private void recomposePending() {
        HashSet<RestartScope> done = new HashSet<>();
        while (true) {
            RestartScope next = null;
            int best = 0;
            synchronized (this) {
                for (RestartScope s : pending) {
                    int depth = 0;
                    for (Group g = s.group; g != null; g = g.parent) {
                        depth++;
                    }
                    if (!done.contains(s) && (next == null || depth < best)) {
                        next = s;
                        best = depth;
                    }
                }
                if (next == null) {
                    composing = false;
                    if (!pending.isEmpty()) {
                        schedule();
                    }
                    return;
                }
            }
            done.add(next);
            recompose(next);
        }
    }

    private void recompose(RestartScope s) {
        Group g = s.group;
        Group parent = g.parent;
        if (s.updateBlock == null) {
            synchronized (this) {
                pending.remove(s);
            }
            for (Group up = parent; up != null; up = up.parent) {
                if (up.scope != null) {
                    invalidate(up.scope);
                    break;
                }
            }
            return;
        }
        group = parent;
        parent.childPos = parent.children.indexOf(g);
        compoundKeyHash = g.parentHash;
        locals = g.locals;
        inserting = false;
        providersInvalid = false;
        s.updateBlock.apply(this, Integer.valueOf(1));
        Group owner = parent;
        while (owner.node == null) {
            owner = owner.parent;
        }
        syncChildren(owner);
    }

    /** Marks s invalid and makes sure a pass will recompose it. Any thread. */
    void invalidate(RestartScope s) {
        synchronized (this) {
            if (s.dead || disposed) {
                return;
            }
            pending.add(s);
            schedule();
        }
    }

    /** Posts a pass unless one is posted or running; call with this locked. */
    private void schedule() {
        if (!composing && !scheduled && !disposed) {
            scheduled = true;
            handler.post(this);
        }
    }

    /** After any state write: a pass even with nothing to recompose, for states read only in drawing. */
    static void stateWritten() {
        synchronized (ACTIVE) {
            for (ComposeScope c : ACTIVE) {
                synchronized (c) {
                    c.schedule();
                }
            }
        }
    }

    void recordRead(SnapshotState state) {
        RestartScope s = currentScope();
        if (tracker.enabled && s != null && s.reads.add(state)) {
            state.addReader(s);
        }
    }

    RestartScope currentScope() {
        return scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
    }

    /** The node of the current group (null outside a node group or before createNode/useNode). */
    Object currentNode() {
        return group.node;
    }

    // Group walking.

    /** Enters the first group with this key at or after the read position (moving it there), or a new one. */
    private void start(int key, Object dataKey) {
        Group parent = group;
        int at = parent.childPos;
        Group g = null;
        for (int i = at; i < parent.children.size(); i++) {
            Group c = parent.children.get(i);
            if (c.key == key && Objects.equals(c.dataKey, dataKey)) {
                g = c;
                if (i != at) {
                    parent.children.remove(i);
                    parent.children.add(at, c);
                }
                break;
            }
        }
        boolean fresh = g == null;
        if (fresh) {
            g = new Group(key, dataKey, parent);
            parent.children.add(at, g);
        }
        parent.childPos = at + 1;
        g.parentHash = compoundKeyHash;
        g.outerInserting = inserting;
        g.locals = locals;
        g.slotPos = 0;
        g.childPos = 0;
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
        inserting = fresh;
        group = g;
    }

    /** Leaves the current group; what it did not reach this time (slots, child groups) is dropped. */
    private void end(boolean node) {
        Group g = group;
        for (int i = g.children.size() - 1; i >= g.childPos; i--) {
            drop(g.children.remove(i));
        }
        for (int i = g.slots.size() - 1; i >= g.slotPos; i--) {
            forget(g.slots.remove(i));
        }
        if (node) {
            syncChildren(g);
        }
        compoundKeyHash = g.parentHash;
        inserting = g.outerInserting;
        group = g.parent;
    }

    private void drop(Group g) {
        for (Object slot : g.slots) {
            forget(slot);
        }
        for (Group c : g.children) {
            drop(c);
        }
        RestartScope s = g.scope;
        if (s != null) {
            synchronized (this) {
                s.dead = true;
                pending.remove(s);
            }
            for (SnapshotState state : s.reads) {
                state.removeReader(s);
            }
        }
    }

    private void forget(Object slot) {
        if (slot instanceof EffectJob) {
            pendingChanges.leaving.add((EffectJob) slot);
        }
    }

    /** Puts the nodes emitted inside g (in order, through groups without a node) into g's node. */
    private static void syncChildren(Group g) {
        ArrayList<UiNode> now = new ArrayList<>();
        collectNodes(g, now);
        ArrayList<UiNode> children = ((UiNode) g.node).children;
        if (!children.equals(now)) {
            children.clear();
            children.addAll(now);
        }
    }

    private static void collectNodes(Group g, ArrayList<UiNode> out) {
        for (Group c : g.children) {
            if (c.node != null) {
                out.add((UiNode) c.node);
            } else {
                collectNodes(c, out);
            }
        }
    }

    private Object nextSlot() {
        Group g = group;
        if (g.slotPos == g.slots.size()) {
            g.slots.add(EmptyMarkers.EMPTY);
        }
        return g.slots.get(g.slotPos++);
    }

    /** Replaces the slot read last. */
    private void updateSlot(Object value) {
        Group g = group;
        Object old = g.slots.set(g.slotPos - 1, value);
        if (old != value) {
            forget(old);
            if (value instanceof EffectJob) {
                pendingChanges.entering.add((EffectJob) value);
            }
        }
    }

    // The composer protocol.

    public void startRestartGroup(int key) {
        start(key, null);
        Group g = group;
        if (g.scope == null) {
            g.scope = new RestartScope(this, g);
        }
        RestartScope s = g.scope;
        synchronized (this) {
            s.forced = pending.remove(s);
        }
        s.skipped = false;
        s.previousReads = s.reads;
        s.reads = new HashSet<>();
        scopes.add(s);
    }

    /** Returns the scope whose updateBlock the caller sets, or null when the body was skipped (the old block stays). */
    public RestartScope endRestartGroup() {
        RestartScope s = scopes.remove(scopes.size() - 1);
        if (s.skipped) {
            s.reads.addAll(s.previousReads);
        } else {
            for (SnapshotState state : s.previousReads) {
                if (!s.reads.contains(state)) {
                    state.removeReader(s);
                }
            }
        }
        s.previousReads = null;
        end(false);
        return s.skipped ? null : s;
    }

    public void startReplaceGroup(int key) {
        start(key, null);
    }

    public void startMovableGroup(int key, Object dataKey, int unusedInt, Object unused) {
        start(key, dataKey);
    }

    public void startDefaults() {
        start(DEFAULTS_KEY, null);
    }

    public void endDefaults() {
        end(false);
    }

    public boolean getDefaultsInvalid() {
        return providersInvalid;
    }

    public void startReusableNode() {
        start(NODE_KEY, null);
    }

    public void createNode(NodeConstructor constructor) {
        group.node = constructor.create();
    }

    public void useNode() {
        if (group.node == null) {
            throw new IllegalStateException("useNode outside a node group");
        }
    }

    /** true closes a node group (its node gets the nodes emitted inside), false any other group. */
    public void endGroup(boolean node) {
        end(node);
    }

    public Object rememberedValue() {
        return nextSlot();
    }

    public void updateRememberedValue(Object value) {
        updateSlot(value);
    }

    public boolean changed(Object value) {
        if (Objects.equals(nextSlot(), value)) {
            return false;
        }
        updateSlot(value);
        return true;
    }

    public boolean changedInstance(Object value) {
        if (nextSlot() == value) {
            return false;
        }
        updateSlot(value);
        return true;
    }

    public boolean changedInt(int value) {
        return changed(Integer.valueOf(value));
    }

    public boolean changedBoolean(boolean value) {
        return changed(Boolean.valueOf(value));
    }

    public boolean changedFloat(float value) {
        return changed(Float.valueOf(value));
    }

    /** The body runs when a parameter changed, on insert, when its scope was invalidated or provided locals changed. */
    public boolean shouldExecute(int force, boolean parametersChanged) {
        RestartScope s = currentScope();
        return parametersChanged || force != 0 || inserting || providersInvalid || s != null && s.forced;
    }

    /** Keeps everything the current group holds. */
    public void skipToGroupEnd() {
        Group g = group;
        g.slotPos = g.slots.size();
        g.childPos = g.children.size();
        if (g.scope != null) {
            g.scope.skipped = true;
        }
    }

    public LocalMap currentLocalMap() {
        return locals;
    }

    public Object consume(LocalKey key) {
        return locals.get(key);
    }

    /** Opens a providers group: the locals become locals + values; their change makes the content run. */
    void startProviders(ProvidedValue[] values) {
        start(PROVIDERS_KEY, null);
        boolean invalid = changedInstance(locals);
        for (ProvidedValue value : values) {
            invalid |= changed(value.value);
        }
        Object map = nextSlot();
        if (invalid || map == EmptyMarkers.EMPTY) {
            map = locals.plus(values);
            updateSlot(map);
        }
        group.outerInvalid = providersInvalid;
        providersInvalid |= invalid;
        locals = (LocalMap) map;
    }

    void endProviders() {
        locals = group.locals;
        providersInvalid = group.outerInvalid;
        end(false);
    }

    /** A disposable (launched false) or launched effect: a new job on entry or when key changes. */
    void effect(Object key, Object block, boolean launched) {
        boolean keyChanged = changed(key);
        if (nextSlot() == EmptyMarkers.EMPTY || keyChanged) {
            updateSlot(new EffectJob(block, launched));
        }
    }
}
