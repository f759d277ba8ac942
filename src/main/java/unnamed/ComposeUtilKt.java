/*
 * Static helpers for a declarative UI built through a ComposeScope, plus a few plain Android
 * helpers. The composable functions here follow one pattern: open a restart group, fold
 * per-parameter change bits into a mask, then either run the body or skip to the group end, and
 * finally store a restart block that holds the same arguments. Inside a body, state and callbacks
 * live in remembered slots. These are read one after another with rememberedValue and filled with
 * updateRememberedValue when a slot holds EmptyMarkers.EMPTY or a key changed, so the reads in a
 * body follow a fixed order. rememberAnimatedState drives updateTransitionState, and ActionButton
 * builds its node the same way emitLayoutNode does. The remaining helpers turn vector group data
 * into node trees, partial text styles into fully resolved ones, cursor offsets into rectangles,
 * and resource ids into strings.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Path;
import android.view.View;
import android.view.ViewParent;

import apk.androidoyunclub.thecoma3.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.WeakHashMap;

public abstract class ComposeUtilKt {

    /**
     * Walks from the given view up through its parents and returns the first saved-state owner
     * stored under the view-tree tag. Returns null when no view on the path has one, or when the
     * view passed in is null.
     */
    public static final StateRegistryOwner findSavedStateOwner(View view) {
        View current = view;
        while (current != null) {
            Object tag = current.getTag(R.id.view_tree_saved_state_registry_owner);
            // A tag of any other type counts as absent, so the search keeps climbing instead of
            // failing.
            StateRegistryOwner savedStateOwner = tag instanceof StateRegistryOwner ? (StateRegistryOwner) tag : null;
            if (savedStateOwner != null) {
                return savedStateOwner;
            }

            // The top of a hierarchy has a parent that is not a View. That makes current null and
            // ends the loop.
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /**
     * Mirrors the children of data into root in list order. Each PathData becomes a PathNode and
     * each GroupData becomes a GroupNode, and groups are handled by recursion, so a tree of any
     * depth is rebuilt. Children of any other VectorNode kind produce no node.
     */
    public static final void addVectorNodes(GroupNode root, GroupData data) {
        ArrayList children = data.children;
        int n = children.size();
        for (int i = 0; i < n; i++) {
            VectorNode child = (VectorNode) children.get(i);
            if (child instanceof PathData) {
                PathNode pathNode = new PathNode();
                PathData pd = (PathData) child;
                pathNode.name = pd.name;
                pathNode.pathData = pd.pathData;
                // Each property is copied, its dirty flag is raised where the node has one, and
                // then the node is invalidated, so nothing is left stale between steps.
                pathNode.isPathDirty = true;
                pathNode.invalidate();
                int fillType = pd.fillType;
                // Only a fillType of 1 selects EVEN_ODD. Any other value, including 0, gives
                // WINDING.
                pathNode.pathHolder.path.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
                pathNode.invalidate();
                pathNode.invalidate();
                pathNode.fill = pd.fill;
                pathNode.invalidate();
                pathNode.fillAlpha = pd.fillAlpha;
                pathNode.invalidate();
                pathNode.stroke = pd.stroke;
                pathNode.invalidate();
                pathNode.strokeAlpha = pd.strokeAlpha;
                pathNode.invalidate();
                pathNode.strokeLineWidth = pd.strokeLineWidth;
                // Width, cap, join and miter all raise isStrokeDirty. The three trim values below
                // raise isTrimPathDirty instead.
                pathNode.isStrokeDirty = true;
                pathNode.invalidate();
                pathNode.strokeLineCap = pd.strokeLineCap;
                pathNode.isStrokeDirty = true;
                pathNode.invalidate();
                pathNode.strokeLineJoin = pd.strokeLineJoin;
                pathNode.isStrokeDirty = true;
                pathNode.invalidate();
                pathNode.strokeLineMiter = pd.strokeLineMiter;
                pathNode.isStrokeDirty = true;
                pathNode.invalidate();
                pathNode.trimPathStart = pd.trimPathStart;
                pathNode.isTrimPathDirty = true;
                pathNode.invalidate();
                pathNode.trimPathEnd = pd.trimPathEnd;
                pathNode.isTrimPathDirty = true;
                pathNode.invalidate();
                pathNode.trimPathOffset = pd.trimPathOffset;
                pathNode.isTrimPathDirty = true;
                pathNode.invalidate();
                // The insert index is the child's position in data.children, so a skipped child of
                // another kind still uses up its index.
                root.insert(i, pathNode);
            } else if (child instanceof GroupData) {
                GroupNode groupNode = new GroupNode();
                GroupData gd = (GroupData) child;
                groupNode.name = gd.name;
                groupNode.invalidate();
                groupNode.rotation = gd.rotation;
                // All six transform values (rotation, both pivots, both scales) and both
                // translations raise isMatrixDirty. Clip data raises isClipPathDirty instead.
                groupNode.isMatrixDirty = true;
                groupNode.invalidate();
                groupNode.pivotX = gd.pivotX;
                groupNode.isMatrixDirty = true;
                groupNode.invalidate();
                groupNode.pivotY = gd.pivotY;
                groupNode.isMatrixDirty = true;
                groupNode.invalidate();
                groupNode.scaleX = gd.scaleX;
                groupNode.isMatrixDirty = true;
                groupNode.invalidate();
                groupNode.scaleY = gd.scaleY;
                groupNode.isMatrixDirty = true;
                groupNode.invalidate();
                groupNode.translationX = gd.translationX;
                groupNode.isMatrixDirty = true;
                groupNode.invalidate();
                groupNode.translationY = gd.translationY;
                groupNode.isMatrixDirty = true;
                groupNode.invalidate();
                groupNode.clipPathData = gd.clipPathData;
                groupNode.isClipPathDirty = true;
                groupNode.invalidate();
                // The subgroup is filled completely before it is inserted into root, so root
                // receives a finished subtree.
                addVectorNodes(groupNode, gd);
                root.insert(i, groupNode);
            }
        }
    }

    /**
     * Returns a remembered ProgressIndicator that is rebuilt only when state changes, then drives
     * it toward targetValue through updateTransitionState on every call. It also registers a
     * disposable effect keyed on the indicator. It reads two remembered slots in order: the
     * indicator, then the effect callback.
     */
    public static final ProgressIndicator rememberAnimatedState(ProgressState state, Object initialValue, Object targetValue, AnimSpec spec, VectorConverter converter, ComposeScope scope, int changed) {
        boolean stateChanged = scope.changed(state);
        Object remembered = scope.rememberedValue();
        SlotMarker empty = EmptyMarkers.EMPTY;
        // With state unchanged and the slot filled, the old indicator is reused together with its
        // running animation.
        if (stateChanged || remembered == empty) {
            SnapshotFrame outer = Snapshots.current();
            KeyAction observer = outer != null ? outer.readObserver() : null;
            // The runner is built inside a fresh snapshot frame. The finally block restores the
            // outer frame and its read observer even if the conversion throws.
            SnapshotFrame previous = Snapshots.enter(outer);
            try {
                AnimationRunner runner = (AnimationRunner) converter.toVector.visit(targetValue);
                runner.reset();
                remembered = new ProgressIndicator(state, initialValue, runner, converter);
            } finally {
                Snapshots.exit(outer, previous, observer);
            }
            scope.updateRememberedValue(remembered);
        }
        ProgressIndicator indicator = (ProgressIndicator) remembered;
        // This runs on every pass, not only on creation, so a new target or spec reaches the
        // existing indicator.
        updateTransitionState(state, indicator, initialValue, targetValue, spec, scope, 0);
        // A single | rather than || means both changed calls always run, which keeps the number of
        // checks the same on every pass.
        boolean effectChanged = scope.changed(state) | scope.changed(indicator);
        Object effect = scope.rememberedValue();
        if (effectChanged || effect == empty) {
            effect = new EffectCallback(state, indicator, (byte) 0);
            scope.updateRememberedValue(effect);
        }
        LayoutHelpers.disposableEffect(indicator, (KeyAction) effect, scope);
        return indicator;
    }

    /**
     * Emits one reusable layout node with the spacer measure policy and the given modifier, and no
     * children.
     */
    public static final void emitLayoutNode(ComposeScope scope, ModifierChain modifier) {
        SpacerPolicy spacerPolicy = SpacerPolicy.INSTANCE;
        int componentKey = Long.hashCode(scope.compoundKeyHash);
        ModifierChain modifiers = SettingsScreens.materialize(scope, modifier);
        LocalMap compositionContext = scope.currentLocalMap();
        scope.startReusableNode();
        // While inserting, a new UiNode is created. Otherwise the node already at this position is
        // reused, and the setters below update it.
        if (scope.inserting) {
            scope.createNode(UiNode.CONSTRUCTOR);
        } else {
            scope.useNode();
        }
        NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, scope, spacerPolicy);
        NodeUpdater.set(UiConstants.SET_LOCAL_MAP, scope, compositionContext);
        NodeUpdater.reuseCheck(scope);
        NodeUpdater.set(UiConstants.SET_MODIFIER, scope, modifiers);
        NodeUpdater.set(UiConstants.SET_COMPOSITE_KEY, scope, componentKey);
        // Closes the reusable node started above. Without it the groups would stay unbalanced.
        scope.endGroup(true);
    }

    /**
     * Draws a 6-unit-high rounded bar filling the width. It combines an animated value for
     * progress with a looping 0-to-1 time value from a remembered repeating clock, and both feed a
     * remembered ProgressDrawer.
     */
    public static final void ProgressBar(Float progress, ModifierChain modifier, ComposeScope scope, int changed) {
        scope.startRestartGroup(2046221633);
        // Bits 0x6 hold the progress change state: 4 means changed, 2 means unchanged. 0x30 is
        // always set for the modifier slot. For example, with changed 0 and progress unchanged, n
        // is 0x32, n & 0x13 is 18, and the second argument to shouldExecute is false.
        int n = (scope.changed(progress) ? 4 : 2) | changed | 0x30;
        ModifierChain resolvedModifier;
        if (scope.shouldExecute(n & 1, (n & 0x13) != 18)) {
            // A null progress animates toward 0 over a 120-unit duration spec.
            AnimatedValue progressAnim = FloatAnimations.animateFloat(progress != null ? progress.floatValue() : 0.0F, LayoutHelpers.durationSpec(120, null, 6), "\u00e7ubuk", scope, 3120, 20);
            Object clockValue = scope.rememberedValue();
            SlotMarker empty = EmptyMarkers.EMPTY;
            // The clock is created once and kept for the life of this slot. run is called on every
            // pass.
            if (clockValue == empty) {
                clockValue = new RepeatingClock();
                scope.updateRememberedValue(clockValue);
            }
            RepeatingClock infinite = (RepeatingClock) clockValue;
            infinite.run(0, scope);
            TimedSpec infiniteAnim = LayoutHelpers.durationSpec(1200, Easings.LINEAR, 2);
            // The loop uses a 1200-unit linear spec. The time value runs from start 0 to end 1.
            RepeatSpec transition = new RepeatSpec(infiniteAnim, 1);
            Float start = 0.0F;
            Float end = 1.0F;
            Object timeValue = scope.rememberedValue();
            if (timeValue == empty) {
                timeValue = new RepeatingValue(infinite, start, end, transition);
                scope.updateRememberedValue(timeValue);
            }
            RepeatingValue time = (RepeatingValue) timeValue;
            // The starter is remade whenever the transition is seen as a different instance. It is
            // then handed to sideEffect.
            boolean transitionChanged = scope.changedInstance(transition);
            Object starter = scope.rememberedValue();
            if (transitionChanged || starter == empty) {
                starter = new RepeatStarter(start, time, end, transition, (byte) 1);
                scope.updateRememberedValue(starter);
            }
            LayoutHelpers.sideEffect((ClickAction) starter, scope);
            boolean clockChanged = scope.changedInstance(infinite);
            Object binding = scope.rememberedValue();
            if (clockChanged || binding == empty) {
                binding = new ClockBinding(infinite, time, (byte) 15);
                scope.updateRememberedValue(binding);
            }
            LayoutHelpers.disposableEffect(time, (KeyAction) binding, scope);
            // The executed path draws with EmptyModifier as its base, and this same value is what
            // the restart block receives.
            resolvedModifier = EmptyModifier.INSTANCE;
            ModifierChain thinBar = ModifierOps.clipped(SettingsScreens.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(resolvedModifier, 1.0F), 6.0F), ColorToken.MUTED, Shapes.ROUNDED));
            // True when progress's own bits read 4, meaning it changed on this call.
            boolean progressChanged = (n & 0xe) == 4;
            // The drawer is rebuilt if the animated value, progress or the time value changed. |
            // keeps all three checks running.
            boolean drawChanged = scope.changed(progressAnim) | progressChanged | scope.changed(time);
            Object drawer = scope.rememberedValue();
            if (drawChanged || drawer == empty) {
                drawer = new ProgressDrawer(progress, progressAnim, time, (byte) 16);
                scope.updateRememberedValue(drawer);
            }
            BoxPolicies.emptyBox(Shapes.drawWith(thinBar, (KeyAction) drawer), scope, 0);
        } else {
            // When the body is skipped, the incoming modifier is kept for the restart block.
            scope.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RestartScope restartScope = scope.endRestartGroup();
        // A null restart scope means there is nowhere to store the restart block, so none is kept.
        if (restartScope != null) {
            restartScope.updateBlock = new RestartLambda((byte) 17, changed, progress, resolvedModifier);
        }
    }

    /**
     * Draws a clickable box with an upper-cased label. The box scales to 0.97 while pressed. Its
     * height, padding, colors and border follow the primary, enabled and compact flags. Press
     * state comes from a remembered interaction tracker that a launched collector watches.
     */
    public static final void ActionButton(String label, ClickAction onClick, ModifierChain modifier, boolean primary, boolean enabled, boolean compact, ComposeScope scope, int changed, int defaults) {
        scope.startRestartGroup(-1281905991);
        int n;
        // Each parameter owns a two-bit slot in n: label 0x6, onClick 0x30, modifier 0x180,
        // primary 0xC00, enabled 0x6000, compact 0x30000. The upper bit means changed and the
        // lower bit means unchanged. A slot the caller already filled in changed is kept as given.
        if ((changed & 6) == 0) {
            n = (scope.changed(label) ? 4 : 2) | changed;
        } else {
            n = changed;
        }
        if ((changed & 0x30) == 0) {
            n |= scope.changedInstance(onClick) ? 32 : 16;
        }
        // defaults bits 4, 8, 0x10 and 0x20 mark modifier, primary, enabled and compact as
        // omitted.
        int modifierDefault = defaults & 4;
        ModifierChain resolvedModifier = modifier;
        if (modifierDefault != 0) {
            // An omitted parameter gets both bits of its slot, so its lower bit counts it as
            // unchanged in the skip test.
            n |= 0x180;
        } else if ((changed & 0x180) == 0) {
            n |= scope.changed(modifier) ? 256 : 128;
        }
        int primaryDefault = defaults & 8;
        if (primaryDefault != 0) {
            n |= 0xC00;
        } else if ((changed & 0xC00) == 0) {
            n |= scope.changedBoolean(primary) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            n |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            n |= scope.changedBoolean(enabled) ? 16384 : 8192;
        }
        int compactDefault = defaults & 0x20;
        if (compactDefault != 0) {
            n |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            n |= scope.changedBoolean(compact) ? 131072 : 65536;
        }
        // 74898 is the sum of every slot's lower bit: 2+16+128+1024+8192+65536. The second
        // argument is false only when all six read unchanged and bit 0 is clear.
        if (scope.shouldExecute(n & 1, (n & 0x12493) != 74898)) {
            ModifierChain emptyModifier = EmptyModifier.INSTANCE;
            // These are the values used for omitted arguments: EmptyModifier, primary true,
            // enabled true, compact false.
            if (modifierDefault != 0) {
                resolvedModifier = emptyModifier;
            }
            if (primaryDefault != 0) {
                primary = true;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (compactDefault != 0) {
                compact = false;
            }
            // The tracker and the pressed flag are created once. The pressed flag starts false.
            Object sourceValue = scope.rememberedValue();
            SlotMarker empty = EmptyMarkers.EMPTY;
            if (sourceValue == empty) {
                sourceValue = new InteractionTracker();
                scope.updateRememberedValue(sourceValue);
            }
            InteractionTracker interactionSource = (InteractionTracker) sourceValue;
            Object pressedValue = scope.rememberedValue();
            if (pressedValue == empty) {
                pressedValue = StateFactory.mutableState(Boolean.FALSE);
                scope.updateRememberedValue(pressedValue);
            }
            MutableValue isPressed = (MutableValue) pressedValue;
            Object collector = scope.rememberedValue();
            if (collector == empty) {
                collector = new PressCollector(interactionSource, isPressed, null, (byte) 1);
                scope.updateRememberedValue(collector);
            }
            // The collector receives the tracker and the pressed state. The effect is keyed on the
            // tracker, so it restarts only when the tracker object changes.
            LayoutHelpers.launchedEffect((ComposeFunction2) collector, scope, interactionSource);
            // The scale target is 0.97 while pressed and 1 otherwise.
            AnimatedValue scaleAnim = FloatAnimations.animateFloat(((Boolean) isPressed.getValue()).booleanValue() ? 0.97F : 1.0F, null, "bas\u0131\u015f", scope,
                    3072, 22);
            // When enabled is false the color is always MUTED. When it is true, primary buttons
            // use ACCENT, at 85% alpha while pressed. Secondary ones use SURFACE, or PRESSED_TINT at
            // 6% alpha while pressed.
            long bgColor = !enabled ? ColorToken.MUTED
                    : primary ? ((Boolean) isPressed.getValue()).booleanValue() ? ColorValue.withAlpha(0.85F, ColorToken.ACCENT) : ColorToken.ACCENT
                    : ((Boolean) isPressed.getValue()).booleanValue() ? ColorValue.withAlpha(0.06F, ColorValue.PRESSED_TINT) : ColorValue.SURFACE;
            float scale = ((Number) scaleAnim.getValue()).floatValue();
            ModifierChain animatedModifier;
            // When scale is exactly 1 the scale modifier is left out. Any other value, such as
            // 0.97 partway through, adds a scale with both axes equal.
            if (scale == 1.0F && scale == 1.0F) {
                animatedModifier = resolvedModifier;
            } else {
                animatedModifier = ModifierOps.scaled(resolvedModifier, scale, scale, 0.0F, 0.0F, 0L, null, false, 0L, 0L, 1048572);
            }
            // The minimum height is 40 when compact and 52 otherwise. The maximum stays open
            // because it is NaN.
            ModifierChain sized = SizeModifiers.heightRange(animatedModifier, compact ? 40.0F : 52.0F, Float.NaN);
            // Only secondary buttons get a CARD_BORDER outline. Primary ones add the empty
            // modifier.
            ModifierChain clickModifier = SettingsScreens.background(sized, bgColor, Shapes.ROUNDED)
                    .then(!primary ? SettingsScreens.withBorder(ColorToken.CARD_BORDER, emptyModifier) : emptyModifier);
            // enabled is passed into the clickable, and the shared tracker receives its
            // interactions.
            ModifierChain interactive = LayoutHelpers.clickableWithSource(clickModifier, interactionSource, null, enabled, onClick, 24);
            // The padding is 18 horizontal and 9 vertical when compact, and 30 and 14 otherwise.
            ModifierChain padded = LayoutHelpers.paddingSymmetric(interactive, compact ? 18.0F : 30.0F, compact ? 9.0F : 14.0F);
            BoxMeasurePolicy boxPolicy = BoxPolicies.boxPolicy(UiConstants.PANEL_ALIGNMENT, false);
            int key = Long.hashCode(scope.compoundKeyHash);
            LocalMap locals = scope.currentLocalMap();
            ModifierChain finalModifier = SettingsScreens.materialize(scope, padded);
            scope.startReusableNode();
            if (scope.inserting) {
                scope.createNode(UiNode.CONSTRUCTOR);
            } else {
                scope.useNode();
            }
            NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, scope, boxPolicy);
            NodeUpdater.set(UiConstants.SET_LOCAL_MAP, scope, locals);
            NodeUpdater.set(UiConstants.SET_COMPOSITE_KEY, scope, key);
            NodeUpdater.reuseCheck(scope);
            NodeUpdater.set(UiConstants.SET_MODIFIER, scope, finalModifier);
            // The label is upper-cased with the device default locale, set at weight 700 and size
            // 13 or 15 sp. It uses MUTED_TEXT color when disabled.
            TextViews.text(label.toUpperCase(Locale.getDefault()), null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                    createTextStyle(700, Units.sp(compact ? 13 : 15), enabled ? ColorToken.TEXT : ColorToken.MUTED_TEXT, Units.textUnit(0.08F, 8589934592L)), scope, 0, 0,
                    131070);
            scope.endGroup(true);
        } else {
            scope.skipToGroupEnd();
        }
        RestartScope restartScope = scope.endRestartGroup();
        if (restartScope != null) {
            // The restart block stores the resolved values together with the original changed and
            // defaults masks.
            restartScope.updateBlock = new ActionButtonRestart(label, onClick, resolvedModifier, primary, enabled, compact, changed, defaults);
        }
    }

    /**
     * Pushes oldValue, newValue and spec into the indicator. While seeking, only the target and
     * spec are updated, and the animation is rebuilt if its endpoints differ. Otherwise the
     * animation is restarted from the current value, or reset from a stored fraction.
     */
    public static final void updateTransitionState(ProgressState progressState, ProgressIndicator progressIndicator, Object oldValue, Object newValue, AnimSpec spec, ComposeScope scope, int changed) {
        scope.startRestartGroup(867041821);
        int n;
        if ((changed & 6) == 0) {
            n = (scope.changed(progressState) ? 4 : 2) | changed;
        } else {
            n = changed;
        }
        if ((changed & 0x30) == 0) {
            n |= scope.changed(progressIndicator) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bits 0x200, 0x1000 and 0x8000 in changed switch oldValue, newValue and spec from
            // changed to changedInstance comparison.
            n |= ((changed & 0x200) == 0 ? scope.changed(oldValue) : scope.changedInstance(oldValue)) ? 0x100 : 0x80;
        }
        if ((changed & 0xC00) == 0) {
            n |= ((changed & 0x1000) == 0 ? scope.changed(newValue) : scope.changedInstance(newValue)) ? 0x800 : 0x400;
        }
        if ((changed & 0x6000) == 0) {
            n |= ((changed & 0x8000) == 0 ? scope.changed(spec) : scope.changedInstance(spec)) ? 0x4000 : 0x2000;
        }
        // 9362 is 2+16+128+1024+8192, the lower bits of the five slots. All five must read
        // unchanged, with bit 0 clear, for the second argument to be false.
        if (scope.shouldExecute(n & 1, (n & 0x2493) != 9362)) {
            if ((Boolean) progressState.isSeeking.getValue()) {
                progressIndicator.targetValue.setValue(newValue);
                progressIndicator.animationSpec.setValue(spec);
                // Rebuilding happens only when the animation's initial or target value disagrees
                // with the incoming pair.
                if (!CommonUtils.areEqual(progressIndicator.animation().initialValue, oldValue) || !CommonUtils.areEqual(progressIndicator.animation().targetValue, newValue)) {
                    progressIndicator.updateAnimation(oldValue, false);
                }
            } else {
                FloatHolder fraction = progressIndicator.resetFraction;
                MutableValue useInitialOnly = progressIndicator.useInitialOnly;
                MutableValue target = progressIndicator.targetValue;
                MutableValue current = progressIndicator.currentValue;
                // Work is done when the target differs from newValue, or when resetFraction holds
                // something other than -1, which marks that no reset is pending.
                if ((!progressIndicator.needsReset || !newValue.equals(null)) && (!CommonUtils.areEqual(target.getValue(), newValue) || fraction.getFloat() != -1.0F)) {
                    target.setValue(newValue);
                    progressIndicator.animationSpec.setValue(spec);
                    // A fraction of -3 restarts from newValue itself. Any other fraction restarts
                    // from the current value. The second argument reads useInitialOnly before the
                    // next line overwrites it.
                    progressIndicator.updateAnimation(fraction.getFloat() == -3.0F ? newValue : current.getValue(), !(Boolean) useInitialOnly.getValue());
                    useInitialOnly.setValue(fraction.getFloat() == -3.0F);
                    // A non-negative fraction seeks into the rebuilt animation. For example, 0.5
                    // with a 300,000,000 ns duration sets current to the value at 150,000,000 ns.
                    if (fraction.getFloat() >= 0.0F) {
                        long duration = progressIndicator.animation().durationNanos();
                        current.setValue(progressIndicator.animation().valueAtTime((long) (fraction.getFloat() * duration)));
                    } else if (fraction.getFloat() == -3.0F) {
                        current.setValue(newValue);
                    }
                    // Clearing both markers ensures a later call with the same target does
                    // nothing.
                    progressIndicator.needsReset = false;
                    progressIndicator.resetFraction.setFloat(-1.0F);
                }
            }
        } else {
            scope.skipToGroupEnd();
        }
        RestartScope restartScope = scope.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new TransitionRestart(progressState, progressIndicator, oldValue, newValue, spec, changed);
        }
    }

    /**
     * Rounds up to the next whole number. 2.1 gives 3, and -2.5 gives -2. NaN gives 0, and values
     * beyond the int range saturate through Math.round.
     */
    public static final int ceilToPx(float value) {
        return Math.round((float) Math.ceil(value));
    }

    /**
     * Only color, size, weight and letter spacing come from the caller. Every other field takes
     * the constructor's defaults.
     */
    public static final TextDefaults createTextStyle(int weight, long fontSize, long color, long letterSpacing) {
        return new TextDefaults(color, fontSize, new FontWeightValue(weight), TextAttributes.DEFAULT, letterSpacing, 0, 0L, 16777048);
    }

    /**
     * Mask bit 4 replaces color with ColorToken.TEXT, and letter spacing is left unspecified.
     */
    public static TextDefaults createTextStyleWithDefaults(int weight, int mask, long fontSize, long color) {
        // Only bit 4 is read. A mask of 6, for example, has it set and yields TEXT.
        return createTextStyle(weight, fontSize, (mask & 4) != 0 ? ColorToken.TEXT : color, TextUnits.UNSPECIFIED);
    }

    /**
     * Returns a copy of style with every unset span and paragraph field replaced by a concrete
     * default. Text direction is resolved against the given layout direction. Platform styles and
     * lineHeightStyle pass through unchanged.
     */
    public static final TextDefaults mergeTextStyle(TextDefaults style, Direction direction) {
        SpanAttributes span = style.spanStyle;
        ForegroundStyle foreground = span.foreground;
        ForegroundStyle resolvedForeground = foreground.equals(ForegroundStyles.UNSPECIFIED) ? TextStyleDefaults.FOREGROUND : foreground;
        long fontSize = span.fontSize;
        // A packed size counts as unset when bits 32 to 39 are all zero. Letter spacing and line
        // height use the same test.
        long resolvedFontSize = (fontSize & 0xff00000000L) == 0L ? TextStyleDefaults.FONT_SIZE : fontSize;
        FontWeightValue fontWeight = span.fontWeight;
        FontWeightValue resolvedFontWeight = fontWeight == null ? FontWeightValue.NORMAL : fontWeight;
        FontStyleValue fontStyle = span.fontStyle;
        int fontStyleValue = fontStyle != null ? fontStyle.value : 0;
        FontStyleValue resolvedFontStyle = new FontStyleValue(fontStyleValue);
        FontSynthesisValue fontSynthesis = span.fontSynthesis;
        // Null style or synthesis values are replaced by wrappers around 0 and 65535 respectively.
        int fontSynthesisValue = fontSynthesis != null ? fontSynthesis.value : 65535;
        FontSynthesisValue resolvedFontSynthesis = new FontSynthesisValue(fontSynthesisValue);
        FontFamilyValue fontFamily = span.fontFamily;
        FontFamilyValue resolvedFontFamily = fontFamily == null ? FontFamilyValue.DEFAULT : fontFamily;
        String featureSettings = span.fontFeatureSettings;
        String resolvedFeatureSettings = featureSettings == null ? "" : featureSettings;
        long letterSpacing = span.letterSpacing;
        long resolvedLetterSpacing = (letterSpacing & 0xff00000000L) == 0L ? TextStyleDefaults.LETTER_SPACING : letterSpacing;
        ShiftValue baselineShift = span.baselineShift;
        float shift;
        if (baselineShift != null) {
            shift = baselineShift.value;
        } else {
            shift = 0.0F;
        }
        // Both a null shift and a NaN shift end up as 0.
        float resolvedShift = !Float.isNaN(shift) ? shift : 0.0F;
        ShiftValue resolvedBaselineShift = new ShiftValue(resolvedShift);
        GeometricTransform transform = span.geometricTransform;
        GeometricTransform resolvedTransform = transform == null ? GeometricTransform.NONE : transform;
        LocaleSet locales = span.localeList;
        // Null locales fall back to the provider's current list.
        if (locales == null) {
            locales = LocaleProvider.INSTANCE.currentLocales();
        }
        long background = span.background;
        // Only a background of exactly 16 is replaced with the default.
        long resolvedBackground = background == 16L ? TextStyleDefaults.BACKGROUND : background;
        Decoration decoration = span.decoration;
        Decoration resolvedDecoration = decoration == null ? Decoration.NONE : decoration;
        ShadowSpec shadow = span.shadow;
        ShadowSpec resolvedShadow = shadow == null ? ShadowSpec.NONE : shadow;
        PlatformSpanStyle platformSpanStyle = span.platformStyle;
        DrawStyleSpec drawStyle = span.drawStyle;
        DrawStyleSpec resolvedDrawStyle = drawStyle == null ? DrawStyles.FILL : drawStyle;
        SpanAttributes resolvedSpan = new SpanAttributes(resolvedForeground, resolvedFontSize, resolvedFontWeight, resolvedFontStyle, resolvedFontSynthesis, resolvedFontFamily, resolvedFeatureSettings, resolvedLetterSpacing, resolvedBaselineShift, resolvedTransform, locales, resolvedBackground, resolvedDecoration, resolvedShadow, platformSpanStyle, resolvedDrawStyle);
        ParagraphAttributes paragraph = style.paragraphStyle;
        int textAlign = paragraph.textAlign;
        // 5 is the fallback both for an unset align (0) and for direction code 3 under the second
        // layout direction.
        int directionFallback = 5;
        if (textAlign == 0) {
            textAlign = 5;
        }
        int textDirection = paragraph.textDirection;
        // Code 3 becomes 4 for ordinal 0 and stays 5 for ordinal 1. Code 0 becomes 1 or 2 the same
        // way. Any other code is kept.
        if (textDirection == 3) {
            int ordinal = direction.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // Any ordinal other than 0 or 1 reports through noWhenBranch and returns null.
                    Errors.noWhenBranch();
                    return null;
                }
            } else {
                directionFallback = 4;
            }
            textDirection = directionFallback;
        } else if (textDirection == 0) {
            int ordinal = direction.ordinal();
            if (ordinal == 0) {
                textDirection = 1;
            } else {
                if (ordinal != 1) {
                    Errors.noWhenBranch();
                    return null;
                }
                directionFallback = 2;
                textDirection = directionFallback;
            }
        }
        long lineHeight = paragraph.lineHeight;
        long resolvedLineHeight = (lineHeight & 0xff00000000L) == 0L ? ParagraphDefaults.LINE_HEIGHT : lineHeight;
        IndentSpec indent = paragraph.textIndent;
        IndentSpec resolvedIndent = indent == null ? IndentSpec.NONE : indent;
        PlatformParagraphStyle platformParagraphStyle = paragraph.platformStyle;
        LineHeightStyleSpec lineHeightStyle = paragraph.lineHeightStyle;
        int lineBreak = paragraph.lineBreak;
        // An unset (0) line break becomes LineBreaks.DEFAULT, unset hyphens become 1, and null
        // motion becomes STATIC.
        int resolvedLineBreak = lineBreak == 0 ? LineBreaks.DEFAULT : lineBreak;
        int hyphens = paragraph.hyphens;
        int resolvedHyphens = hyphens == 0 ? 1 : hyphens;
        MotionSpec motion = paragraph.textMotion;
        MotionSpec resolvedMotion = motion == null ? MotionSpec.STATIC : motion;
        ParagraphAttributes resolvedParagraph = new ParagraphAttributes(textAlign, textDirection, resolvedLineHeight, resolvedIndent, platformParagraphStyle, lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedMotion);
        PlatformTextStyle platformStyle = style.platformStyle;
        return new TextDefaults(resolvedSpan, resolvedParagraph, platformStyle);
    }

    /**
     * Builds a cursor rectangle 2 density units wide at the transformed offset, mirrored across
     * width for right-to-left text. With no layout it starts from BoundsRect.ZERO. Only the left
     * edge of the layout's bounds is used horizontally.
     */
    public static final BoundsRect cursorRect(PixelDensity density, int offset, TransformedText value, LayoutResult layout, boolean rtl, int width) {
        BoundsRect bounds;
        if (layout != null) {
            bounds = layout.cursorBounds(value.offsetMap.toTransformed(offset));
        } else {
            bounds = BoundsRect.ZERO;
        }
        // roundToPx turns 2 density units into whole pixels, so the width scales with density.
        int cursorWidth = density.roundToPx(2.0F);
        float left = bounds.left;
        // With width 100, left 10 and cursorWidth 3, left-to-right gives 10 to 13, and
        // right-to-left gives 87 to 90.
        float start = rtl ? width - left - cursorWidth : left;
        float end = rtl ? width - left : cursorWidth + left;
        float top = bounds.top;
        float bottom = bounds.bottom;
        return new BoundsRect(start, top, end, bottom);
    }

    /**
     * Returns the current insets snapshot for the composition's view. A single ViewTreeInsets is
     * shared per View, and a disposable effect keyed on it is registered.
     */
    public static final InsetsSnapshot rememberViewTreeState(ComposeScope scope) {
        View root = (View) scope.consume(CompositionLocals.VIEW);
        WeakHashMap cache = ViewTreeInsets.INSTANCES;
        ViewTreeInsets insets;
        // Locking the shared map makes the lookup and the insert happen as one step, so two
        // callers cannot create separate instances for the same view.
        synchronized (cache) {
            Object existing = cache.get(root);
            if (existing == null) {
                existing = new ViewTreeInsets(root);
                cache.put(root, existing);
            }
            insets = (ViewTreeInsets) existing;
        }
        // The effect callback is rebuilt when either the insets object or the view is a different
        // instance.
        boolean changed = scope.changedInstance(insets) | scope.changedInstance(root);
        Object effect = scope.rememberedValue();
        if (changed || effect == EmptyMarkers.EMPTY) {
            effect = new EffectCallback(insets, root, (byte) 3);
            scope.updateRememberedValue(effect);
        }
        LayoutHelpers.disposableEffect(insets, (KeyAction) effect, scope);
        // This reads current at call time. A later change appears only when this is called again.
        return insets.current;
    }

    /**
     * Copies the four edges into an EdgeBox in left, top, right, bottom order.
     */
    public static final EdgeBox toIntRect(BoxEdges rect) {
        return new EdgeBox(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Resources come from the composition local, so the lookup follows that context's locale and
     * configuration.
     */
    public static final String getStringResource(int resId, ComposeScope scope) {
        return ((Resources) scope.consume(CompositionLocals.RESOURCES)).getString(resId);
    }

    public static final String getFormattedString(int resId, Object[] args, ComposeScope scope) {
        // The args array is copied before the varargs call, so the formatter never holds the
        // caller's array. Null args throws on args.length.
        return ((Resources) scope.consume(CompositionLocals.RESOURCES)).getString(resId, Arrays.copyOf(args, args.length));
    }

    public void noOp() {}
}
