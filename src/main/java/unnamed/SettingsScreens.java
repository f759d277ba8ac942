/*
 * Builds an in-game settings panel through composer calls and also holds a set of static runtime
 * helpers. SettingsPanel draws a scrim, a sidebar of tabs whose selection lives in remembered
 * state, and a content column that switches on the selected tab to one of five section functions.
 * Each section stacks SectionHeader and SettingsCard pairs, and each card body is a remembered
 * callback. Every composable follows the same order: build per-parameter change flags, open a
 * restart group, then either emit nodes or skip to the group end, and finally register a restart
 * lambda that re-invokes it with the same arguments. The remaining methods cover array and list
 * conversion, cast checks that throw ClassCastException, text offset range checks, packed-float
 * size math, saved-state handle lookup from creation extras, and synchronized compare-and-set
 * helpers on a future's value, listeners and waiters.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;

import android.util.Pair;
import apk.androidoyunclub.thecoma3.R;

import com.androidoyunclub.toprak.Rp;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class SettingsScreens {
    public static final SlotMarker SLOT_MARKER = new SlotMarker((byte) 13);
    /**
     * Shared zero-length result that toArray returns for empty collections, so callers get the
     * same instance every time rather than a fresh array.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final RenderCallback COMPOSABLE_679863503;
    public static final RenderCallback COMPOSABLE_N1260718511;
    public static final RenderCallback COMPOSABLE_N2126745962;
    public static final ByteKeyedFactory DEFAULT_FACTORY;
    public static final FlagHolder FLAG_HOLDER;
    /**
     * Named sentinels built with the same byte argument; each constructor call yields a separate
     * object, so these stay distinct instances from one another.
     */
    public static final NamedSymbol COMPLETING_ALREADY;
    public static final NamedSymbol COMPLETING_WAITING_CHILDREN;
    public static final NamedSymbol COMPLETING_RETRY;
    public static final NamedSymbol TOO_LATE_TO_CANCEL;
    public static final NamedSymbol SEALED;
    public static final BooleanMarker FALSE_MARKER;
    public static final BooleanMarker TRUE_MARKER;
    public static final ScopeMarker SCOPE_MARKER;
    public static final TypedHandler TYPED_HANDLER;
    public static final ModeHandler MODE_HANDLER;
    public static final CreationKey SAVED_STATE_REGISTRY_OWNER_KEY;
    public static final CreationKey VIEW_MODEL_STORE_OWNER_KEY;
    public static final CreationKey DEFAULT_ARGS_KEY;
    /**
     * Not final: SettingsPanel reads this only when its tab-state slot is still empty on first
     * composition, so a change here affects only panels composed afterwards, not a panel already
     * showing.
     */
    public static SettingsTab initialTab;
    public static final NamedSymbol NONE;
    public static final NamedSymbol PENDING;
    public static final Object FIRST_SENTINEL;
    public static final Object SECOND_SENTINEL;
    public static final Object THIRD_SENTINEL;
    public static final Object FOURTH_SENTINEL;
    public static final Object FIFTH_SENTINEL;
    public static final TextSpanRange EMPTY_RANGE;

    static {
        // All constants below are created once, in this order, when the class initializes; the
        // byte arguments are passed unchanged to constructors that interpret them.
        ContentLambda firstContent = new ContentLambda((byte) 3);
        COMPOSABLE_679863503 = new RenderCallback(679863503, false, firstContent);
        ContentLambda secondContent = new ContentLambda((byte) 4);
        COMPOSABLE_N1260718511 = new RenderCallback(-1260718511, false, secondContent);
        NodeSetter thirdContent = new NodeSetter((byte) 12);
        COMPOSABLE_N2126745962 = new RenderCallback(-2126745962, false, thirdContent);
        DEFAULT_FACTORY = new ByteKeyedFactory((byte) 7);
        FLAG_HOLDER = new FlagHolder(false);
        COMPLETING_ALREADY = new NamedSymbol("COMPLETING_ALREADY", (byte) 1);
        COMPLETING_WAITING_CHILDREN = new NamedSymbol("COMPLETING_WAITING_CHILDREN", (byte) 1);
        COMPLETING_RETRY = new NamedSymbol("COMPLETING_RETRY", (byte) 1);
        TOO_LATE_TO_CANCEL = new NamedSymbol("TOO_LATE_TO_CANCEL", (byte) 1);
        SEALED = new NamedSymbol("SEALED", (byte) 1);
        FALSE_MARKER = new BooleanMarker(false);
        TRUE_MARKER = new BooleanMarker(true);
        SCOPE_MARKER = new ScopeMarker((byte) 2);
        TYPED_HANDLER = new TypedHandler((byte) 12);
        MODE_HANDLER = new ModeHandler((byte) 2);
        SAVED_STATE_REGISTRY_OWNER_KEY = new CreationKey((byte) 21);
        VIEW_MODEL_STORE_OWNER_KEY = new CreationKey((byte) 22);
        DEFAULT_ARGS_KEY = new CreationKey((byte) 23);
        initialTab = SettingsTab.DEFAULT;
        NONE = new NamedSymbol("NONE", (byte) 1);
        PENDING = new NamedSymbol("PENDING", (byte) 1);
        // Plain Object instances whose only useful property is identity; default equals is
        // reference equality, so no two of them compare equal.
        FIRST_SENTINEL = new Object();
        SECOND_SENTINEL = new Object();
        THIRD_SENTINEL = new Object();
        FOURTH_SENTINEL = new Object();
        FIFTH_SENTINEL = new Object();
        // Zero-length range starting at offset 0.
        EMPTY_RANGE = new TextSpanRange(0, 0);
    }

    /**
     * Appends a 1-unit solid-color rectangle border after whatever the modifier chain already
     * holds, so any padding added later in the chain is applied after the border.
     */
    public static ModifierChain withBorder(long color, ModifierChain modifier) {
        RectShape shape = UiHelpers.RECTANGLE_SHAPE;
        SolidBrush brush = new SolidBrush(color);
        return modifier.then(new BorderElement(1.0F, brush, shape));
    }

    /**
     * Always runs prepare and sets shared, even when the segment is empty; an empty segment is
     * then swapped for Segment.EMPTY, so callers must use the return value rather than the
     * argument.
     */
    public static Segment markShared(Segment segment) {
        segment.prepare();
        segment.shared = true;
        if (segment.size > 0) {
            return segment;
        }
        return Segment.EMPTY;
    }

    /**
     * A value carrying ReadOnlyMarker without MutableMarker is rejected before the cast; null
     * passes both the instanceof test and the cast and is returned as null.
     */
    public static Map asMutableMap(Object value) {
        if (value instanceof ReadOnlyMarker && !(value instanceof MutableMarker)) {
            // throwCastException always throws, so the following throw null is never reached; it
            // only tells the compiler the branch ends.
            throwCastException(value, "kotlin.collections.MutableMap");
            throw null;
        }
        try {
            return (Map) value;
        } catch (ClassCastException e) {
            // Any other cast failure is handed to IntrinsicsHelper.sanitizeStackTrace with this
            // class name before being rethrown unchanged.
            IntrinsicsHelper.sanitizeStackTrace(e, SettingsScreens.class.getName());
            throw e;
        }
    }

    /**
     * Renders a full-width clickable row with a title, an optional subtitle and a trailing switch;
     * tapping anywhere on the row or on the switch reports through onCheckedChange.
     */
    public static final void SwitchRow(int titleRes, Integer subtitleRes, boolean checked, KeyAction onCheckedChange,
            ComposeScope composer, int changed) {
        composer.startRestartGroup(705606506);
        // Each parameter owns a 3-bit slot in the flags; here 4 marks titleRes as changed and 2 as
        // unchanged, while bit 0 is carried from the caller's changed value.
        int dirty = changed | (composer.changedInt(titleRes) ? 4 : 2);
        // The subtitle slot is probed only when the caller left bits 0x30 clear; checked and
        // onCheckedChange are always probed and land in the 0x380 and 0x1c00 slots.
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.changed(subtitleRes) ? 32 : 16) : dirty)
                | (composer.changedBoolean(checked) ? 256 : 128)
                | (composer.changedInstance(onCheckedChange) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the unchanged bit of all four slots. With every parameter
        // unchanged the flags hold 2+16+128+1024 = 1170, the test fails and the body is skipped
        // unless bit 0 is set.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            ModifierChain rowModifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            // The remembered click is rebuilt when checked (slot value 256) or the callback (slot
            // value 2048) reported changed, so it never holds a stale checked value or an old
            // callback.
            int invalid = ((flags & 0x380) == 256 ? 1 : 0) | ((flags & 0x1c00) == 2048 ? 1 : 0);
            Object toggle = composer.rememberedValue();
            // rememberedValue returns EmptyMarkers.EMPTY on the first composition of this slot,
            // which forces creation of the click object.
            if (invalid != 0 || toggle == EmptyMarkers.EMPTY) {
                toggle = new ToggleClick(onCheckedChange, checked, (byte) 0);
                composer.updateRememberedValue(toggle);
            }
            // The whole row is clickable, with 10 units of vertical padding added after the click
            // area in the chain.
            ModifierChain clickableRow = LayoutHelpers.padding(
                    LayoutHelpers.clickable(rowModifier, false, null, (ClickAction) toggle, 15), 0.0F, 10.0F, 1);
            VerticalAlignment centerVertically = UiConstants.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(LayoutHelpers.START_ARRANGEMENT, centerVertically,
                    composer, 48);
            // Each emitted node needs the compound key hash, current local map and materialized
            // modifier, read in this order before the node is started.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            ModifierChain rowMaterialized = materialize(composer, clickableRow);
            // startReusableNode must be followed by exactly one of createNode, on the inserting
            // pass, or useNode, on recomposition, before any setter runs.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = UiNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
            // Setters run in a fixed order: measure policy, local map, composite key, reuse check,
            // then modifier; the same order repeats for every node in this class.
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = UiConstants.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setCompositeKey = UiConstants.SET_COMPOSITE_KEY;
            NodeUpdater.set(setCompositeKey, composer, keyHashValue);
            NodeUpdater.reuseCheck(composer);
            NodeSetter setModifier = UiConstants.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            // Weight 1 with fill makes the text column take all width left over, which pushes the
            // switch to the trailing edge.
            WeightModifier weightModifier = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(LayoutHelpers.TOP_ARRANGEMENT,
                    UiConstants.START_HORIZONTALLY, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocalMap = composer.currentLocalMap();
            ModifierChain columnMaterialized = materialize(composer, weightModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocalMap);
            NodeUpdater.set(setCompositeKey, composer, columnKeyHash);
            NodeUpdater.reuseCheck(composer);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            TextViews.text(ComposeUtilKt.getStringResource(titleRes, composer), null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                    ComposeUtilKt.createTextStyleWithDefaults(600, 12, Units.sp(15), 0L), composer, 0, 0, 131070);
            // Present and absent subtitles use different replace-group keys, so switching between
            // them replaces that part of the slot table instead of reusing it.
            if (subtitleRes != null) {
                composer.startReplaceGroup(1486127243);
                TextViews.text(ComposeUtilKt.getStringResource(subtitleRes, composer), null, 0L, 0L, 0L, 0L, 0, false,
                        0, 0, ComposeUtilKt.createTextStyleWithDefaults(500, 8, Units.sp(12), ColorToken.MUTED_TEXT),
                        composer, 0, 0, 131070);
            } else {
                composer.startReplaceGroup(-1181906414);
            }
            // endGroup(false) closes the subtitle replace group, and endGroup(true) then closes
            // the column node.
            composer.endGroup(false);
            composer.endGroup(true);
            // flags >> 6 & 0x7e moves the checked slot (0x380) to 0x0e and the callback slot
            // (0x1c00) to 0x70, so the switch gets the same change information in its own first
            // two slots.
            UiHelpers.toggleSwitch(checked, onCheckedChange, null, false, ControlColors.switchColors(composer), composer,
                    flags >> 6 & 0x7e);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed alone; its updateBlock replays the
        // call with the same arguments and the caller's changed bits.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SwitchRowRestart(titleRes, subtitleRes, checked, onCheckedChange, changed);
        }
    }

    /**
     * Empty input gives a fresh empty ArrayList; otherwise the varargs array is wrapped as a
     * collection and copied into a new ArrayList.
     */
    public static ArrayList newArrayList(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new ArrayAsCollection(elements, true));
    }

    /**
     * null passes without a check. For example, arity 1 with a KeyAction that is also a
     * FunctionMarker passes, while the same object checked against arity 2 throws a
     * ClassCastException naming kotlin.jvm.functions.Function2.
     */
    public static void ensureFunctionArity(int arity, Object value) {
        if (value != null && !isFunctionOfArity(arity, value)) {
            throwCastException(value, "kotlin.jvm.functions.Function" + arity);
            throw null;
        }
    }

    public static final ModifierChain background(ModifierChain modifier, long color, ShapeSpec shape) {
        return modifier.then(new BackgroundElement(color, shape));
    }

    /**
     * The content slot is bits 1-3 of changed. Slot 0: 0^6 = 6 > 4, so composer.changed decides.
     * Slot 2 (unchanged): 2^6 = 4 and 2&6 ≠ 4, so the holder is kept. Slot 4 (changed): 4&6 = 4,
     * so the holder is rebuilt without asking.
     */
    public static final ContentHolder rememberContentHolder(RenderCallback content, ComposeScope composer, int changed) {
        int invalid = (changed & 0xe ^ 6) > 4 && composer.changed(content) || (changed & 6) == 4 ? 1 : 0;
        Object stored = composer.rememberedValue();
        SlotMarker empty = EmptyMarkers.EMPTY;
        if (invalid != 0 || stored == empty) {
            stored = new ContentHolder(content);
            composer.updateRememberedValue(stored);
        }
        ContentHolder holder = (ContentHolder) stored;
        // A second remembered updater is rebuilt whenever the holder instance changes, and the
        // disposable effect is keyed on that holder, so each new holder gets its own effect.
        boolean holderChanged = composer.changed(holder);
        Object updater = composer.rememberedValue();
        if (holderChanged || updater == empty) {
            updater = new HolderUpdater(holder, (byte) 11);
            composer.updateRememberedValue(updater);
        }
        LayoutHelpers.disposableEffect(holder, (KeyAction) updater, composer);
        return holder;
    }

    /**
     * Shows connected devices, behaviour toggles and a key map, in that order, each under its own
     * header and inside its own card.
     */
    public static final void GamepadSection(KeymapState keymapState, List devices, KeyAction onChange,
            ComposeScope composer, int changed) {
        composer.startRestartGroup(-1110377661);
        // keymapState is always probed into slot 0x0e; devices and onChange are probed only when
        // the caller left their slots empty.
        int flags = (composer.changedInstance(keymapState) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(devices) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(onChange) ? 256 : 128;
        }
        // 0x93 covers bit 0 and the unchanged bits of three slots; 2+16+128 = 146 means all three
        // are unchanged, so the section skips.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            SectionHeader(R.string.sec_connected, composer, 0);
            SettingsCard(CallbackFactory.rememberCallback(217024070, new DeviceListContent(devices, (byte) 1), composer),
                    composer, 6);
            SectionHeader(R.string.sec_behaviour, composer, 0);
            SettingsCard(CallbackFactory.rememberCallback(-198617873, new SectionContent((byte) 8, onChange, keymapState),
                    composer), composer, 6);
            String mapTitle = ComposeUtilKt.getStringResource(R.string.gamepad_map, composer);
            TextDefaults mapStyle = ComposeUtilKt.createTextStyleWithDefaults(500, 8, Units.sp(12), ColorToken.MUTED_TEXT);
            TextViews.text(mapTitle, LayoutHelpers.paddingEdges(EmptyModifier.INSTANCE, 0.0F, 4.0F, 0.0F, 0.0F, 13), 0L, 0L, 0L,
                    0L, 0, false, 0, 0, mapStyle, composer, 48, 0, 131068);
            // Starts as null and is created once per composition of this section; it is handed
            // only to the key map card, which keeps any in-progress binding across recompositions.
            Object stored = composer.rememberedValue();
            SlotMarker empty = EmptyMarkers.EMPTY;
            if (stored == empty) {
                stored = StateFactory.mutableState(null);
                composer.updateRememberedValue(stored);
            }
            MutableValue bindingState = (MutableValue) stored;
            // The dispose callback is remembered once, and the effect is keyed on the constant
            // UnitValue.INSTANCE, so it is registered once while the section stays in composition.
            Object storedCallback = composer.rememberedValue();
            if (storedCallback == empty) {
                storedCallback = new KeyCaptureCancel((byte) 28);
                composer.updateRememberedValue(storedCallback);
            }
            KeyAction disposeCallback = (KeyAction) storedCallback;
            LayoutHelpers.disposableEffect(UnitValue.INSTANCE, disposeCallback, composer);
            SectionHeader(R.string.sec_keymap, composer, 0);
            SettingsCard(CallbackFactory.rememberCallback(-1151819506,
                    new ScreenLambda(keymapState, onChange, bindingState, (byte) 9), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new GamepadSectionRestart(keymapState, devices, onChange, changed);
        }
    }

    /**
     * Density comes from the display metrics and the font scale from the configuration.
     * FontScaleConverters.forScale may return null, and in that case a linear converter for the
     * same scale is used.
     */
    public static final DensityImpl createDensity(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        FontScaleConverter converter;
        return new DensityImpl(context.getResources().getDisplayMetrics().density, fontScale,
                (converter = FontScaleConverters.forScale(fontScale)) == null
                        ? new LinearFontScaleConverter(fontScale) : converter);
    }

    /**
     * Stacks the picture, frame rate and screen settings cards; all three read and write through
     * keymapState and onChange.
     */
    public static final void DisplaySection(KeymapState keymapState, KeyAction onChange, ComposeScope composer,
            int changed) {
        composer.startRestartGroup(871142444);
        int flags = (composer.changedInstance(keymapState) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(onChange) ? 32 : 16;
        }
        // 0x13 picks bit 0 and the unchanged bits of the two slots; 2+16 = 18 lets the section
        // skip.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            SectionHeader(R.string.sec_picture, composer, 0);
            SettingsCard(CallbackFactory.rememberCallback(659419977, new SectionContent((byte) 5, onChange, keymapState),
                    composer), composer, 6);
            composer.startReplaceGroup(2002235702);
            composer.endGroup(false);
            composer.startReplaceGroup(2012883830);
            SectionHeader(R.string.sec_fps, composer, 0);
            SettingsCard(CallbackFactory.rememberCallback(1668722715, new SectionContent((byte) 6, onChange, keymapState),
                    composer), composer, 6);
            composer.endGroup(false);
            SectionHeader(R.string.sec_screen, composer, 0);
            SettingsCard(CallbackFactory.rememberCallback(-1886003456,
                    new SectionContent((byte) 7, onChange, keymapState), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The same restart class serves OverlaySection with byte 0; byte 1 selects this
            // section when the scope replays.
            scope.updateBlock = new SectionRestart(keymapState, onChange, changed, (byte) 1);
        }
    }

    /**
     * Draws a clickable surface whose container and content colors depend on enabled, provides
     * content color and elevation to its content, and remembers its interaction tracker across
     * recompositions.
     */
    public static final void ClickableSurface(ClickAction onClick, ModifierChain modifier, boolean enabled,
            ShapeSpec shape, SurfaceColors colors, LayoutHelpers layoutHelpers, BorderSpec border,
            RenderCallback content, ComposeScope composer, int changed) {
        composer.startRestartGroup(-1310015664);
        int flags;
        // Each parameter is probed only when the caller's changed value leaves its slot empty, so
        // a caller can pass known change state and save the comparison.
        if ((changed & 6) == 0) {
            flags = changed | (!composer.changedInstance(onClick) ? 2 : 4);
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= !composer.changedBoolean(enabled) ? 128 : 256;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changed(shape) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.changed(colors) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            flags |= composer.changed(layoutHelpers) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            flags |= composer.changed(null) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            flags |= composer.changed(border) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            flags |= composer.changed(null) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            flags |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        // 0x12492493 keeps bit 0 plus the unchanged bit of all ten slots; 306783378 is that
        // pattern without bit 0, meaning every parameter is unchanged.
        if (composer.shouldExecute(flags & 1, (0x12492493 & flags) != 306783378)) {
            // The defaults group is opened and closed even though no parameter defaults are
            // computed here, which keeps the group structure the same on every pass.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            composer.startReplaceGroup(1691738187);
            Object stored = composer.rememberedValue();
            SlotMarker empty = EmptyMarkers.EMPTY;
            if (stored == empty) {
                stored = new InteractionTracker();
                composer.updateRememberedValue(stored);
            }
            InteractionTracker tracker = (InteractionTracker) stored;
            composer.endGroup(false);
            // A disabled surface uses the disabled pair from colors for both the container and the
            // content color.
            long containerColor = enabled ? colors.containerColor : colors.disabledContainerColor;
            long contentColor;
            if (enabled) {
                contentColor = colors.contentColor;
            } else {
                contentColor = colors.disabledContentColor;
            }
            composer.startReplaceGroup(1691921830);
            composer.endGroup(false);
            Object semanticsSetup = composer.rememberedValue();
            if (semanticsSetup == empty) {
                semanticsSetup = new SemanticsSetup((byte) 24);
                composer.updateRememberedValue(semanticsSetup);
            }
            // The semantics setup object is remembered once, so the semantics modifier is rebuilt
            // with the same callback instance on each recomposition.
            ModifierChain semanticsModifier = SemanticsModifiers.semantics(modifier, false, (KeyAction) semanticsSetup);
            RenderCallback surfaceContent = CallbackFactory.rememberCallback(-535639973,
                    new SurfaceContent(contentColor, border, content), composer);
            if (tracker == null) {
                composer.startReplaceGroup(-1701037204);
                Object fallbackTracker = composer.rememberedValue();
                if (fallbackTracker == empty) {
                    fallbackTracker = new InteractionTracker();
                    composer.updateRememberedValue(fallbackTracker);
                }
                tracker = (InteractionTracker) fallbackTracker;
            } else {
                composer.startReplaceGroup(2023337163);
            }
            composer.endGroup(false);
            ProvidedValue[] provided = new ProvidedValue[2];
            LocalKey absoluteElevation = SurfaceLocals.ABSOLUTE_ELEVATION;
            // Reads the elevation provided by enclosing surfaces and adds this surface's zero
            // elevation, so nested content sees the accumulated value.
            float elevation = ((Elevation) composer.consume(absoluteElevation)).value + 0.0F;
            provided[0] = ContentLocals.CONTENT_COLOR.provides(new ColorValue(contentColor));
            provided[1] = absoluteElevation.provides(new Elevation(elevation));
            // Provides the content color and the new absolute elevation together, then runs
            // SurfaceBody with the shape, container color, tracker, enabled flag and click action.
            CompositionProviders.provide(provided, CallbackFactory.rememberCallback(849208527,
                    new SurfaceBody(semanticsModifier, shape, containerColor, elevation, tracker, enabled, onClick, 0.0F,
                            surfaceContent), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ClickableSurfaceRestart(onClick, modifier, enabled, shape, colors, layoutHelpers,
                    border, content, changed);
        }
    }

    /**
     * Shows an info card with the version name and entries read from the app's files directory,
     * and a files card driven by a background scan whose state is remembered here.
     */
    public static final void AboutSection(int changed, ComposeScope composer) {
        composer.startRestartGroup(-854386457);
        // With no parameters, the second argument is true whenever the caller passes any changed
        // bit at all.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Context context = (Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
            Object storedEntries = composer.rememberedValue();
            SlotMarker empty = EmptyMarkers.EMPTY;
            // Reads and tab-splits the entries once for the lifetime of this slot; later
            // recompositions reuse the remembered list even if the files change.
            if (storedEntries == empty) {
                storedEntries = TextSplit.split(Rp.INSTANCE.readEntries(context.getFilesDir().getAbsolutePath()),
                        new char[]{'\t'});
                composer.updateRememberedValue(storedEntries);
            }
            List entries = (List) storedEntries;
            Object storedVersion = composer.rememberedValue();
            if (storedVersion == empty) {
                Object versionName;
                try {
                    // Any Throwable from the package lookup is wrapped in FailureResult, which
                    // then maps to null and finally to an empty string, so the info card shows a
                    // blank version instead of failing.
                    versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (Throwable e) {
                    versionName = new FailureResult(e);
                }
                storedVersion = (String) (versionName instanceof FailureResult ? null : versionName);
                if (storedVersion == null) {
                    storedVersion = "";
                }
                composer.updateRememberedValue(storedVersion);
            }
            String version = (String) storedVersion;
            Object storedFiles = composer.rememberedValue();
            if (storedFiles == empty) {
                storedFiles = StateFactory.mutableState(null);
                composer.updateRememberedValue(storedFiles);
            }
            MutableValue filesState = (MutableValue) storedFiles;
            Object storedVerify = composer.rememberedValue();
            if (storedVerify == empty) {
                // The verify state starts at -1; the idle key below is true only while its value
                // is 0.
                storedVerify = new VerifyState(-1);
                composer.updateRememberedValue(storedVerify);
            }
            VerifyState verifyState = (VerifyState) storedVerify;
            Boolean idle = verifyState.getIntValue() == 0;
            boolean contextChanged = composer.changedInstance(context);
            Object storedEffect = composer.rememberedValue();
            // The scan effect is rebuilt when the context instance changes; it shares verifyState
            // and filesState with the files card, which reads what the scan writes.
            if (contextChanged || storedEffect == empty) {
                FileScanEffect scanEffect = new FileScanEffect(verifyState, context, filesState, null, (byte) 4);
                composer.updateRememberedValue(scanEffect);
                storedEffect = scanEffect;
            }
            // idle is passed along with the effect; its value changes as verifyState moves to or
            // from 0.
            LayoutHelpers.launchedEffect((ComposeFunction2) storedEffect, composer, idle);
            SectionHeader(R.string.sec_info, composer, 0);
            SettingsCard(CallbackFactory.rememberCallback(-622630780, new InfoContent(version, entries, (byte) 12),
                    composer), composer, 6);
            SectionHeader(R.string.sec_files, composer, 0);
            SettingsCard(CallbackFactory.rememberCallback(-806939205,
                    new ScreenLambda(context, verifyState, filesState, (byte) 8), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AboutSectionRestart(changed);
        }
    }

    /**
     * Fills target when the collection fits, otherwise allocates an array of the target's
     * component type; this is the same contract as Collection.toArray(T[]), including a null
     * written just after the last element.
     */
    public static final Object[] toArrayInto(Collection collection, Object[] target) {
        int size = collection.size();
        int index = 0;
        // An empty collection with a non-empty target gets null at index 0 and returns target
        // itself.
        if (size == 0) {
            if (target.length > 0) {
                target[0] = null;
                return target;
            }
        } else {
            Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] result;
                if (size <= target.length) {
                    result = target;
                } else {
                    result = (Object[]) Array.newInstance(target.getClass().getComponentType(), size);
                }
                while (true) {
                    int next = index + 1;
                    result[index] = iterator.next();
                    // Reaching the array end while the iterator still has items means the
                    // collection grew during the copy, so the array is enlarged and copying
                    // continues.
                    if (next >= result.length) {
                        if (!iterator.hasNext()) {
                            return result;
                        }
                        // Grow by half, capped just below Integer.MAX_VALUE
                        int newSize = next * 3 + 1 >>> 1;
                        // Once next * 3 + 1 overflows, the unsigned shift gives a value at or
                        // below next, and the size is pinned at 2147483645; a result already that
                        // large throws OutOfMemoryError.
                        if (newSize <= next) {
                            newSize = 2147483645;
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        // Example: size 4 and five items yielded; after the fourth, next = 4,
                        // newSize = 13 >>> 1 = 6, and copying continues into the six-slot array.
                        result = Arrays.copyOf(result, newSize);
                    } else if (!iterator.hasNext()) {
                        // When the iterator ends early in the caller's own array, a null after the
                        // last element marks the end; in a newly allocated array the extra tail is
                        // trimmed by copyOf instead.
                        if (result == target) {
                            target[next] = null;
                            return target;
                        }
                        return Arrays.copyOf(result, next);
                    }
                    index = next;
                }
            }
            // Reached when size was non-zero but the iterator was already exhausted, and handled
            // the same way as an empty collection.
            if (target.length > 0) {
                target[0] = null;
            }
        }
        return target;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Returns the shared EMPTY_ARRAY for an empty collection; otherwise the result is sized from
     * size() and then grown or trimmed if iteration yields a different count.
     */
    public static final Object[] toArray(Collection collection) {
        int size = collection.size();
        Object[] empty = EMPTY_ARRAY;
        if (size == 0) {
            return empty;
        }
        Iterator iterator = collection.iterator();
        if (!iterator.hasNext()) {
            return empty;
        }
        Object[] result = new Object[size];
        int index = 0;
        while (true) {
            int next = index + 1;
            result[index] = iterator.next();
            if (next >= result.length) {
                if (!iterator.hasNext()) {
                    return result;
                }
                // Grow by half, capped just below Integer.MAX_VALUE
                int newSize = next * 3 + 1 >>> 1;
                if (newSize <= next) {
                    newSize = 2147483645;
                    if (next >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                result = Arrays.copyOf(result, newSize);
            } else if (!iterator.hasNext()) {
                // Iteration produced fewer items than size() predicted, so the array is cut to the
                // number actually copied, for example 3 of 5 slots.
                return Arrays.copyOf(result, next);
            }
            index = next;
        }
    }

    /**
     * Bit 2 of mask means the velocity argument was omitted and 0 is used instead; the value
     * starts at 0 with two Long.MIN_VALUE time fields and a false flag.
     */
    public static AnimationStateHolder animationState(float velocity, int mask) {
        float initialVelocity = (mask & 2) != 0 ? 0.0F : velocity;
        return new AnimationStateHolder(CallbackFactory.FLOAT_CONVERTER, Float.valueOf(0.0F),
                new FloatVelocity(initialVelocity), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /**
     * The check passes for offsets from 0 through originalLength inclusive: with originalLength 5,
     * offset 5 passes and offset 6 or -1 reports an illegal state.
     */
    public static final void checkTransformedToOriginal(int offset, int originalLength, int source) {
        if ((offset >= 0 && offset <= originalLength ? 1 : 0) == 0) {
            Errors.illegalState("OffsetMapping.transformedToOriginal returned invalid mapping: " + source + " -> " + offset
                    + " is not in range of original text [0, " + originalLength + "]");
        }
    }

    /**
     * A ValueWrapper yields its inner value; anything else, null included, is returned as is.
     */
    public static final Object unwrapValue(Object value) {
        ValueWrapper wrapper;
        if (value instanceof ValueWrapper) {
            wrapper = (ValueWrapper) value;
        } else {
            wrapper = null;
        }
        return wrapper != null ? wrapper.value : value;
    }

    /**
     * The same inclusive range check as above, but against the transformed length.
     */
    public static final void checkOriginalToTransformed(int offset, int transformedLength, int source) {
        if ((offset >= 0 && offset <= transformedLength ? 1 : 0) == 0) {
            Errors.illegalState("OffsetMapping.originalToTransformed returned invalid mapping: " + source + " -> " + offset
                    + " is not in range of transformed text [0, " + transformedLength + "]");
        }
    }

    /**
     * Stacks pad, camera, look, layout and profile cards; the layout and profile cards also
     * receive profiles, onProfileChange and, for layout, onEditLayout.
     */
    public static final void ControlsSection(KeymapState keymapState, PadProfile profiles, KeyAction onChange,
            KeyAction onProfileChange, ClickAction onEditLayout, ComposeScope composer, int changed) {
        composer.startRestartGroup(1912061606);
        // The profiles slot is always probed, unlike the later ones, which are probed only when
        // the caller left them empty.
        int flags = (composer.changedInstance(keymapState) ? 4 : 2) | changed
                | (composer.changedInstance(profiles) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(onChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(onProfileChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.changedInstance(onEditLayout) ? 16384 : 8192;
        }
        // 0x2493 covers bit 0 and five unchanged bits; 2+16+128+1024+8192 = 9362 means all five
        // parameters are unchanged.
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            // The context is needed only by the profiles card.
            Context context = (Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
            SectionHeader(R.string.sec_pad, composer, 0);
            SettingsCard(CallbackFactory.rememberCallback(-1482572823,
                    new SectionContent((byte) 2, onChange, keymapState), composer), composer, 6);
            composer.startReplaceGroup(-1922486740);
            SectionHeader(R.string.sec_camera, composer, 0);
            SettingsCard(CallbackFactory.rememberCallback(-367745874,
                    new SectionContent((byte) 3, onChange, keymapState), composer), composer, 6);
            composer.endGroup(false);
            SectionHeader(R.string.sec_look, composer, 0);
            SettingsCard(CallbackFactory.rememberCallback(-1684399790,
                    new SectionContent((byte) 4, onChange, keymapState), composer), composer, 6);
            SectionHeader(R.string.sec_layout, composer, 0);
            SettingsCard(CallbackFactory.rememberCallback(-1210880847,
                    new LayoutContent(keymapState, onEditLayout, onProfileChange, profiles, (byte) 1), composer),
                    composer, 6);
            SectionHeader(R.string.sec_profiles, composer, 0);
            SettingsCard(CallbackFactory.rememberCallback(-737361904,
                    new ScreenLambda(context, profiles, onProfileChange, (byte) 7), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ControlsSectionRestart(keymapState, profiles, onChange, onProfileChange,
                    onEditLayout, changed);
        }
    }

    /**
     * Wraps content in a full-width column with a card background, a border and padding, applies
     * them in that order, and adds an 8-unit spacer after the card.
     */
    public static final void SettingsCard(RenderCallback content, ComposeScope composer, int changed) {
        composer.startRestartGroup(-464465418);
        // Callers pass 6, and 6 & 3 = 2, so the second argument is false and the card skips unless
        // bit 0 asks for recomposition.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            ModifierChain cardBackground = background(SizeModifiers.fillMaxWidth(base, 1.0F),
                    ColorToken.CARD_BACKGROUND, UiHelpers.RECTANGLE_SHAPE);
            ModifierChain cardModifier = LayoutHelpers.paddingSymmetric(withBorder(ColorToken.CARD_BORDER,
                    cardBackground), 16.0F, 4.0F);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(LayoutHelpers.TOP_ARRANGEMENT,
                    UiConstants.START_HORIZONTALLY, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            ModifierChain materialized = materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeUpdater.set(UiConstants.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(UiConstants.SET_COMPOSITE_KEY, composer, keyHashValue);
            NodeUpdater.reuseCheck(composer);
            NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized);
            // content runs inside the column node and must be invoked before endGroup(true) closes
            // it, so its nodes become the column's children.
            content.invoke(composer, 6);
            composer.endGroup(true);
            // The spacer is emitted after the column closes, so it sits between cards rather than
            // inside them.
            ComposeUtilKt.emitLayoutNode(composer, SizeModifiers.height(base, 8.0F));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContentRestartLambda(content, changed, (byte) 2);
        }
    }

    /**
     * Renders a title above a bordered row of option boxes; the box at selectedIndex is
     * highlighted, and a tap reports its index through onSelect.
     */
    public static final void ChoiceRow(int titleRes, List options, int selectedIndex, KeyAction onSelect,
            ComposeScope composer, int changed) {
        NodeSetter setModifier = UiConstants.SET_MODIFIER;
        NodeSetter setCompositeKey = UiConstants.SET_COMPOSITE_KEY;
        NodeSetter setLocalMap = UiConstants.SET_LOCAL_MAP;
        NodeSetter setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
        composer.startRestartGroup(-1777780071);
        int dirty = changed | (composer.changedInt(titleRes) ? 4 : 2);
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(options) ? 32 : 16) : dirty)
                | (composer.changedInt(selectedIndex) ? 256 : 128)
                | (composer.changedInstance(onSelect) ? 2048 : 1024);
        // The same four-slot skip test as SwitchRow: all four unchanged gives 1170.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            ModifierChain columnModifier = LayoutHelpers.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 10.0F, 1);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(LayoutHelpers.TOP_ARRANGEMENT,
                    UiConstants.START_HORIZONTALLY, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            ModifierChain columnMaterialized = materialize(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = UiNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, localMap);
            NodeUpdater.set(setCompositeKey, composer, keyHash);
            NodeUpdater.reuseCheck(composer);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            TextViews.text(ComposeUtilKt.getStringResource(titleRes, composer), null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                    ComposeUtilKt.createTextStyleWithDefaults(600, 12, Units.sp(15), 0L), composer, 0, 0, 131070);
            ComposeUtilKt.emitLayoutNode(composer, SizeModifiers.height(base, 8.0F));
            ModifierChain rowModifier = withBorder(ColorToken.CARD_BORDER, base);
            RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(LayoutHelpers.START_ARRANGEMENT, UiConstants.TOP_VERTICAL,
                    composer, 0);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocalMap = composer.currentLocalMap();
            ModifierChain rowMaterialized = materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocalMap, composer, rowLocalMap);
            NodeUpdater.set(setCompositeKey, composer, rowKeyHash);
            NodeUpdater.reuseCheck(composer);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            composer.startReplaceGroup(-912627823);
            Iterator iterator = options.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object option = iterator.next();
                int nextIndex = index + 1;
                // After more than Integer.MAX_VALUE items the int index wraps negative, and
                // throwIndexOverflow throws before a wrong index is used.
                if (index < 0) {
                    throwIndexOverflow();
                    throw null;
                }
                // Options must be Strings; any other element type makes this cast throw
                // ClassCastException.
                String label = (String) option;
                int selected;
                // When selectedIndex is out of range (for example -1), no option matches and none
                // is highlighted.
                if (index == selectedIndex) {
                    selected = 1;
                } else {
                    selected = 0;
                }
                ModifierChain optionBackground = background(base,
                        selected != 0 ? ColorToken.ACCENT : ColorValue.TRANSPARENT, UiHelpers.RECTANGLE_SHAPE);
                // The non-short-circuit | makes changedInt(index) run on every iteration, even
                // when the onSelect slot already reported a change at 2048.
                boolean invalid = (flags & 0x1c00) == 2048 | composer.changedInt(index);
                Object click = composer.rememberedValue();
                if (invalid || click == EmptyMarkers.EMPTY) {
                    // Each click captures its own index, so option 2 always reports 2 to onSelect.
                    click = new ChoiceClick((byte) 1, index, onSelect);
                    composer.updateRememberedValue(click);
                }
                ModifierChain optionModifier = LayoutHelpers.paddingSymmetric(
                        LayoutHelpers.clickable(optionBackground, false, null, (ClickAction) click, 15), 18.0F, 9.0F);
                BoxMeasurePolicy boxPolicy = BoxPolicies.boxPolicy(UiConstants.ITEM_ALIGNMENT, false);
                int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap boxLocalMap = composer.currentLocalMap();
                ModifierChain boxMaterialized = materialize(composer, optionModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                NodeUpdater.set(setLocalMap, composer, boxLocalMap);
                NodeUpdater.set(setCompositeKey, composer, boxKeyHash);
                NodeUpdater.reuseCheck(composer);
                NodeUpdater.set(setModifier, composer, boxMaterialized);
                TextViews.text(label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                        ComposeUtilKt.createTextStyleWithDefaults(700, 8, Units.sp(13),
                                selected != 0 ? ColorToken.SELECTED_TEXT : ColorToken.MUTED_TEXT),
                        composer, 0, 0, 131070);
                // Closes this option's box node; 786 to 788 then close the option replace group,
                // the row node and the column node, in that order.
                composer.endGroup(true);
                index = nextIndex;
            }
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ChoiceRowRestart(titleRes, options, selectedIndex, onSelect, changed);
        }
    }

    /**
     * Fills shape, colors, border, modifier and enabled with theme defaults unless this is a
     * forced pass with valid defaults, then forwards everything to ClickableSurface.
     */
    public static final void DefaultClickableSurface(ClickAction onClick, ModifierChain modifier, boolean enabled,
            ShapeSpec shape, SurfaceColors colors, BorderSpec border, RenderCallback content, ComposeScope composer,
            int changed) {
        composer.startRestartGroup(-1061374109);
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2) | 0x6db25b0;
        ShapeSpec resolvedShape;
        BorderSpec resolvedBorder;
        ModifierChain resolvedModifier;
        SurfaceColors resolvedColors;
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            int flags;
            // On the default path the caller's modifier, shape, colors, border and enabled are all
            // replaced, so only onClick and content come from the call site.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedShape = shape;
                resolvedColors = colors;
                resolvedBorder = border;
                flags = dirty & ~0xfc00;
                resolvedModifier = modifier;
            } else {
                resolvedShape = ShapeTokens.shape(7, composer);
                Palette palette = (Palette) composer.consume(PaletteLocal.LOCAL_PALETTE);
                resolvedColors = palette.cachedSurfaceColors;
                // The default surface colors are built once from the palette and stored on it, so
                // later compositions reuse that instance until the palette object changes.
                if (resolvedColors == null) {
                    long transparent;
                    resolvedColors = new SurfaceColors(transparent = ColorValue.TRANSPARENT,
                            PaletteLocal.colorFor(palette, 26), transparent,
                            ColorValue.withAlpha(0.38F, PaletteLocal.colorFor(palette, 19)));
                    palette.cachedSurfaceColors = resolvedColors;
                }
                flags = dirty & ~0xfc00;
                resolvedBorder = BorderDefaults.NONE;
                resolvedModifier = EmptyModifier.INSTANCE;
                enabled = true;
            }
            composer.endDefaults();
            // flags & 0x7ffffffe clears bit 0 and the sign bit before passing the flags on.
            ClickableSurface(onClick, resolvedModifier, enabled, resolvedShape, resolvedColors, null, resolvedBorder,
                    content, composer, flags & 0x7ffffffe);
        } else {
            composer.skipToGroupEnd();
            // When skipped, the restart lambda still records the values the caller passed.
            resolvedModifier = modifier;
            resolvedShape = shape;
            resolvedColors = colors;
            resolvedBorder = border;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DefaultSurfaceRestart(onClick, resolvedModifier, enabled, resolvedShape,
                    resolvedColors, resolvedBorder, content, changed);
        }
    }

    /**
     * Top-level panel: a dimmed full-screen scrim that resumes on tap, and on it a bordered panel
     * holding a tab sidebar with an exit button and a content column with a title and a resume
     * button.
     */
    public static final void SettingsPanel(KeymapState keymapState, PadProfile profiles, List devices,
            KeyAction onChange, KeyAction onProfileChange, ClickAction onEditLayout, ClickAction onResume,
            ClickAction onExit, ComposeScope composer, int changed) {
        HorizontalAlignment startHorizontally = UiConstants.START_HORIZONTALLY;
        RectShape rectangle = UiHelpers.RECTANGLE_SHAPE;
        NodeSetter setModifier = UiConstants.SET_MODIFIER;
        NodeSetter setCompositeKey = UiConstants.SET_COMPOSITE_KEY;
        NodeSetter setLocalMap = UiConstants.SET_LOCAL_MAP;
        NodeSetter setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
        VerticalArrangement topArrangement = LayoutHelpers.TOP_ARRANGEMENT;
        VerticalAlignment centerVertically = UiConstants.CENTER_VERTICALLY;
        HorizontalArrangement startArrangement = LayoutHelpers.START_ARRANGEMENT;
        composer.startRestartGroup(-986451820);
        // Only keymapState, profiles, devices, onChange, onProfileChange and onResume are probed;
        // onEditLayout and onExit get no slot bits here.
        int flags = changed | (composer.changedInstance(keymapState) ? 4 : 2)
                | (composer.changedInstance(profiles) ? 32 : 16) | (composer.changedInstance(devices) ? 256 : 128)
                | (composer.changedInstance(onChange) ? 2048 : 1024)
                | (composer.changedInstance(onProfileChange) ? 16384 : 8192)
                | (composer.changedInstance(onResume) ? 1048576 : 524288);
        if (composer.shouldExecute(flags & 1, (flags & 0x492493) != 4793490)) {
            // The selected tab lives in remembered mutable state seeded from initialTab on the
            // first composition; sidebar clicks and the content dispatch below both read it.
            Object storedTab = composer.rememberedValue();
            SlotMarker empty = EmptyMarkers.EMPTY;
            if (storedTab == empty) {
                storedTab = StateFactory.mutableState(initialTab);
                composer.updateRememberedValue(storedTab);
            }
            ValueHolder tabState = (MutableValue) storedTab;
            // Full-size scrim at 55% alpha of the scrim color; its click handler is onResume, so a
            // tap outside the panel resumes.
            ModifierChain scrim = background(SizeModifiers.FILL_MAX_SIZE,
                    ColorValue.withAlpha(0.55F, ColorValue.SCRIM_COLOR), rectangle);
            Object storedScrimTracker = composer.rememberedValue();
            if (storedScrimTracker == empty) {
                storedScrimTracker = new InteractionTracker();
                composer.updateRememberedValue(storedScrimTracker);
            }
            ModifierChain scrimModifier = LayoutHelpers.clickableWithSource(scrim,
                    (InteractionTracker) storedScrimTracker, null, false, onResume, 28);
            BoxMeasurePolicy scrimPolicy = BoxPolicies.boxPolicy(UiConstants.PANEL_ALIGNMENT, false);
            int scrimKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap scrimLocalMap = composer.currentLocalMap();
            ModifierChain scrimMaterialized = materialize(composer, scrimModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = UiNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, scrimPolicy);
            NodeUpdater.set(setLocalMap, composer, scrimLocalMap);
            NodeUpdater.set(setCompositeKey, composer, scrimKeyHash);
            NodeUpdater.reuseCheck(composer);
            NodeUpdater.set(setModifier, composer, scrimMaterialized);
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The panel takes 86% of the width and 92% of the height, with the panel background
            // under a card border.
            ModifierChain panelBackground = background(
                    SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(base, 0.86F), 0.92F),
                    ColorToken.PANEL_BACKGROUND, rectangle);
            ModifierChain panelBordered = withBorder(ColorToken.CARD_BORDER, panelBackground);
            Object storedPanelTracker = composer.rememberedValue();
            if (storedPanelTracker == empty) {
                storedPanelTracker = new InteractionTracker();
                composer.updateRememberedValue(storedPanelTracker);
            }
            InteractionTracker panelTracker = (InteractionTracker) storedPanelTracker;
            Object storedNoOp = composer.rememberedValue();
            if (storedNoOp == empty) {
                storedNoOp = new NoOpClick((byte) 11);
                composer.updateRememberedValue(storedNoOp);
            }
            // Consumes taps on the panel so they do not reach the scrim
            ModifierChain panelModifier = LayoutHelpers.clickableWithSource(panelBordered, panelTracker, null, false,
                    (ClickAction) storedNoOp, 28);
            RowMeasurePolicy panelPolicy = RowPolicies.rowPolicy(startArrangement, UiConstants.TOP_VERTICAL, composer,
                    0);
            int panelKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap panelLocalMap = composer.currentLocalMap();
            ModifierChain panelMaterialized = materialize(composer, panelModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, panelPolicy);
            NodeUpdater.set(setLocalMap, composer, panelLocalMap);
            NodeUpdater.set(setCompositeKey, composer, panelKeyHash);
            NodeUpdater.reuseCheck(composer);
            NodeUpdater.set(setModifier, composer, panelMaterialized);
            // The sidebar is 210 units wide and full height, with 16 units of vertical padding.
            ModifierChain sidebarModifier = LayoutHelpers.padding(background(
                    SizeModifiers.fillMaxHeight(SizeModifiers.width(base, 210.0F), 1.0F),
                    ColorToken.SIDEBAR_BACKGROUND, rectangle), 0.0F, 16.0F, 1);
            ColumnMeasurePolicy sidebarPolicy = ColumnPolicies.columnPolicy(topArrangement, startHorizontally,
                    composer, 0);
            int sidebarKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap sidebarLocalMap = composer.currentLocalMap();
            ModifierChain sidebarMaterialized = materialize(composer, sidebarModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, sidebarPolicy);
            NodeUpdater.set(setLocalMap, composer, sidebarLocalMap);
            NodeUpdater.set(setCompositeKey, composer, sidebarKeyHash);
            NodeUpdater.reuseCheck(composer);
            NodeUpdater.set(setModifier, composer, sidebarMaterialized);
            ModifierChain titleRowModifier = LayoutHelpers.padding(base, 20.0F, 0.0F, 2);
            RowMeasurePolicy titleRowPolicy = RowPolicies.rowPolicy(startArrangement, centerVertically, composer, 48);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap titleLocalMap = composer.currentLocalMap();
            ModifierChain titleMaterialized = materialize(composer, titleRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, titleRowPolicy);
            NodeUpdater.set(setLocalMap, composer, titleLocalMap);
            NodeUpdater.set(setCompositeKey, composer, titleKeyHash);
            NodeUpdater.reuseCheck(composer);
            NodeUpdater.set(setModifier, composer, titleMaterialized);
            // An 8-unit accent circle followed by a 10-unit gap comes before the title text.
            BoxPolicies.emptyBox(background(SizeModifiers.size(base, 8.0F), ColorToken.ACCENT, CircleShapes.CIRCLE),
                    composer, 0);
            ComposeUtilKt.emitLayoutNode(composer, SizeModifiers.width(base, 10.0F));
            TextViews.text(ComposeUtilKt.getStringResource(R.string.settings_title, composer), null, 0L, 0L, 0L, 0L, 0,
                    false, 0, 0, ComposeUtilKt.createTextStyleWithDefaults(800, 12, Units.sp(17), 0L), composer, 0, 0,
                    131070);
            composer.endGroup(true);
            ComposeUtilKt.emitLayoutNode(composer, SizeModifiers.height(base, 10.0F));
            composer.startReplaceGroup(1546301013);
            // Tabs are drawn in SettingsTab.ENTRIES order; each row compares itself with the
            // current state value to decide highlight, bar color and text weight.
            Iterator iterator = SettingsTab.ENTRIES.iterator();
            while (true) {
                EntryIterator entries = (EntryIterator) iterator;
                if (!entries.hasNext()) {
                    break;
                }
                SettingsTab tab = (SettingsTab) entries.next();
                int selected;
                if (tab == (SettingsTab) tabState.getValue()) {
                    selected = 1;
                } else {
                    selected = 0;
                }
                ModifierChain tabBackground = background(SizeModifiers.fillMaxWidth(base, 1.0F),
                        selected != 0 ? ColorValue.withAlpha(0.16F, ColorToken.ACCENT) : ColorValue.TRANSPARENT,
                        rectangle);
                // The click object is rebuilt when a different tab ordinal appears at this slot,
                // so each row's click captures its own tab and the shared state.
                boolean tabChanged = composer.changedInt(tab.ordinal());
                Object click = composer.rememberedValue();
                ValueHolder currentState;
                if (!tabChanged && click != empty) {
                    currentState = tabState;
                } else {
                    click = new TabSelectClick(tab, currentState = tabState, (byte) 24);
                    composer.updateRememberedValue(click);
                }
                ModifierChain tabModifier = LayoutHelpers.paddingSymmetric(
                        LayoutHelpers.clickable(tabBackground, false, null, (ClickAction) click, 15), 20.0F, 9.0F);
                RowMeasurePolicy tabPolicy = RowPolicies.rowPolicy(startArrangement, centerVertically, composer, 48);
                tabState = currentState;
                int tabKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap tabLocalMap = composer.currentLocalMap();
                ModifierChain tabMaterialized = materialize(composer, tabModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, tabPolicy);
                NodeUpdater.set(setLocalMap, composer, tabLocalMap);
                NodeUpdater.set(setCompositeKey, composer, tabKeyHash);
                NodeUpdater.reuseCheck(composer);
                NodeUpdater.set(setModifier, composer, tabMaterialized);
                // A 3 by 18 unit bar is accent-colored only on the selected row and transparent
                // elsewhere, which keeps the row layout the same width.
                BoxPolicies.emptyBox(background(SizeModifiers.height(SizeModifiers.width(base, 3.0F), 18.0F),
                        selected != 0 ? ColorToken.ACCENT : ColorValue.TRANSPARENT, rectangle), composer, 0);
                ComposeUtilKt.emitLayoutNode(composer, SizeModifiers.width(base, 12.0F));
                TextViews.text(tab.icon, null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                        ComposeUtilKt.createTextStyleWithDefaults(700, 8, Units.sp(15),
                                selected != 0 ? ColorToken.ON_ACCENT : ColorToken.LABEL_TEXT),
                        composer, 0, 0, 131070);
                ComposeUtilKt.emitLayoutNode(composer, SizeModifiers.width(base, 12.0F));
                TextViews.text(ComposeUtilKt.getStringResource(tab.titleRes, composer), null, 0L, 0L, 0L, 0L, 0, false,
                        0, 0, ComposeUtilKt.createTextStyleWithDefaults(selected != 0 ? 700 : 600, 8, Units.sp(14),
                                selected != 0 ? ColorToken.SELECTED_TEXT : ColorToken.MUTED_TEXT),
                        composer, 0, 0, 131070);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            // A weight-1 spacer fills the remaining sidebar height, so the exit button sits at the
            // bottom.
            ComposeUtilKt.emitLayoutNode(composer, new WeightModifier(1.0F, true));
            ComposeUtilKt.ActionButton(ComposeUtilKt.getStringResource(R.string.panel_exit, composer), onExit,
                    SizeModifiers.fillMaxWidth(LayoutHelpers.padding(base, 16.0F, 0.0F, 2), 1.0F), false, false, true,
                    composer, 200112, 16);
            composer.endGroup(true);
            // The content column takes the rest of the row width at full height, is inset by the
            // system bar insets, and adds 28 horizontal and 22 vertical padding.
            ModifierChain contentModifier = LayoutHelpers.paddingSymmetric(WindowInsetsModifiers.windowInsetsPadding(
                    SizeModifiers.fillMaxHeight(new WeightModifier(1.0F, true), 1.0F),
                    WindowInsetsModifiers.systemBars(composer)), 28.0F, 22.0F);
            ColumnMeasurePolicy contentPolicy = ColumnPolicies.columnPolicy(topArrangement, startHorizontally,
                    composer, 0);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap contentLocalMap = composer.currentLocalMap();
            ModifierChain contentMaterialized = materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, contentPolicy);
            NodeUpdater.set(setLocalMap, composer, contentLocalMap);
            NodeUpdater.set(setCompositeKey, composer, contentKeyHash);
            NodeUpdater.reuseCheck(composer);
            NodeUpdater.set(setModifier, composer, contentMaterialized);
            RowMeasurePolicy headerPolicy = RowPolicies.rowPolicy(startArrangement, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocalMap = composer.currentLocalMap();
            ModifierChain headerMaterialized = materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
            NodeUpdater.set(setLocalMap, composer, headerLocalMap);
            NodeUpdater.set(setCompositeKey, composer, headerKeyHash);
            NodeUpdater.reuseCheck(composer);
            NodeUpdater.set(setModifier, composer, headerMaterialized);
            String tabTitle = ComposeUtilKt.getStringResource(((SettingsTab) tabState.getValue()).titleRes, composer);
            TextDefaults tabTitleStyle = ComposeUtilKt.createTextStyleWithDefaults(800, 12, Units.sp(22), 0L);
            TextViews.text(tabTitle, new WeightModifier(1.0F, true), 0L, 0L, 0L, 0L, 0, false, 0, 0, tabTitleStyle,
                    composer, 0, 0, 131068);
            // flags >> 15 & 0x70 moves the onResume slot (bits 19-21) into slot 1 of the button's
            // flags.
            ComposeUtilKt.ActionButton(ComposeUtilKt.getStringResource(R.string.panel_resume, composer), onResume, null,
                    false, false, true, composer, flags >> 15 & 0x70 | 0x30000, 28);
            composer.endGroup(true);
            ComposeUtilKt.emitLayoutNode(composer, SizeModifiers.height(base, 8.0F));
            // Ordinals 0 to 4 select overlay, display, controls, gamepad and about in that order;
            // each branch has its own replace-group key, so switching tabs replaces the content
            // instead of reusing nodes.
            int ordinal = ((SettingsTab) tabState.getValue()).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                composer.startReplaceGroup(-1365829391);
                                composer.endGroup(false);
                                Errors.noWhenBranch();
                                return;
                            }
                            composer.startReplaceGroup(-1365818187);
                            AboutSection(0, composer);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1365820587);
                            int shifted = flags >> 3;
                            // shifted & 0x70 moves the devices slot (bits 7-9) to 4-6, and shifted
                            // & 0x380 moves onChange (bits 10-12) to 7-9, matching
                            // GamepadSection's parameter order.
                            GamepadSection(keymapState, devices, onChange, composer,
                                    flags & 0xe | shifted & 0x70 | shifted & 0x380);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startReplaceGroup(-1365823796);
                        int shifted = flags >> 3;
                        // keymapState and profiles stay in place; onChange and onProfileChange
                        // shift down three bits, and 0x6000 fills the onEditLayout slot so
                        // ControlsSection does not probe it itself.
                        ControlsSection(keymapState, profiles, onChange, onProfileChange, onEditLayout, composer,
                                flags & 0x7e | shifted & 0x380 | shifted & 0x1c00 | 0x6000);
                        composer.endGroup(false);
                    }
                } else {
                    composer.startReplaceGroup(-1365826037);
                    // flags >> 6 & 0x70 moves onChange from bits 10-12 to 4-6, the second slot of
                    // the two-parameter section.
                    DisplaySection(keymapState, onChange, composer, flags & 0xe | flags >> 6 & 0x70);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(-1365828213);
                OverlaySection(keymapState, onChange, composer, flags & 0xe | flags >> 6 & 0x70);
                composer.endGroup(false);
            }
            // These three calls close the content column, the panel row and the scrim box.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SettingsPanelRestart(keymapState, profiles, devices, onChange, onProfileChange,
                    onEditLayout, onResume, onExit, changed);
        }
    }

    /**
     * Renders a title with a value label on one row and a slider below it; bit 8 of defaults means
     * valueLabel was omitted, and a percentage is shown instead.
     */
    public static final void SliderRow(int titleRes, float value, FloatRange range, String valueLabel,
            KeyAction onValueChange, ComposeScope composer, int changed, int defaults) {
        composer.startRestartGroup(962980278);
        int dirty = changed | (composer.changedInt(titleRes) ? 4 : 2) | (composer.changedFloat(value) ? 32 : 16)
                | (composer.changed(range) ? 256 : 128);
        int labelDefault = defaults & 8;
        int withLabel;
        String label;
        if (labelDefault != 0) {
            // An omitted label gets fixed slot bits rather than a composer probe.
            withLabel = dirty | 0xc00;
            label = valueLabel;
        } else {
            label = valueLabel;
            withLabel = dirty | (composer.changed(valueLabel) ? 2048 : 1024);
        }
        int flags = withLabel | (composer.changedInstance(onValueChange) ? 16384 : 8192);
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            if (labelDefault != 0) {
                label = null;
            }
            float start = range.start;
            // Example: range 0..2 and value 0.5 gives 0.25 * 100 = 25, shown as "%25". With start
            // equal to endInclusive the float division gives NaN or infinity, which the int cast
            // turns into 0 or an int extreme.
            int percent = (int) ((value - start) / (range.endInclusive - start) * 100.0F);
            EmptyModifier base = EmptyModifier.INSTANCE;
            ModifierChain columnModifier = LayoutHelpers.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 6.0F, 1);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(LayoutHelpers.TOP_ARRANGEMENT,
                    UiConstants.START_HORIZONTALLY, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            ModifierChain columnMaterialized = materialize(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = UiNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = UiConstants.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setCompositeKey = UiConstants.SET_COMPOSITE_KEY;
            NodeUpdater.set(setCompositeKey, composer, keyHashValue);
            NodeUpdater.reuseCheck(composer);
            NodeSetter setModifier = UiConstants.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(LayoutHelpers.START_ARRANGEMENT,
                    UiConstants.TOP_VERTICAL, composer, 0);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocalMap = composer.currentLocalMap();
            ModifierChain rowMaterialized = materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocalMap, composer, rowLocalMap);
            NodeUpdater.set(setCompositeKey, composer, rowKeyHash);
            NodeUpdater.reuseCheck(composer);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            String title = ComposeUtilKt.getStringResource(titleRes, composer);
            TextDefaults titleStyle = ComposeUtilKt.createTextStyleWithDefaults(600, 12, Units.sp(15), 0L);
            // The title takes weight 1, so the value label sits at the trailing edge of the row.
            TextViews.text(title, new WeightModifier(1.0F, true), 0L, 0L, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 0,
                    0, 131068);
            TextViews.text(label == null ? "%" + percent : label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                    ComposeUtilKt.createTextStyleWithDefaults(700, 8, Units.sp(13), ColorToken.ON_ACCENT), composer, 0,
                    0, 131070);
            composer.endGroup(true);
            // The slider flags remap value (bits 4-6) to 1-3, onValueChange (bits 13-15) to 4-6,
            // and range (bits 7-9) to 13-15.
            Sliders.slider(value, onValueChange, null, false, range, ControlColors.sliderColors(composer), null,
                    composer, flags >> 3 & 0xe | flags >> 9 & 0x70 | 0xe000 & flags << 6, 364);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives label after it may have been nulled, together with the
            // same defaults bits, so a replay treats it as omitted again.
            scope.updateBlock = new SliderRowRestart(titleRes, value, range, label, onValueChange, changed, defaults);
        }
    }

    /**
     * A null value is stored as the CoreKeys.NULL_VALUE marker, so the flow's internal value is
     * never a Java null.
     */
    public static final StateFlowImpl stateFlowOf(Object value) {
        return new StateFlowImpl(value == null ? CoreKeys.NULL_VALUE : value);
    }

    /**
     * Stacks the overlay and haptic cards; it is the section drawn for tab ordinal 0.
     */
    public static final void OverlaySection(KeymapState keymapState, KeyAction onChange, ComposeScope composer,
            int changed) {
        composer.startRestartGroup(1076054098);
        int flags = (composer.changedInstance(keymapState) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(onChange) ? 32 : 16;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            SectionHeader(R.string.sec_overlay, composer, 0);
            SettingsCard(CallbackFactory.rememberCallback(864331631, new SectionContent((byte) 0, onChange, keymapState),
                    composer), composer, 6);
            SectionHeader(R.string.sec_haptic, composer, 0);
            SettingsCard(CallbackFactory.rememberCallback(-1681091802,
                    new SectionContent((byte) 1, onChange, keymapState), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SectionRestart(keymapState, onChange, changed, (byte) 0);
        }
    }

    /**
     * A fixed 150-unit label column followed by the value text, with 8 units of vertical padding.
     */
    public static final void InfoRow(String label, String value, ComposeScope composer, int changed) {
        composer.startRestartGroup(-2051181129);
        int dirty = changed | (composer.changed(label) ? 4 : 2);
        int flags = (changed & 0x30) == 0 ? dirty | (composer.changed(value) ? 32 : 16) : dirty;
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            ModifierChain rowModifier = LayoutHelpers.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 8.0F, 1);
            RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(LayoutHelpers.START_ARRANGEMENT,
                    UiConstants.TOP_VERTICAL, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            ModifierChain materialized = materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.set(UiConstants.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(UiConstants.SET_COMPOSITE_KEY, composer, keyHashValue);
            NodeUpdater.reuseCheck(composer);
            NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized);
            TextDefaults labelStyle = ComposeUtilKt.createTextStyleWithDefaults(500, 8, Units.sp(14),
                    ColorToken.MUTED_TEXT);
            // flags & 0xe passes the label slot to the first text, and flags >> 3 & 0xe passes the
            // value slot to the second.
            TextViews.text(label, SizeModifiers.width(base, 150.0F), 0L, 0L, 0L, 0L, 0, false, 0, 0, labelStyle,
                    composer, flags & 0xe | 0x30, 0, 131068);
            TextViews.text(value, null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                    ComposeUtilKt.createTextStyleWithDefaults(600, 12, Units.sp(14), 0L), composer, flags >> 3 & 0xe,
                    0, 131070);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new InfoRowRestart((byte) 1, changed, label, value);
        }
    }

    /**
     * The title is uppercased with the default locale and drawn between a 10-unit spacer above and
     * a 6-unit spacer below.
     */
    public static final void SectionHeader(int titleRes, ComposeScope composer, int changed) {
        composer.startRestartGroup(-134519789);
        int flags = changed | (composer.changedInt(titleRes) ? 4 : 2);
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            ComposeUtilKt.emitLayoutNode(composer, SizeModifiers.height(base, 10.0F));
            TextViews.text(ComposeUtilKt.getStringResource(titleRes, composer).toUpperCase(Locale.getDefault()), null,
                    0L, 0L, 0L, 0L, 0, false, 0, 0, ComposeUtilKt.createTextStyle(700, Units.sp(11),
                            ColorToken.LABEL_TEXT, Units.textUnit(0.14F, 8589934592L)),
                    composer, 0, 0, 131070);
            ComposeUtilKt.emitLayoutNode(composer, SizeModifiers.height(base, 6.0F));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SectionHeaderRestart(titleRes, changed);
        }
    }

    public static final PaintWrapper createPaint() {
        // Flag value 7 combines Paint.ANTI_ALIAS_FLAG, FILTER_BITMAP_FLAG and DITHER_FLAG (1, 2
        // and 4).
        return new PaintWrapper(new Paint(7));
    }

    /**
     * Hosts content under a value provided by the adapter for a remembered content holder, with a
     * remembered mutable host state that starts as null.
     */
    public static final void DeferredContentHost(ModifierChain modifier, ContentAdapter adapter,
            RenderCallback content, ComposeScope composer, int changed) {
        // The holder is always built from UiHelpers.DEFAULT_CONTENT, while the content parameter
        // goes to the layout lambda instead.
        RenderCallback defaultContent = UiHelpers.DEFAULT_CONTENT;
        composer.startRestartGroup(-714464401);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(adapter) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(defaultContent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            Object stored = composer.rememberedValue();
            if (stored == EmptyMarkers.EMPTY) {
                UiConstants statePolicy = UiConstants.STATE_POLICY;
                SnapshotState state = new SnapshotState(null, statePolicy);
                composer.updateRememberedValue(state);
                stored = state;
            }
            MutableValue hostState = (MutableValue) stored;
            // flags >> 6 & 0xe passes the default-content slot (bits 7-9) as the content slot
            // rememberContentHolder expects.
            ContentHolder holder = rememberContentHolder(defaultContent, composer, flags >> 6 & 0xe);
            CompositionProviders.provideSingle(adapter.provide(holder), CallbackFactory.rememberCallback(274270255,
                    new LayoutContent(modifier, hostState, content, holder, (byte) 0), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DeferredHostRestart(modifier, adapter, content, changed, (byte) 1);
        }
    }

    /**
     * The message reads "<class name> cannot be cast to <type>", using "null" for a null value;
     * the method always throws, which is why callers follow it with throw null.
     */
    public static void throwCastException(Object value, String targetType) {
        String message = (value == null ? "null" : value.getClass().getName()) + " cannot be cast to " + targetType;
        ClassCastException e = new ClassCastException(message);
        IntrinsicsHelper.sanitizeStackTrace(e, SettingsScreens.class.getName());
        throw e;
    }

    public static final Object toResult(Object value) {
        // A failed result is rewrapped as a FailureResult holding the same error. Any other value
        // passes through.
        if (value instanceof FailedResult) {
            Throwable e = ((FailedResult) value).error;
            return new FailureResult(e);
        }
        return value;
    }

    // Subtracts the amount from both packed float halves, clamped at zero
    public static final long shrinkSize(float amount, long packedSize) {
        // Width sits in the high 32 bits and height in the low 32. Example: width 10, height 3,
        // amount 4 gives 6 and 0, because the height is clamped at zero.
        float width = Math.max(0.0F, Float.intBitsToFloat((int) (packedSize >> 32)) - amount);
        float height = Math.max(0.0F, Float.intBitsToFloat((int) (packedSize & 0xffffffffL)) - amount);
        // Masking the low half keeps a set sign bit in the height bits from spreading into the
        // width half.
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /**
     * Size 0 gives EmptyListHolder.EMPTY, size 1 gives an immutable Collections.singletonList, and
     * larger lists are returned as the same instance.
     */
    public static final List optimizeReadOnlyList(List list) {
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                return list;
            }
            return Collections.singletonList(list.get(0));
        }
        return EmptyListHolder.EMPTY;
    }

    /**
     * Behaves exactly like newArrayList: a fresh empty list, or a copy of the varargs.
     */
    public static ArrayList newMutableList(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new ArrayAsCollection(elements, true));
    }

    public static final ModifierChain modifierOf(ModifierSource source) {
        return new ModifierWrapper(source);
    }

    public static ModifierChain paintModifier(ModifierChain modifier, PainterSource painter, BoxAlignment alignment,
            SlotMarker contentScale, TintFilter tint, int defaults) {
        // Bit 4 of defaults means the alignment was omitted and PANEL_ALIGNMENT is used.
        BoxAlignment resolvedAlignment = (defaults & 4) != 0 ? UiConstants.PANEL_ALIGNMENT : alignment;
        return modifier.then(new PainterElement(painter, resolvedAlignment, contentScale, 1.0F, tint));
    }

    /**
     * An empty list gives -1.
     */
    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    /**
     * Uses the text length for both sides, so every check compares offsets within the same length.
     * Example: length 250 checks offsets 0 to 99 and then 250, in each direction.
     */
    public static final TransformedText filterText(VisualTransform transform, AnnotatedText annotated) {
        int originalLength = annotated.text.length();
        int transformedLength = annotated.text.length();
        int originalChecks = Math.min(originalLength, 100);
        int offset = 0;
        for (int index = 0; index < originalChecks; index++) {
            checkOriginalToTransformed(index, transformedLength, index);
        }
        checkOriginalToTransformed(originalLength, transformedLength, originalLength);
        int transformedChecks = Math.min(transformedLength, 100);
        for (; offset < transformedChecks; offset++) {
            checkTransformedToOriginal(offset, originalLength, offset);
        }
        checkTransformedToOriginal(transformedLength, originalLength, transformedLength);
        return new TransformedText(annotated,
                new TextSpanRange(annotated.text.length(), annotated.text.length()));
    }

    public static final ModifierChain interactionWhen(ModifierChain modifier, boolean enabled,
            InteractionTracker tracker) {
        // When disabled, EmptyModifier is appended, so the chain keeps its elements and adds
        // nothing.
        return modifier.then(enabled ? new InteractionElement(tracker) : EmptyModifier.INSTANCE);
    }

    public static void checkRadix(int radix) {
        // Accepts 2 to 36 inclusive; 1 or 37 throws IllegalArgumentException.
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException(
                    "radix " + radix + " was not in valid range " + new IndexRange(2, 36, 1));
        }
    }

    public static final boolean charEquals(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        // Comparing uppercase forms and then their lowercase forms catches characters whose
        // uppercase forms differ but whose lowercase forms agree.
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
    }

    public static ModifierChain drawWith(ModifierChain modifier, Registry onDraw) {
        return modifier.then(new DrawElement(onDraw));
    }

    /**
     * Returns one saved-state handle per VIEW_MODEL_KEY value, cached in the store owner's handles
     * view model, and seeds a new handle from restored registry state and default args.
     */
    public static final StateHandle createSavedStateHandle(MutableExtras extras) {
        LinkedHashMap map = extras.map;
        // The registry owner, the store owner and the key are checked in that order, and the first
        // one missing decides which illegalArgument message is reported; default args are
        // optional.
        StateRegistryOwner registryOwner = (StateRegistryOwner) map.get(SAVED_STATE_REGISTRY_OWNER_KEY);
        Bundle restored = null;
        if (registryOwner != null) {
            StoreOwner storeOwner = (StoreOwner) map.get(VIEW_MODEL_STORE_OWNER_KEY);
            if (storeOwner != null) {
                Bundle defaultArgs = (Bundle) map.get(DEFAULT_ARGS_KEY);
                String key = (String) map.get(CoreKeys.VIEW_MODEL_KEY);
                if (key != null) {
                    StateProvider provider = registryOwner.getRegistry()
                            .getProvider("androidx.lifecycle.internal.SavedStateHandlesProvider");
                    HandlesProvider handlesProvider;
                    // The provider registered under the handles provider name must be a
                    // HandlesProvider, or an illegal-state error is reported.
                    if (provider instanceof HandlesProvider) {
                        handlesProvider = (HandlesProvider) provider;
                    } else {
                        handlesProvider = null;
                    }
                    if (handlesProvider != null) {
                        LinkedHashMap handles = getHandlesViewModel(storeOwner).handles;
                        StateHandle existing = (StateHandle) handles.get(key);
                        if (existing == null) {
                            // restore runs only when no handle exists yet for this key, so a
                            // cached handle is returned without touching restored state.
                            handlesProvider.restore();
                            Bundle restoredState = handlesProvider.restoredState;
                            if (restoredState != null && restoredState.containsKey(key)) {
                                restored = restoredState.getBundle(key);
                                // getBundle yields null when the stored entry is not a bundle, and
                                // an empty bundle is used in that case.
                                if (restored == null) {
                                    restored = UiHelpers.bundleOf(Arrays.copyOf(new Pair[0], 0));
                                }
                                // The key's saved entry is removed after use so a later handle for
                                // it starts fresh; once nothing remains, the provider's
                                // restoredState is cleared to null.
                                restoredState.remove(key);
                                if (restoredState.isEmpty()) {
                                    handlesProvider.restoredState = null;
                                }
                            }
                            StateHandle created = HandleFactory.create(restored, defaultArgs);
                            handles.put(key, created);
                            return created;
                        }
                        return existing;
                    }
                    Errors.illegalState("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
                    return null;
                }
                Errors.illegalArgument("CreationExtras must have a value by `VIEW_MODEL_KEY`");
                return null;
            }
            Errors.illegalArgument("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
            return null;
        }
        Errors.illegalArgument("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
        return null;
    }

    /**
     * Wraps materializeModifier in its own replace group, so each node's modifier occupies a
     * stable group.
     */
    public static final ModifierChain materialize(ComposeScope composer, ModifierChain modifier) {
        composer.startReplaceGroup(439770924);
        ModifierChain result = materializeModifier(composer, modifier);
        composer.endGroup(false);
        return result;
    }

    public static List listOf(Object... elements) {
        if (elements.length > 0) {
            // Arrays.asList is a fixed-size view over the same array, so writes to the array show
            // in the list and add or remove throws; empty input gives the shared
            // EmptyListHolder.EMPTY.
            return Arrays.asList(elements);
        }
        return EmptyListHolder.EMPTY;
    }

    public static final ModifierChain materializeModifier(ComposeScope composer, ModifierChain modifier) {
        // When every element passes ComposedCheck the chain is returned as is, with no group
        // opened.
        if (modifier.all(new ComposedCheck((byte) 0))) {
            return modifier;
        }
        composer.startMovableGroup(1219399079, null, 0, null);
        // Otherwise the chain is folded from EmptyModifier inside a movable group using a folder
        // bound to this composer.
        ModifierChain result = (ModifierChain) modifier.foldIn(new ComposedFolder(composer, (byte) 4), EmptyModifier.INSTANCE);
        composer.endGroup(false);
        return result;
    }

    /**
     * Returns false for nodes whose role equals EXCLUDED_ROLE; otherwise true when either the
     * primary or the secondary action is present in the config.
     */
    public static final boolean hasClickAction(SemanticsNode node) {
        SemanticsKey roleKey = SemanticsKeys.ROLE;
        SemanticsConfig config = node.config;
        Object role = config.getOrNull(roleKey);
        return !CommonUtils.areEqual(role == null ? null : role, UiConstants.EXCLUDED_ROLE)
                && (config.contains(SemanticsActions.PRIMARY_ACTION) || config.contains(SemanticsActions.SECONDARY_ACTION));
    }

    public static final Paint nativePaint(PaintWrapper wrapper) {
        if (wrapper == null) {
            Errors.illegalState("Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received "
                    + ClassRefs.of(wrapper.getClass()).getSimpleName());
        }
        // Returns the android.graphics.Paint held by the wrapper.
        return wrapper.paint;
    }

    /**
     * Fetches the handles view model from the owner's view model store under a fixed key, so every
     * call for the same store returns the same instance.
     */
    public static final HandlesViewModel getHandlesViewModel(StoreOwner owner) {
        HandlesFactory factory = new HandlesFactory();
        ExtrasBase extras;
        // For a ComponentOwner, the extras carry the application when it is non-null, the activity
        // as both registry and store owner, and the intent extras as default args when present.
        if (owner instanceof ComponentOwner) {
            Activity activity = (BaseActivity) owner;
            extras = new MutableExtras(EmptyExtras.INSTANCE);
            Application application = activity.getApplication();
            Map map = extras.map;
            if (application != null) {
                map.put(AppKeys.APPLICATION_KEY, activity.getApplication());
            }
            map.put(SAVED_STATE_REGISTRY_OWNER_KEY, activity);
            map.put(VIEW_MODEL_STORE_OWNER_KEY, activity);
            Intent intent = activity.getIntent();
            Bundle intentExtras;
            if (intent != null) {
                intentExtras = intent.getExtras();
            } else {
                intentExtras = null;
            }
            if (intentExtras != null) {
                map.put(DEFAULT_ARGS_KEY, intentExtras);
            }
        } else {
            extras = EmptyExtras.INSTANCE;
        }
        ViewModelStoreImpl store = ((BaseActivity) owner).getViewModelStore();
        return (HandlesViewModel) new ViewModelProviderImpl(store, factory, extras)
                .get(ClassRefs.of(HandlesViewModel.class), "androidx.lifecycle.internal.SavedStateHandlesVM");
    }

    /**
     * positionInRoot returns x in the high 32 bits and y in the low 32 as float bits; both are
     * rounded and the view is laid out at its measured size from that point.
     */
    public static final void layoutAtPosition(HostView view, UiNode node) {
        long position = node.nodes.outer.positionInRoot(0L);
        int left = Math.round(Float.intBitsToFloat((int) (position >> 32)));
        int top = Math.round(Float.intBitsToFloat((int) (position & 0xffffffffL)));
        view.layout(left, top, view.getMeasuredWidth() + left, view.getMeasuredHeight() + top);
    }

    // Resolves the function object's arity from its interface and compares it
    public static boolean isFunctionOfArity(int arity, Object value) {
        // The value must also be a FunctionMarker. An ArityFunction reports its own arity;
        // otherwise the interface implied gives it, and an unmatched type yields -1, which never
        // equals a non-negative arity.
        return value instanceof FunctionMarker && (value instanceof ArityFunction ? ((ArityFunction) value).getArity()
                : value instanceof ClickAction ? 0
                : value instanceof KeyAction ? 1
                : value instanceof ComposeFunction2 ? 2
                : value instanceof Registry ? 3
                : value instanceof FourArgFunction ? 4
                : value instanceof FiveArgFunction ? 5
                : value instanceof SixArgFunction ? 6
                : value instanceof SevenArgFunction ? 7
                : value instanceof EightArgFunction ? 8
                : value instanceof NineArgFunction ? 9
                : value instanceof TenArgFunction ? 10
                : value instanceof ElevenArgFunction ? 11
                : value instanceof ThirteenArgFunction ? 13
                : value instanceof FourteenArgFunction ? 14
                : value instanceof FifteenArgFunction ? 15
                : value instanceof SixteenArgFunction ? 16
                : value instanceof SeventeenArgFunction ? 17
                : value instanceof EighteenArgFunction ? 18
                : value instanceof NineteenArgFunction ? 19
                : value instanceof TwentyArgFunction ? 20
                : value instanceof TwentyOneArgFunction ? 21 : -1) == arity;
    }

    public static boolean isWhitespace(char c) {
        // Character.isWhitespace leaves out no-break spaces such as U+00A0, which isSpaceChar
        // accepts, so either test passing counts as whitespace.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Replaces the listener list with ListenerNode.TOMBSTONE only if it is still the expected
     * node, compared by reference, under the state's monitor.
     */
    public boolean casListeners(FutureState state, ListenerNode expected) {
        ListenerNode tombstone = ListenerNode.TOMBSTONE;
        // All three compare-and-set helpers lock the same state object, so on one state they
        // exclude each other.
        synchronized (state) {
            if (state.listeners != expected) {
                return false;
            }
            state.listeners = tombstone;
        }
        return true;
    }

    public void putThread(WaiterNode waiter, Thread thread) {
        // A plain write with no lock, unlike the compare-and-set helpers.
        waiter.thread = thread;
    }

    public void putNext(WaiterNode waiter, WaiterNode next) {
        waiter.next = next;
    }

    /**
     * Writes update only when the current value is the same reference as expected; returns false
     * and leaves the value unchanged otherwise.
     */
    public boolean casValue(FutureState state, Object expected, Object update) {
        synchronized (state) {
            if (state.value != expected) {
                return false;
            }
            state.value = update;
        }
        return true;
    }

    /**
     * Swaps the waiter list head only if it is still the expected node; a false result means
     * another thread changed it first.
     */
    public boolean casWaiters(FutureState state, WaiterNode expected, WaiterNode update) {
        synchronized (state) {
            if (state.waiters != expected) {
                return false;
            }
            state.waiters = update;
        }
        return true;
    }
}
