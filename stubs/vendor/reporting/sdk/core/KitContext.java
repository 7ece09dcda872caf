// Stand-in for the reporting SDK's KitContext (not served): the app's context as a kit sees it, its files kept under the kit's data directory.
package vendor.reporting.sdk.core;

import android.content.Context;
import android.content.ContextWrapper;

import java.io.File;

class KitContext extends ContextWrapper {
    private final String dataDirectoryPath;

    KitContext(Context base, String identifier, String dataDirectoryPath) {
        super(base);
        this.dataDirectoryPath = dataDirectoryPath;
    }

    @Override
    public File getFilesDir() {
        File dir = new File(super.getFilesDir(), dataDirectoryPath);
        dir.mkdirs();
        return dir;
    }
}
