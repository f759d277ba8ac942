/*
 * Each result line is a code, optionally followed by a tab and a detail; known codes become
 * localized messages and the messages are joined with commas.
 */
package unnamed;

import android.content.Context;

import apk.androidoyunclub.thecoma3.R;

/** Turns FileScanEffect's result lines into text such as "a.pak missing, b.pak changed". */
public final class VerifyMessages {
    private VerifyMessages() {
    }

    public static String describe(Context context, String result) {
        StringBuilder text = new StringBuilder();
        for (String line : result.split("\n")) {
            int tab = line.indexOf('\t');
            // With no tab the detail is empty and the whole line is the code, so "L" alone works,
            // while "M\ta.pak" formats verify_missing with "a.pak".
            String detail = tab < 0 ? "" : line.substring(tab + 1);
            String code = tab < 0 ? line : line.substring(0, tab);
            String message;
            if (code.equals("M")) {
                message = context.getString(R.string.verify_missing, detail);
            } else if (code.equals("S")) {
                message = context.getString(R.string.verify_size, detail);
            } else if (code.equals("L")) {
                message = context.getString(R.string.verify_no_list);
            } else {
                // Unknown codes show their detail, or the whole line when it has no tab.
                message = tab < 0 ? line : detail;
            }
            // No separator before the first message; an empty result splits into one empty line
            // and yields "".
            text.append(text.length() == 0 ? "" : ", ").append(message);
        }
        return text.toString();
    }
}
