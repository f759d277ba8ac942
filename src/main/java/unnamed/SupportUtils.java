package unnamed;

/**
 * Static helpers shared by several parts.
 */
public abstract class SupportUtils {

    /**
     * The changed bits a restart block passes on: each 3-bit parameter slot that said "different"
     * now says "same" (the block re-passes the values of the last run); "same", "static",
     * "uncertain", bit 0 and the stability bits stay.
     */
    public static int updateChangedFlags(int flags) {
        int same = flags & 0x12492492;
        int different = flags & 0x24924924;
        return flags & ~0x36DB6DB6 | same | different >> 1 | same << 1 & different;
    }

    // Whether the drop target's root bounds contain a packed (x high, y low float bits) position.
    public static boolean containsPosition(DropTargetNode node, long position) {
        BoundsRect bounds = node.bounds;
        float x = VelocityValues.getX(position), y = VelocityValues.getY(position);
        return bounds != null && x >= bounds.left && x < bounds.right && y >= bounds.top && y < bounds.bottom;
    }

    /** Reads a PadProfile written by PadProfile.toJson; throws JSONException on a broken file. */
    public static PadProfile parsePadProfile(org.json.JSONObject json) throws org.json.JSONException {
        org.json.JSONObject layout = json.getJSONObject("buttons");
        java.util.LinkedHashMap buttons = new java.util.LinkedHashMap();
        for (java.util.Iterator keys = layout.keys(); keys.hasNext(); ) {
            String id = (String) keys.next();
            org.json.JSONArray values = layout.getJSONArray(id);
            if (values.length() != 3) {
                throw new org.json.JSONException("Button " + id + " needs x, y and size");
            }
            float[] position = new float[values.length()];
            for (int i = 0; i < position.length; i++) {
                position[i] = (float) values.getDouble(i);
            }
            buttons.put(id, position);
        }
        return new PadProfile(json.optString("name", PadProfile.DEFAULT_NAME), buttons);
    }

    /**
     * Opens a layout node (row, column or box) with the given measure policy and modifier, in the
     * composer's node protocol; the caller emits the children and closes it with endGroup(true).
     */
    public static void startLayoutNode(ComposeScope composer, Object policy, ModifierChain modifier) {
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        LocalMap localMap = composer.currentLocalMap();
        ModifierChain materialized = SettingsScreens.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, policy);
        NodeUpdater.set(UiConstants.SET_LOCAL_MAP, composer, localMap);
        NodeUpdater.set(UiConstants.SET_COMPOSITE_KEY, composer, Integer.valueOf(keyHash));
        NodeUpdater.reuseCheck(composer);
        NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized);
    }
}
