/*
 * Collects the work behind many callbacks in one class: settling a tagged counter, bring-into-view
 * and scroll requests, nested composition under a temporary owner, backup restore, child-entry
 * lookup, graphics layer updates, paged list loading, pad profile load and delete, keymap reset
 * and view listener cleanup. execute switches on kind, and only the objects the inputs point to
 * carry state between calls.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import apk.androidoyunclub.thecoma3.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Runs one of several unrelated tasks picked by kind. Each case casts the three inputs to its own
 * types, so constructor arguments must match what the chosen case expects.
 */
public final class TaskDispatcher implements ClickAction {
    public final byte kind;
    public final Object input1;
    public final Object input2;
    public final Object input3;

    /**
     * Always builds the kind-3 task, which composes content under the given owner and locals.
     */
    public TaskDispatcher(ComposeScope composeScope, OwnerToken owner, LocalMap locals, ScopeMarker marker) {
        this.kind = (byte) 3;
        this.input1 = composeScope;
        this.input2 = owner;
        this.input3 = locals;
    }

    /**
     * General constructor; every kind other than 3 is built only here, and kinds above 10 all run
     * the view cleanup branch.
     */
    public TaskDispatcher(Object input1, Object input2, Object input3, byte kind) {
        this.kind = kind;
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
    }

