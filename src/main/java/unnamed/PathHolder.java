/*
 * Holds one android.graphics.Path, created with the holder and never reassigned.
 */
package unnamed;

import android.graphics.Path;

public final class PathHolder {
    public final Path path = new Path();
}
