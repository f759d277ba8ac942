/*
 * Renders one of several settings-screen pieces, chosen by the kind byte, each time apply is
 * called. The three stored objects are cast to different types per kind, so an instance must be
 * built with the objects its kind expects, or apply throws ClassCastException. Kinds 0, 2, 3, 4
 * and 5 hand the objects to a section composable, and kind 6 applies a scroll delta. Kinds 1, 7,
 * 8, 9 and the default build layouts inline, with a shared pattern: read remembered slots in a
 * fixed order, start a reusable node, set its measure policy, local map, key hash and modifier,
 * emit the children, then close the group.
 */
package unnamed;

import android.content.Context;

import android.util.Pair;
import apk.androidoyunclub.thecoma3.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Composable bodies of the settings screens; kind selects which one runs.
public final class ScreenLambda implements ComposeFunction2 {
    /**
     * Picks the branch in apply. The values 0 to 9 each have their own case, and every other byte
     * value, negative ones included, falls to the default effect-host case.
     */
    public final byte kind;
    /**
     * The three payload slots are cast in apply to types that change with kind. For kind 7, first
     * is a Context, second a PadProfile and third a KeyAction. For kind 6, they are a
     * ScrollAccumulator, a ScrollingLogic and a ScrollScopeHolder.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds an instance whose third slot is typed as a render callback, as kinds 0, 1, 3, 4, 5
     * and the default read it.
     */
    public ScreenLambda(Object first, Object second, RenderCallback third, int flags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * For every kind but 6, arg is the composer; kind 6 reads it as a Float scroll position
     * instead. Only kinds 1, 7, 8, 9 and the default unbox flagsArg as an Integer. Every branch
     * returns the UnitValue singleton.
     */
    @Override
    public final Object apply(Object arg, Object flagsArg) {
        // The node factory and the empty marker are fetched once here, because several cases use
        // them to create nodes and to detect unfilled remembered slots.
        NodeConstructor nodeFactory = UiNode.CONSTRUCTOR;
        SlotMarker empty = EmptyMarkers.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        // The payload is copied to locals before the switch so that each case can cast them to its
        // own types.
        Object thirdArg = third;
        Object secondArg = second;
        Object firstArg = first;
        switch (kind) {
            // Passes the payload straight to the action section with a fixed changed mask from
            // updateChangedFlags(385). The caller's flagsArg is not consulted here.
            case 0:
                {
                    ClickAction action = (ClickAction) firstArg;
                    ActionSpec spec = (ActionSpec) secondArg;
                    RenderCallback content = (RenderCallback) thirdArg;
                    ComposeScope composer = (ComposeScope) arg;
                    ScreenComposables.actionSection(action, spec, content, composer, SupportUtils.updateChangedFlags(385));
                    return unit;
                }
            case 1:
                {
                    ModifierChain modifier = (ModifierChain) firstArg;
                    MutableValue state = (MutableValue) secondArg;
                    RenderCallback content = (RenderCallback) thirdArg;
                    ComposeScope composer = (ComposeScope) arg;
                    int flags = (Integer) flagsArg;
                    // The second argument is false only when the low two bits of flags equal 2.
                    // For flags 6, 6 & 3 = 2 gives false, while 7 gives 3 and so true. When
                    // shouldExecute returns false, the whole group is skipped with skipToGroupEnd.
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // Remembered slots are read in the same order on every pass. The callback
                        // is built only on a pass where the slot still holds the shared EMPTY
                        // marker, compared by identity, so later passes keep the first
                        // StateLambda.
                        Object callback = composer.rememberedValue();
                        if (callback == empty) {
                            callback = new StateLambda(state, (byte) 0);
                            composer.updateRememberedValue(callback);
                        }
                        ModifierChain boxModifier = ModifierExtensions.withCallback(modifier, (KeyAction) callback);
                        BoxMeasurePolicy boxPolicy = BoxPolicies.boxPolicy(UiConstants.BOX_ALIGNMENT, true);
                        // The composer's long compound key is folded to an int with Long.hashCode,
                        // which XORs its high and low 32 bits, before it is set on the node.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        ModifierChain materialized = SettingsScreens.materialize(composer, boxModifier);
                        // A reusable node is opened first. While the composer is inserting, a new
                        // node is made from the factory; otherwise the existing node at this
                        // position is reused.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The setters run in this order for each node: measure policy, local map,
                        // key hash, a reuse check, then the materialized modifier.
                        NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, boxPolicy);
                        NodeUpdater.set(UiConstants.SET_LOCAL_MAP, composer, localMap);
                        Integer boxedHash = keyHash;
                        NodeUpdater.set(UiConstants.SET_COMPOSITE_KEY, composer, boxedHash);
                        NodeUpdater.reuseCheck(composer);
                        NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized);
                        // The box's children are emitted inside the open node, before
                        // endGroup(true) closes it.
                        content.invoke(composer, 0);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Passes the two key actions and the modifier to the value section with a fixed
            // changed mask from updateChangedFlags(49).
            case 2:
                {
                    KeyAction onFirst = (KeyAction) firstArg;
                    ModifierChain modifier = (ModifierChain) secondArg;
                    KeyAction onSecond = (KeyAction) thirdArg;
                    ComposeScope composer = (ComposeScope) arg;
                    ScreenComposables.valueSection(onFirst, modifier, onSecond, composer, SupportUtils.updateChangedFlags(49));
                    return unit;
                }
            // Passes the payload to the list section with a fixed mask from
            // updateChangedFlags(3079).
            case 3:
                {
                    ModifierChain modifier = (ModifierChain) firstArg;
                    ListSpec spec = (ListSpec) secondArg;
                    RenderCallback content = (RenderCallback) thirdArg;
                    ComposeScope composer = (ComposeScope) arg;
                    ScreenComposables.listSection(modifier, spec, content, composer, SupportUtils.updateChangedFlags(3079));
                    return unit;
                }
            // Hosts the effect content for the given key and slot, with a mask from
            // updateChangedFlags(1).
            case 4:
                {
                    EffectKey key = (EffectKey) firstArg;
                    SlotMarker slot = (SlotMarker) secondArg;
                    RenderCallback content = (RenderCallback) thirdArg;
                    ComposeScope composer = (ComposeScope) arg;
                    EffectComposables.host(key, slot, content, composer, SupportUtils.updateChangedFlags(1));
                    return unit;
                }
            // Passes the modifier, panel state and content to the panel composable with a mask
            // from updateChangedFlags(385).
            case 5:
                {
                    ModifierChain modifier = (ModifierChain) firstArg;
                    PanelState panelState = (PanelState) secondArg;
                    RenderCallback content = (RenderCallback) thirdArg;
                    ComposeScope composer = (ComposeScope) arg;
                    PanelComposables.panel(modifier, panelState, content, composer, SupportUtils.updateChangedFlags(385));
                    return unit;
                }
            // Scroll step. There is no composer here: arg is the target position, and the
            // accumulator tracks how much of it has already been consumed.
            case 6:
                {
                    ScrollAccumulator accumulator = (ScrollAccumulator) firstArg;
                    ScrollingLogic logic = (ScrollingLogic) secondArg;
                    ScrollScopeHolder holder = (ScrollScopeHolder) thirdArg;
                    float value = (Float) arg;
                    // Only the part not yet consumed is dispatched. For example, with value 30 and
                    // consumed 12, the delta is 18; it may be sign-flipped by reverseIfNeeded
                    // before being turned into an offset.
                    long offset = logic.toOffset(logic.reverseIfNeeded(value - accumulator.consumed));
                    ScrollingLogic scopeLogic = holder.logic;
                    // The scope logic dispatches the offset from its own source, with 1 as the
                    // third argument. The consumed offset comes back and is converted to a float
                    // and reversed the same way, so it is in the same direction as value.
                    float consumed = logic.reverseIfNeeded(logic.toFloat(scopeLogic.dispatchScroll(scopeLogic.source, offset, 1)));
                    // Adding the consumed amount means the next call only dispatches what is left.
                    // If dispatch consumes nothing, consumed stays the same and the same delta is
                    // offered again.
                    accumulator.consumed += consumed;
                    return unit;
                }
            // Profile editor. It shows a row with a name field and a save button, then one row per
            // saved profile with load and delete buttons. When there are no profiles, it shows a
            // placeholder line instead.
            case 7:
                {
                    NodeSetter setModifier = UiConstants.SET_MODIFIER;
                    NodeSetter setKeyHash = UiConstants.SET_COMPOSITE_KEY;
                    NodeSetter setLocalMap = UiConstants.SET_LOCAL_MAP;
                    NodeSetter setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
                    Context context = (Context) firstArg;
                    PadProfile host = (PadProfile) secondArg;
                    KeyAction onLoad = (KeyAction) thirdArg;
                    ComposeScope composer = (ComposeScope) arg;
                    int flags = (Integer) flagsArg;
                    HorizontalArrangement arrangement = LayoutHelpers.START_ARRANGEMENT;
                    VerticalAlignment alignment = UiConstants.CENTER_VERTICALLY;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // The profile list is read from listPadProfiles(context) only while the
                        // slot is still EMPTY. Later passes reuse the same mutable state rather
                        // than reading the list again.
                        Object profilesValue = composer.rememberedValue();
                        if (profilesValue == empty) {
                            profilesValue = StateFactory.mutableState(CommonUtils.listPadProfiles(context));
                            composer.updateRememberedValue(profilesValue);
                        }
                        ValueHolder profiles = (MutableValue) profilesValue;
                        // With an empty inputs array, rememberSaveable has no keys. The
                        // ValueFactory remembered just before serves as its initializer for the
                        // name state.
                        Object[] inputs = new Object[0];
                        Object initValue = composer.rememberedValue();
                        if (initValue == empty) {
                            initValue = new ValueFactory((byte) 12);
                            composer.updateRememberedValue(initValue);
                        }
                        MutableValue nameState = (MutableValue) Saveables.rememberSaveable(inputs, (ClickAction) initValue, composer);
                        EmptyModifier base = EmptyModifier.INSTANCE;
                        ModifierChain rowModifier = LayoutHelpers.padding(base, 0.0F, 10.0F, 1);
                        RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(arrangement, alignment, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        ModifierChain materialized = SettingsScreens.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocalMap, composer, localMap);
                        NodeUpdater.set(setKeyHash, composer, keyHash);
                        NodeUpdater.reuseCheck(composer);
                        NodeUpdater.set(setModifier, composer, materialized);
                        String name = (String) nameState.getValue();
                        TextDefaults fieldStyle = ComposeUtilKt.createTextStyleWithDefaults(600, 12, Units.sp(14), 0L);
                        SolidBrush cursorBrush = new SolidBrush(ColorToken.ACCENT);
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        ModifierChain fieldModifier = LayoutHelpers.paddingSymmetric(SettingsScreens.withBorder(ColorToken.CARD_BORDER, weight), 12.0F, 10.0F);
                        // The text-change handler is rebuilt when the name state instance differs
                        // from the last pass, or when the slot is still EMPTY.
                        boolean nameChanged = composer.changed(nameState);
                        Object onNameChange = composer.rememberedValue();
                        if (nameChanged || onNameChange == empty) {
                            onNameChange = new StateLambda(nameState, (byte) 5);
                            composer.updateRememberedValue(onNameChange);
                        }
                        // The field shows the current name, reports edits through the remembered
                        // handler, and draws its cursor with the accent brush.
                        TextFields.textField(name, (KeyAction) onNameChange, fieldModifier, false, fieldStyle, null, null, true, 0, 0, null, null, cursorBrush,
                                CallbackFactory.rememberCallback(-1888201201, new StateContent(nameState, (byte) 5), composer), composer, 100663296);
                        ComposeUtilKt.emitLayoutNode(composer, SizeModifiers.width(base, 10.0F));
                        String saveLabel = ComposeUtilKt.getStringResource(R.string.btn_save_profile, composer);
                        // Save is enabled only when the current name is not blank. An empty or
                        // whitespace-only name leaves the button disabled.
                        boolean canSave = !StringChecks.isBlank((String) nameState.getValue());
                        // Non-short-circuit | makes all three change checks run on every pass,
                        // whatever the earlier ones return.
                        boolean saveChanged = composer.changedInstance(context) | composer.changed(nameState) | composer.changedInstance(host);
                        Object onSave = composer.rememberedValue();
                        if (saveChanged || onSave == empty) {
                            onSave = new ContextAction(context, host, nameState, profiles, (byte) 2);
                            composer.updateRememberedValue(onSave);
                        }
                        ComposeUtilKt.ActionButton(saveLabel, (ClickAction) onSave, null, false, canSave, true, composer, 196608, 12);
                        // Closes the header row before the profile rows are emitted.
                        composer.endGroup(true);
                        // Wraps the profile loop in its own replace group, so the number of rows
                        // can change between passes; endGroup(false) after the loop closes it.
                        composer.startReplaceGroup(64852642);
                        // The list is read from the state on each pass, so an updated list
                        // recomposes with the new rows, in list order.
                        for (String profile : (List<String>) profiles.getValue()) {
                            ModifierChain itemModifier = LayoutHelpers.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 6.0F, 1);
                            RowMeasurePolicy itemPolicy = RowPolicies.rowPolicy(arrangement, alignment, composer, 48);
                            int itemKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap itemLocalMap = composer.currentLocalMap();
                            ModifierChain itemMaterialized = SettingsScreens.materialize(composer, itemModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, itemPolicy);
                            NodeUpdater.set(setLocalMap, composer, itemLocalMap);
                            NodeUpdater.set(setKeyHash, composer, itemKeyHash);
                            NodeUpdater.reuseCheck(composer);
                            NodeUpdater.set(setModifier, composer, itemMaterialized);
                            TextDefaults profileStyle = ComposeUtilKt.createTextStyleWithDefaults(600, 12, Units.sp(14), 0L);
                            TextViews.text(profile, new WeightModifier(1.0F, true), 0L, 0L, 0L, 0L, 0, false, 0, 0, profileStyle, composer, 0, 0, 131068);
                            String loadLabel = ComposeUtilKt.getStringResource(R.string.btn_load, composer);
                            // The load action is rebuilt when the context instance, the profile
                            // name or the onLoad callback changes.
                            boolean loadChanged = composer.changedInstance(context) | composer.changed(profile) | composer.changed(onLoad);
                            Object loadAction = composer.rememberedValue();
                            if (loadChanged || loadAction == empty) {
                                loadAction = new TaskDispatcher(context, profile, onLoad, (byte) 8);
                                composer.updateRememberedValue(loadAction);
                            }
                            ComposeUtilKt.ActionButton(loadLabel, (ClickAction) loadAction, null, false, false, true, composer, 199680, 20);
                            ComposeUtilKt.emitLayoutNode(composer, SizeModifiers.width(base, 8.0F));
                            boolean deleteChanged = composer.changedInstance(context) | composer.changed(profile);
                            Object deleteAction = composer.rememberedValue();
                            if (deleteChanged || deleteAction == empty) {
                                // Unlike load, the delete action receives the profiles state
                                // rather than onLoad. It is rebuilt only when the context or the
                                // profile name changes.
                                deleteAction = new TaskDispatcher(context, profile, profiles, (byte) 9);
                                composer.updateRememberedValue(deleteAction);
                            }
                            // The delete button uses a fixed glyph as its label rather than a
                            // string resource.
                            ComposeUtilKt.ActionButton("\u2715", (ClickAction) deleteAction, null, false, false, true, composer, 199686, 20);
                            composer.endGroup(true);
                        }
                        composer.endGroup(false);
                        // Both branches open a replace group with its own key, so the single
                        // endGroup below closes whichever one ran.
                        if (((List) profiles.getValue()).isEmpty()) {
                            composer.startReplaceGroup(2011067838);
                            String noneLabel = ComposeUtilKt.getStringResource(R.string.profile_none, composer);
                            TextDefaults noneStyle = ComposeUtilKt.createTextStyleWithDefaults(500, 8, Units.sp(12), ColorToken.MUTED_TEXT);
                            TextViews.text(noneLabel, LayoutHelpers.paddingEdges(base, 0.0F, 0.0F, 0.0F, 10.0F, 7), 0L, 0L, 0L, 0L, 0, false, 0, 0, noneStyle,
                                    composer, 48, 0, 131068);
                        } else {
                            composer.startReplaceGroup(1993490962);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Verification panel. It shows a row with verify and site buttons, progress while a
            // run is under way, and a result line once a result string is present.
            case 8:
                {
                    Context context = (Context) firstArg;
                    VerifyState verifyState = (VerifyState) secondArg;
                    ValueHolder result = (MutableValue) thirdArg;
                    ComposeScope composer = (ComposeScope) arg;
                    int flags = (Integer) flagsArg;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        EmptyModifier base = EmptyModifier.INSTANCE;
                        ModifierChain rowModifier = LayoutHelpers.padding(base, 0.0F, 10.0F, 1);
                        // Row children are spaced 10 apart through a SpacedArrangement, and 54 is
                        // the row's changed mask.
                        RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(10.0F, new AlignmentLambda((byte) 0)), UiConstants.CENTER_VERTICALLY, composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        ModifierChain materialized = SettingsScreens.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, rowPolicy);
                        NodeUpdater.set(UiConstants.SET_LOCAL_MAP, composer, localMap);
                        Integer boxedHash = keyHash;
                        NodeUpdater.set(UiConstants.SET_COMPOSITE_KEY, composer, boxedHash);
                        NodeUpdater.reuseCheck(composer);
                        NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized);
                        String verifyLabel = ComposeUtilKt.getStringResource(R.string.menu_verify, composer);
                        // A negative state value means no verification is running. Only in that
                        // case is the verify button enabled.
                        boolean idle = verifyState.getIntValue() < 0;
                        Object verifyAction = composer.rememberedValue();
                        if (verifyAction == empty) {
                            // Built only on the pass that finds the slot EMPTY. Later passes keep
                            // this action even if a different verifyState is passed in.
                            verifyAction = new StateAction(verifyState, (byte) 26);
                            composer.updateRememberedValue(verifyAction);
                        }
                        ComposeUtilKt.ActionButton(verifyLabel, (ClickAction) verifyAction, null, false, idle, true, composer, 196656, 12);
                        String siteLabel = ComposeUtilKt.getStringResource(R.string.menu_site, composer);
                        boolean contextChanged = composer.changedInstance(context);
                        Object siteAction = composer.rememberedValue();
                        // The site action is rebuilt whenever the context instance changes.
                        if (contextChanged || siteAction == empty) {
                            siteAction = new ContextLambda(context, (byte) 8);
                            composer.updateRememberedValue(siteAction);
                        }
                        ComposeUtilKt.ActionButton(siteLabel, (ClickAction) siteAction, null, false, false, true, composer, 199680, 20);
                        composer.endGroup(true);
                        // A value of zero or more is progress. The text gets the value divided by
                        // 10 in integer math, and the bar gets value / 1000. For 450, that is 45
                        // and 0.45.
                        if (verifyState.getIntValue() >= 0) {
                            composer.startReplaceGroup(-593476609);
                            TextViews.text(ComposeUtilKt.getFormattedString(R.string.verify_running, new Object[]{verifyState.getIntValue() / 10}, composer), null, 0L,
                                    0L, 0L, 0L, 0, false, 0, 0, ComposeUtilKt.createTextStyleWithDefaults(600, 12, Units.sp(13), 0L), composer, 0, 0, 131070);
                            ComposeUtilKt.emitLayoutNode(composer, SizeModifiers.height(base, 6.0F));
                            ComposeUtilKt.ProgressBar(verifyState.getIntValue() / 1000.0F, null, composer, 0);
                            ComposeUtilKt.emitLayoutNode(composer, SizeModifiers.height(base, 10.0F));
                        } else {
                            composer.startReplaceGroup(-615781977);
                        }
                        composer.endGroup(false);
                        // A null result shows nothing. An empty string shows the ok message in the
                        // success colour. Any other string is described via VerifyMessages and
                        // shown in the error colour.
                        String value = (String) result.getValue();
                        if (value == null) {
                            composer.startReplaceGroup(-593226781);
                        } else {
                            composer.startReplaceGroup(-593226780);
                            String message;
                            // The two message branches use separate replace group keys, closed by
                            // the shared endGroup after them.
                            if (value.length() == 0) {
                                composer.startReplaceGroup(-1115172129);
                                message = ComposeUtilKt.getStringResource(R.string.verify_ok, composer);
                            } else {
                                composer.startReplaceGroup(-1115170827);
                                message = ComposeUtilKt.getFormattedString(R.string.verify_bad, new Object[]{VerifyMessages.describe(context, value)}, composer);
                            }
                            composer.endGroup(false);
                            TextDefaults messageStyle = ComposeUtilKt.createTextStyleWithDefaults(600, 8, Units.sp(13), value.length() == 0 ? ColorToken.SUCCESS : ColorToken.ERROR);
                            TextViews.text(message, LayoutHelpers.paddingEdges(base, 0.0F, 0.0F, 0.0F, 10.0F, 7), 0L, 0L, 0L, 0L, 0, false, 0, 0, messageStyle,
                                    composer, 48, 0, 131068);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Keymap editor. It shows one row per session entry, with the keys bound to it and a
            // change button, then a reset button when any bindings exist.
            case 9:
                {
                    KeymapState keymapState = (KeymapState) firstArg;
                    KeyAction onChange = (KeyAction) secondArg;
                    MutableValue pressing = (MutableValue) thirdArg;
                    ComposeScope composer = (ComposeScope) arg;
                    int flags = (Integer) flagsArg;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        String subtitle = ComposeUtilKt.getStringResource(R.string.keymap_sub, composer);
                        TextDefaults subtitleStyle = ComposeUtilKt.createTextStyleWithDefaults(500, 8, Units.sp(12), ColorToken.MUTED_TEXT);
                        EmptyModifier base = EmptyModifier.INSTANCE;
                        TextViews.text(subtitle, LayoutHelpers.padding(base, 0.0F, 8.0F, 1), 0L, 0L, 0L, 0L, 0, false, 0, 0, subtitleStyle, composer, 48, 0,
                                131068);
                        composer.startReplaceGroup(1203022751);
                        // One row per entry of ActiveSession.entries, in list order. The first field is
                        // the label and the second is the key code.
                        for (Pair binding : (List<Pair>) ActiveSession.entries) {
                            String label = (String) binding.first;
                            // The second field is read through Number, so any numeric type is
                            // accepted and narrowed to int.
                            int keyCode = ((Number) binding.second).intValue();
                            ModifierChain rowModifier = LayoutHelpers.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 6.0F, 1);
                            VerticalAlignment alignment = UiConstants.CENTER_VERTICALLY;
                            RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(LayoutHelpers.START_ARRANGEMENT, alignment, composer, 48);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap localMap = composer.currentLocalMap();
                            ModifierChain materialized = SettingsScreens.materialize(composer, rowModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, rowPolicy);
                            NodeUpdater.set(UiConstants.SET_LOCAL_MAP, composer, localMap);
                            Integer boxedHash = keyHash;
                            NodeUpdater.set(UiConstants.SET_COMPOSITE_KEY, composer, boxedHash);
                            NodeUpdater.reuseCheck(composer);
                            NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized);
                            TextDefaults labelStyle = ComposeUtilKt.createTextStyleWithDefaults(700, 12, Units.sp(15), 0L);
                            TextViews.text(label, SizeModifiers.width(base, 56.0F), 0L, 0L, 0L, 0L, 0, false, 0, 0, labelStyle, composer, 48, 0, 131068);
                            Integer pressed = (Integer) pressing.getValue();
                            String keys;
                            // When the pressing state holds this row's key code, the row shows the
                            // press prompt. Any other value, or null, shows the bound keys.
                            if (pressed == null || pressed.intValue() != keyCode) {
                                // This empty group and the prompt branch's group have different
                                // keys, which keeps the two branches' slot positions apart.
                                composer.startReplaceGroup(-1011482529);
                                composer.endGroup(false);
                                Map bindings = keymapState.bindings;
                                LinkedHashMap bound = new LinkedHashMap<>();
                                // Collects every binding whose value is this row's key code,
                                // keeping the map's iteration order. With bindings {30->40,
                                // 31->40} and keyCode 40, bound holds the keys 30 and 31.
                                for (Map.Entry entry : (Set<Map.Entry>) bindings.entrySet()) {
                                    if (((Number) entry.getValue()).intValue() == keyCode) {
                                        bound.put(entry.getKey(), entry.getValue());
                                    }
                                }
                                ArrayList keyList = new ArrayList<>(bound.keySet());
                                // An unmapped key still answers to its own code.
                                if (!bindings.keySet().contains(keyCode)) {
                                    // Continuing that example, 40 is not a key of bindings, so it
                                    // is put first, giving [40, 30, 31]. With bindings {40->50}
                                    // and keyCode 40, nothing matches and 40 is a key, so the list
                                    // stays empty.
                                    keyList.add(0, Integer.valueOf(keyCode));
                                }
                                // An empty list shows a fixed placeholder glyph. Otherwise the
                                // keys are joined with ", ", each formatted through FormatLambda.
                                keys = keyList.isEmpty() ? "\u2014"
                                        : CollectionUtils.joinToString(keyList, ", ", null, null, new FormatLambda((byte) 14), 30);
                            } else {
                                composer.startReplaceGroup(-1011484115);
                                keys = ComposeUtilKt.getStringResource(R.string.keymap_press, composer);
                                composer.endGroup(false);
                            }
                            long fontSize = Units.sp(13);
                            Integer current = (Integer) pressing.getValue();
                            // The key text uses the accent colour only while this row is waiting
                            // for a press, and the muted colour otherwise.
                            TextDefaults keysStyle = ComposeUtilKt.createTextStyleWithDefaults(600, 8, fontSize,
                                    current == null || current.intValue() != keyCode ? ColorToken.MUTED_TEXT : ColorToken.ACCENT);
                            TextViews.text(keys, new WeightModifier(1.0F, true), 0L, 0L, 0L, 0L, 0, false, 0, 0, keysStyle, composer, 0, 0, 131068);
                            String changeLabel = ComposeUtilKt.getStringResource(R.string.btn_change, composer);
                            // The change action captures the key code, the pressing state, the
                            // callback and the keymap state. It is rebuilt when any of the
                            // compared inputs changes.
                            boolean changeChanged = composer.changedInt(keyCode) | composer.changed(onChange) | composer.changedInstance(keymapState);
                            Object changeAction = composer.rememberedValue();
                            if (changeChanged || changeAction == empty) {
                                changeAction = new ChangeKeyAction(keyCode, pressing, onChange, keymapState);
                                composer.updateRememberedValue(changeAction);
                            }
                            ComposeUtilKt.ActionButton(changeLabel, (ClickAction) changeAction, null, false, false, true, composer, 199680, 20);
                            composer.endGroup(true);
                        }
                        composer.endGroup(false);
                        // The reset button is shown only when at least one binding exists. The
                        // other branch opens an empty group with a different key so that both
                        // paths close with the same endGroup.
                        if (!keymapState.bindings.isEmpty()) {
                            composer.startReplaceGroup(-1359832363);
                            String resetLabel = ComposeUtilKt.getStringResource(R.string.keymap_reset, composer);
                            boolean resetChanged = composer.changed(onChange) | composer.changedInstance(keymapState);
                            Object resetAction = composer.rememberedValue();
                            if (resetChanged || resetAction == empty) {
                                // The reset action receives the callback, the keymap state and the
                                // pressing state, and is rebuilt when the callback or the keymap
                                // instance changes.
                                resetAction = new TaskDispatcher(onChange, keymapState, pressing, (byte) 10);
                                composer.updateRememberedValue(resetAction);
                            }
                            ComposeUtilKt.ActionButton(resetLabel, (ClickAction) resetAction, LayoutHelpers.padding(base, 0.0F, 8.0F, 1), false, false, true, composer, 200064, 16);
                        } else {
                            composer.startReplaceGroup(-1380181228);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Reached for every kind not listed above. It starts two effects keyed on the host's
            // key, then shows the content for that key.
            default:
                {
                    EffectHost host = (EffectHost) firstArg;
                    EffectContent content = (EffectContent) secondArg;
                    RenderCallback body = (RenderCallback) thirdArg;
                    ComposeScope composer = (ComposeScope) arg;
                    int flags = (Integer) flagsArg;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        EffectKey key = host.key;
                        boolean hostChanged = composer.changedInstance(host);
                        Object firstEffect = composer.rememberedValue();
                        // The first effect is rebuilt when a different host instance arrives, or
                        // when the slot is still EMPTY.
                        if (hostChanged || firstEffect == empty) {
                            firstEffect = new EffectLambda(host, null, (byte) 0);
                            composer.updateRememberedValue(firstEffect);
                        }
                        // Launched with the host's key. A change of key therefore starts the
                        // effect again under the new key.
                        LayoutHelpers.launchedEffect((ComposeFunction2) firstEffect, composer, key);
                        boolean hostChangedAgain = composer.changedInstance(host);
                        Object secondEffect = composer.rememberedValue();
                        // Uses the same rebuild rule as the first effect, but with EffectLambda
                        // kind 1, and it is launched with the same key.
                        if (hostChangedAgain || secondEffect == empty) {
                            secondEffect = new EffectLambda(host, null, (byte) 1);
                            composer.updateRememberedValue(secondEffect);
                        }
                        LayoutHelpers.launchedEffect((ComposeFunction2) secondEffect, composer, key);
                        // The content is shown after both effects have been registered, with the
                        // same key and the body callback.
                        content.show(key, body, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Use this constructor for kinds whose third slot is not a RenderCallback, such as the scroll
     * holder or a state.
     */
    public ScreenLambda(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
