/*
 * An AsyncQueryHandler that runs its queries through the ContentResolver given to the constructor;
 * it overrides no completion callbacks.
 */
package app.badge.query;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

import com.onesignal.shortcutbadger.impl.SonyHomeBadger;

public class BadgeQueryHandler extends AsyncQueryHandler {

    public BadgeQueryHandler(SonyHomeBadger badger, ContentResolver resolver) {
        super(resolver);

    }


}