    @Override // unnamed.ClickAction
    public final Object execute() {
        UnitValue done = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                ClickAction pendingAction = (ClickAction) this.input1;
                CounterHolder counterHolder = (CounterHolder) this.input2;
                TaggedSlot slot = (TaggedSlot) this.input3;
                // The pending action runs before the counter is touched.
                pendingAction.execute();
                AtomicInteger counter = (PackedCounter) counterHolder.counter;
                int tag = slot.tag;
                int current;
                // Decrements the counter only while its tag bits (27..30) still match the slot's tag.
                do {
                    // For example, 0x18000005 has tag bits 3, so with slot tag 3 it becomes
                    // 0x18000004. A different tag writes the same value back, and compareAndSet
                    // retries only if another thread changed the value in between.
                    current = counter.get();
                } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == tag ? current - 1 : current));
                return done;
            }
            case 1: {
                BringIntoViewNode node = (BringIntoViewNode) this.input1;
                // The result is null when no bounds are requested; otherwise it is the requested
                // bounds shifted by the negated scroll offset.
                BoundsRect bounds = BringIntoViewNode.computeRequestedBounds(node, (LayoutCoordinator) this.input2, (BoundsSource) this.input3);
                Object result = null;
                if (bounds != null) {
                    ScrollResponder responder = node.responder;
                    // A viewport size of -1 marks a responder that has not been placed yet, and
                    // that state is reported as illegal.
                    if (responder.viewportSize == -1L) {
                        Errors.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // XOR flips the sign bits of both packed coordinates, i.e. negates the offset.
                    result = bounds.translate(responder.computeScrollOffset(bounds, responder.containerSize(), 0L) ^ 0x8000000080000000L);
                }
                return result;
            }
            case 2: {
                ScrollResponder responder = (ScrollResponder) this.input1;
                ResultHolder target = (ResultHolder) this.input2;
                TargetSpec spec = (TargetSpec) this.input3;
                RequestQueue queue = responder.requestQueue;
                // Completes every pending request whose bounds are already fully visible.
                while (true) {
                    ElementVector requests = queue.wrapped;
                    // Requests are checked from the end of the vector, and the loop stops at the
                    // first one that is not fully visible, so earlier requests stay pending even
                    // if they are visible.
                    int size = requests.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    size--;
                    BoundsRect bounds = (BoundsRect) ((ViewRequest) requests.content[size]).boundsProvider.execute();
                    // A request whose bounds provider returns null counts as visible and is
                    // completed.
                    if (bounds == null ? false : !ScrollResponder.isFullyVisible(responder, bounds, 0L, 0L, 3)) {
                        break;
                    }
                    ElementVector remaining = queue.wrapped;
                    ((ViewRequest) remaining.removeAt(remaining.size - 1)).continuation.resumeWith(done);
                }
                // Focus tracking is turned off once the focused bounds are fully visible;
                // otherwise it stays on.
                if (responder.trackingFocus) {
                    BoundsRect focused = (BoundsRect) responder.focusedBoundsProvider.execute();
                    if (focused != null && ScrollResponder.isFullyVisible(responder, focused, 0L, 0L, 3)) {
                        responder.trackingFocus = false;
                    }
                }
                // The computed target is passed out through the shared holder, because execute
                // itself returns Unit.
                target.value = responder.computeTarget(spec, 0L);
                return done;
            }
            case 3: {
                ComposeScope composeScope = (ComposeScope) this.input1;
                OwnerToken owner = (OwnerToken) this.input2;
                LocalMap locals = (LocalMap) this.input3;
                ComposeTracker tracker = composeScope.tracker;
                OwnerToken previousOwner = tracker.currentOwner;
                try {
                    // The owner, locals, indices and pending changes are swapped in and restored
                    // in nested finally blocks, so an exception in composeContent still leaves the
                    // scope and tracker as they were.
                    tracker.currentOwner = owner;
                    LocalMap previousLocals = composeScope.locals;
                    int[] previousIndices = composeScope.indices;
                    PendingChanges previousPending = composeScope.pendingChanges;
                    // Indices and pending changes are cleared so the nested composition starts
                    // without the outer ones.
                    composeScope.indices = null;
                    composeScope.pendingChanges = null;
                    try {
                        composeScope.locals = locals;
                        boolean wasEnabled = tracker.enabled;
                        try {
                            tracker.enabled = false;
                            composeScope.composeContent(null, null);
                        } finally {
                            // The previous enabled value is restored rather than forced to true.
                            tracker.enabled = wasEnabled;
                        }
                    } finally {
                        composeScope.locals = previousLocals;
                        composeScope.indices = previousIndices;
                        composeScope.pendingChanges = previousPending;
                    }
                } finally {
                    tracker.currentOwner = previousOwner;
                }
                return done;
            }
            case 4: {
                MutableValue mutableValue = (MutableValue) this.input1;
                Context context = (Context) this.input2;
                Uri uri = (Uri) this.input3;
                // The value is cleared before the restore runs, whatever the outcome.
                mutableValue.setValue(null);
                Object outcome;
                try {
                    MiscUtils.restoreBackup(context, uri);
                    outcome = done;
                } catch (Throwable th) {
                    // Any Throwable from the restore is captured as a FailureResult instead of
                    // propagating.
                    outcome = new FailureResult(th);
                }
                if (!(outcome instanceof FailureResult)) {
                    Toasts.show(context, context.getString(R.string.restore_ok));
                }
                Throwable error = ResultUtils.exceptionOrNull(outcome);
                if (error != null) {
                    // A failure shows its message, or "?" when the message is null.
                    Toasts.show(context, error.getMessage() == null ? "?" : error.getMessage());
                }
                return done;
            }
            case 5: {
                ComposeFunction2 composeFunction2 = (ComposeFunction2) this.input1;
                ObjectHolder ownerRef = (ObjectHolder) this.input2;
                EntryKey key = (EntryKey) this.input3;
                // The holder must already contain the owner. Its node map is created on first use
                // and kept on the owner.
                NodeOwner owner = (NodeOwner) ownerRef.value;
                NodeMap nodeMap = owner.nodeMap;
                if (nodeMap == null) {
                    nodeMap = new NodeMap();
                    owner.nodeMap = nodeMap;
                }
                Object entry = nodeMap.get(key);
                // A missing key gets a new ChildEntry for this owner, so later calls with the same
                // key reuse that entry.
                if (entry == null) {
                    entry = new ChildEntry(owner);
                    nodeMap.set(key, entry);
                }
                ChildEntry child = (ChildEntry) entry;
                // Each lookup clears stale before the function runs with the entry and its key.
                child.stale = false;
                composeFunction2.apply(child, key);
                return done;
            }
            case 6: {
                KeyAction keyAction = (KeyAction) this.input1;
                LayoutCoordinator coordinator = (LayoutCoordinator) this.input2;
                BoolHolder outlineChanged = (BoolHolder) this.input3;
                BoundsRect bounds = BoundsRect.ZERO;
                LayerScope scope = LayoutCoordinator.graphicsScope;
                // keyAction fills the shared graphics scope, and the outline is then rebuilt from
                // the scope's shape, size, layout direction and density.
                keyAction.visit(scope);
                boolean sameShape = CommonUtils.areEqual(coordinator.shape, scope.shape);
                boolean clipChanged = coordinator.clip != scope.clip;
                ShapeOutline outline = scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density);
                boolean sameOutline = CommonUtils.areEqual(coordinator.outlineBounds, outline.getBounds());
                // outlineChanged reflects only the outline-bounds comparison, even when only the
                // shape or clip changed.
                outlineChanged.value = !sameOutline;
                // Coordinator state is written only when the shape, clip or outline bounds differ.
                if (!sameShape || clipChanged || !sameOutline) {
                    coordinator.shape = scope.shape;
                    coordinator.clip = scope.clip;
                    ShapeOutline currentOutline = scope.outline;
                    BoundsRect outlineBounds;
                    if (currentOutline == null || (outlineBounds = currentOutline.getBounds()) == null) {
                        // ZERO is used when there is no outline or it has no bounds.
                        outlineBounds = bounds;
                    }
                    coordinator.outlineBounds = outlineBounds;
                    ShapeOutline latestOutline = scope.outline;
                    if (latestOutline != null) {
                        BoundsRect latestBounds = latestOutline.getBounds();
                        if (latestBounds != null) {
                            EdgeBox box = NodeUtils.toEdgeBox(latestBounds);
                            bounds = new BoundsRect(box.left, box.top, box.right, box.bottom);
                        }
                    }
                    // roundedBounds takes the edge box of the outline bounds, or ZERO when those
                    // are missing.
                    coordinator.roundedBounds = bounds;
                    // The layer is invalidated only on an already attached coordinator, and only
                    // if the clip flag toggled or clipping stays on with a new shape. The first
                    // run just records state, because attached is set only after it.
                    if (coordinator.attached && (clipChanged || coordinator.clip && !sameShape)) {
                        coordinator.layoutNode.invalidateLayer();
                    }
                }
                coordinator.attached = true;
                return done;
            }
            case 7: {
                Anchor anchor = (Anchor) this.input1;
                PagedCursor cursor = (PagedCursor) this.input2;
                EntrySource source = (EntrySource) this.input3;
                if (anchor != null) {
                    // Moving by the anchor's position minus the current position places the cursor
                    // on the anchor.
                    cursor.moveTo(cursor.positionOf(anchor) - cursor.position);
                }
                List entries = EntryCollector.collect(cursor, null, cursor.position, null);
                ListEntry last = (ListEntry) ListUtils.lastOrNull(entries);
                Integer groupId = last != null ? last.groupId : null;
                List following = source.entriesAfter(groupId);
                // If the collected entries end in group 7 and following is [e1, e2], the result is
                // the entries plus [ListEntry(e1.index, null, 7), e2], which carries the group
                // across the join.
                if (groupId != null && !following.isEmpty()) {
                    ListEntry first = (ListEntry) ListUtils.first(following);
                    List rest = ListUtils.drop(1, following);
                    following = ListUtils.plus(Collections.singletonList(new ListEntry(first.index, null, groupId)), rest);
                }
                ArrayList combined = ListUtils.plus(entries, following);
                // hasMore is read after entriesAfter has run.
                boolean hasMore = source.hasMore();
                return new EntryPage(combined, hasMore);
            }
            case 8: {
                Context context = (Context) this.input1;
                String name = (String) this.input2;
                KeyAction onLoaded = (KeyAction) this.input3;
                Object outcome;
                try {
                    // Profiles live under the app files directory in rp/pad_profiles, one JSON
                    // file per sanitized name.
                    File profilesDir = new File(context.getFilesDir(), "rp/pad_profiles");
                    String trimmed = StringUtils.trim(name).toString();
                    // Only letters, digits, spaces, '_' and '-' are kept in the file name.
                    String fileName = StringUtils.normalize(Pattern.compile("[^\\p{L}\\p{N} _-]").matcher(trimmed).replaceAll(""))
                            .concat(".json");
                    String json = FileUtils.readText(new File(profilesDir, fileName));
                    outcome = SupportUtils.parsePadProfile(new JSONObject(json));
                } catch (Throwable th) {
                    outcome = new FailureResult(th);
                }
                // Any failure, whether a missing file, bad JSON or a parse error, is swallowed and
                // the callback is not called.
                PadProfile profile = (PadProfile) (!(outcome instanceof FailureResult) ? outcome : null);
                if (profile != null) {
                    onLoaded.visit(profile);
                }
                return done;
            }
            case 9: {
                Context context = (Context) this.input1;
                String name = (String) this.input2;
                MutableValue profiles = (MutableValue) this.input3;
                File profilesDir = new File(context.getFilesDir(), "rp/pad_profiles");
                String trimmed = StringUtils.trim(name).toString();
                // The same sanitizing as loading maps a name to the same file. The boolean from
                // delete is ignored, and the list is reloaded either way.
                new File(profilesDir, StringUtils.normalize(Pattern.compile("[^\\p{L}\\p{N} _-]").matcher(trimmed).replaceAll("")) + ".json").delete();
                profiles.setValue(CommonUtils.listPadProfiles(context));
                return done;
            }
            case 10: {
                KeyAction keyAction2 = (KeyAction) this.input1;
                KeymapState keymapState = (KeymapState) this.input2;
                ((MutableValue) this.input3).setValue(null);
                // The shown value and the global active session are cleared before the callback
                // gets a reset copy of the keymap state.
                ActiveSession.current = null;
                // The copy passes false, zero and the default preset for its listed fields, along
                // with the trailing mask as given.
                keyAction2.visit(KeymapState.copy(keymapState, false, false, false, false, 0.0f, false, false, false, 0, false, false, 0.0f, false, false, false, false, false, 0.0f, false, false, 0.0f, 0.0f, 0.0f, 0.0f, false, KeymapPreset.DEFAULT, 33554431));
                return done;
            }
            default: {
                View view = (HostView) this.input1;
                AttachListener attachListener = (AttachListener) this.input2;
                ViewCallback viewCallback = (ViewCallback) this.input3;
                // Removes the attach listener from the view and the callback from the view's
                // tracker.
                view.removeOnAttachStateChangeListener(attachListener);
                MiscUtils.viewTracker(view).callbacks.remove(viewCallback);
                return done;
            }
        }
    }
}
