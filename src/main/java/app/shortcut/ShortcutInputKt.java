/*
 * Two static forwarders: one assigns an editor's accepted content MIME types, the other passes
 * shortcuts to ShortcutManager.addDynamicShortcuts.
 */
package app.shortcut;

import android.content.pm.ShortcutManager;
import android.view.inputmethod.EditorInfo;

import java.util.List;

public final class ShortcutInputKt {
	public static void setContentMimeTypes(EditorInfo editorInfo, String[] types) {
		editorInfo.contentMimeTypes = types;
	}

	public static void addDynamicShortcuts(ShortcutManager manager, List shortcutInfoList) {
		manager.addDynamicShortcuts(shortcutInfoList);
	}
}
