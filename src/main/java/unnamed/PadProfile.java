package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An on-screen pad layout: a name and, per button id, {x, y, size}: the centre as fractions of the
 * screen's width and height and the size in dp. Saved as JSON in rp/pad_profiles/&lt;name&gt;.json and
 * read back by SupportUtils.parsePadProfile.
 */
public final class PadProfile {
    public static final String DEFAULT_NAME = "Default";
    public static final PadProfile DEFAULT;

    static {
        LinkedHashMap buttons = new LinkedHashMap();
        buttons.put("Stick", new float[]{0.15F, 0.70F, 120.0F});
        buttons.put("A", new float[]{0.88F, 0.78F, 64.0F});
        buttons.put("B", new float[]{0.95F, 0.62F, 64.0F});
        buttons.put("X", new float[]{0.81F, 0.62F, 64.0F});
        buttons.put("Y", new float[]{0.88F, 0.46F, 64.0F});
        buttons.put("L1", new float[]{0.08F, 0.22F, 56.0F});
        buttons.put("R1", new float[]{0.92F, 0.22F, 56.0F});
        buttons.put("Start", new float[]{0.55F, 0.08F, 44.0F});
        buttons.put("Select", new float[]{0.45F, 0.08F, 44.0F});
        DEFAULT = new PadProfile(DEFAULT_NAME, buttons);
    }

    public final String name;
    /** Button id to {x, y, size}, in drawing order. */
    public final Map buttons;

    public PadProfile(String name, Map buttons) {
        this.name = name;
        this.buttons = buttons;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject layout = new JSONObject();
        for (Iterator it = buttons.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            JSONArray values = new JSONArray();
            for (float value : (float[]) entry.getValue()) {
                values.put((double) value);
            }
            layout.put((String) entry.getKey(), values);
        }
        return new JSONObject().put("name", name).put("buttons", layout);
    }
}
