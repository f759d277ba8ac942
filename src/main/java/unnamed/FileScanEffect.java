package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The file check (kind 4), launched while progress is 0: on its own thread it compares the files in
 * filesDir/game with game/manifest.txt ("name TAB size" lines), writes progress 1..1000, the result
 * ("" if all is well, else lines "M TAB name" missing, "S TAB name" size differs, "L" no list,
 * "E TAB error") and progress -1. The thread ignores the effect's job: the key flips as soon as
 * progress leaves 0, which cancels that job.
 */
public final class FileScanEffect implements ComposeFunction2, Runnable {
    public final VerifyState state;
    public final Context context;
    public final MutableValue result;

    public FileScanEffect(VerifyState state, Context context, MutableValue result, Object unused, byte kind) {
        this.state = state;
        this.context = context;
        this.result = result;
    }

    @Override
    public Object apply(Object job, Object ignored) {
        // The thread never writes 0, so only the launch caused by Verify starts a check.
        if (state.getIntValue() == 0) {
            result.setValue(null);
            new Thread(this, "verify-files").start();
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public void run() {
        String outcome;
        try {
            outcome = check(new File(context.getFilesDir(), "game"), state);
        } catch (Throwable e) {
            outcome = "E\t" + e;
        }
        result.setValue(outcome);
        state.setIntValue(-1);
    }

    public static String check(File dir, VerifyState progress) throws java.io.IOException {
        File list = new File(dir, "manifest.txt");
        if (!list.isFile()) {
            return "L";
        }
        String[] lines = FileUtils.readText(list).split("\n");
        StringBuilder problems = new StringBuilder();
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i].trim();
            int tab = line.lastIndexOf('\t');
            if (tab > 0) {
                String name = line.substring(0, tab).trim();
                File file = new File(dir, name);
                long size;
                try {
                    size = Long.parseLong(line.substring(tab + 1).trim());
                } catch (NumberFormatException e) {
                    size = -1L;
                }
                String problem = !file.isFile() ? "M\t" : file.length() != size ? "S\t" : null;
                if (problem != null) {
                    problems.append(problems.length() == 0 ? "" : "\n").append(problem).append(name);
                }
            }
            progress.setIntValue(1 + (i + 1) * 999 / lines.length);
        }
        return problems.toString();
    }
}
