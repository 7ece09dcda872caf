/*
 * Seek bar callback for clicks, progress changes and a caution check. A true result from the check
 * means a caution screen was opened.
 */
package com.calnebex.volume_booster.widget;

public interface VolumeTouchCallback {
    void onClicked();

    void onProgressChanged(int progress);

    boolean handleCaution();
}
