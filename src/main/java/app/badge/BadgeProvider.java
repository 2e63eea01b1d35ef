/*
 * Declares a provider that reports the package names it supports and sets a badge count on a
 * component, throwing ShortcutBadgeException when that fails.
 */
package app.badge;

import android.content.ComponentName;
import android.content.Context;

import com.onesignal.shortcutbadger.ShortcutBadgeException;

import java.util.List;

public interface BadgeProvider {

    List<String> getSupportedPackages();

    void setBadgeCount(Context context, ComponentName componentName, int badgeCount) throws ShortcutBadgeException;
}
