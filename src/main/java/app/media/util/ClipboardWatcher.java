/*
 * Abstract base for primary-clipboard change listeners; subclasses supply onPrimaryClipChanged.
 */
package app.media.util;

import android.content.ClipboardManager;

public abstract class ClipboardWatcher implements ClipboardManager.OnPrimaryClipChangedListener {
}
