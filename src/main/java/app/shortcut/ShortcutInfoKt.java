/*
 * Static helpers that forward single calls to ShortcutInfo and ShortcutInfo.Builder. Each query
 * helper calls the matching ShortcutInfo method and returns nothing. The setter helpers change the
 * builder passed in, so a caller creates one with createBuilder, applies the setters to that same
 * object, and builds it elsewhere.
 */
package app.shortcut;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.os.PersistableBundle;

import java.util.Set;

public final class ShortcutInfoKt {

	public static void callIsDeclaredInManifest(ShortcutInfo shortcut) {
		shortcut.isDeclaredInManifest();
	}

	public static void callIsImmutable(ShortcutInfo shortcut) {
		shortcut.isImmutable();
	}

	public static void callIsEnabled(ShortcutInfo shortcut) {
		shortcut.isEnabled();
	}

	public static void callHasKeyFieldsOnly(ShortcutInfo shortcut) {
		shortcut.hasKeyFieldsOnly();
	}

	/**
	 * The builder returned here is the one the set helpers below change in place. They drop the
	 * builder that each platform setter returns, so callers must keep this reference.
	 */
	public static ShortcutInfo.Builder createBuilder(Context context, String id) {
		return new ShortcutInfo.Builder(context, id);
	}

	public static void doNothing() {}

	public static void setRank(ShortcutInfo.Builder builder, int rank) {
		builder.setRank(rank);
	}

	public static void setActivity(ShortcutInfo.Builder builder, ComponentName activity) {
		builder.setActivity(activity);
	}

	public static void setIcon(ShortcutInfo.Builder builder, Icon icon) {
		builder.setIcon(icon);
	}

	public static void setExtras(ShortcutInfo.Builder builder, PersistableBundle extras) {
		builder.setExtras(extras);
	}

	public static void setDisabledMessage(ShortcutInfo.Builder builder, CharSequence disabledMessage) {
		builder.setDisabledMessage(disabledMessage);
	}

	/**
	 * The raw Set goes straight to the platform setter, so its elements must be category strings.
	 */
	public static void setCategories(ShortcutInfo.Builder builder, Set categories) {
		builder.setCategories(categories);
	}

	public static void getPackage(ShortcutInfo shortcut) {
		shortcut.getPackage();
	}

	public static void setLongLabel(ShortcutInfo.Builder builder, CharSequence longLabel) {
		builder.setLongLabel(longLabel);
	}

	public static void getUserHandle(ShortcutInfo shortcutInfo) {
		shortcutInfo.getUserHandle();
	}

	public static void getLastChangedTimestamp(ShortcutInfo shortcutInfo) {
		shortcutInfo.getLastChangedTimestamp();
	}

	public static void isDynamic(ShortcutInfo shortcutInfo) {
		shortcutInfo.isDynamic();
	}

	public static void isPinned(ShortcutInfo shortcutInfo) {
		shortcutInfo.isPinned();
	}
}
